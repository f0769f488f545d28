package oracle.jdevimpl.vcs.cvs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.jdevimpl.vcs.cvs.util.CVSEnvironmentVars;

/**
 * Finds out which cvs an executable is.
 */
public final class CVSClientVerification
{
  private static final String[] EXECUTABLE_NAMES = { "cvs", "cvs.exe" };

  private CVSClientVerification()
  {
  }

  /**
   * Runs "exe --version"; throws when the executable cannot be run.
   */
  public static CVSClientInfo verifyExecutableVersion(String exe)
    throws Exception
  {
    Process process = new ProcessBuilder(new String[] { exe, "--version" })
      .redirectErrorStream(true).start();
    process.getOutputStream().close();
    String response = new String(process.getInputStream().readAllBytes());
    process.waitFor();
    return new CVSClientInfo(exe, response);
  }

  /**
   * One entry for each cvs or cvs.exe in the directories of PATH, in PATH order.
   */
  public static CVSClientInfo[] searchSystemPath()
  {
    List infos = new ArrayList();
    String path = CVSEnvironmentVars.getInstance().getVariable("PATH");
    String[] dirs = path != null ? path.split(File.pathSeparator) : new String[0];
    for (int i = 0; i < dirs.length; i++)
    {
      for (int j = 0; j < EXECUTABLE_NAMES.length; j++)
      {
        File exe = new File(dirs[i], EXECUTABLE_NAMES[j]);
        if (!exe.isFile())
          continue;
        CVSClientInfo info;
        try
        {
          info = verifyExecutableVersion(exe.getPath());
        }
        catch (Exception e)
        {
          info = new CVSClientInfo(exe.getPath(), null);
        }
        infos.add(info);
      }
    }
    return (CVSClientInfo[])infos.toArray(new CVSClientInfo[0]);
  }
}
