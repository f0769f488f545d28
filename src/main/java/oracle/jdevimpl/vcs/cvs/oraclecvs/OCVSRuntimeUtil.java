package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** class to obtain the current environment variables for the process
 *  that runs JDev */
public class OCVSRuntimeUtil
{
  private static final String SH = "sh";

  /**
   * the map is cached after the first successful read. A failed read is not cached, so the next
   * call tries again.
   */
  private static Map _environmentVariables;


  private OCVSRuntimeUtil() {}


  public static final Map getEnvironmentVariableMap()
  {
    if (_environmentVariables == null)
      try
      {
        readEnvironmentVariables();
      }
      catch (IOException ioe)
      {
        ioe.printStackTrace();

        // this empty map is returned on I/O failure only and is not stored.
        return Collections.EMPTY_MAP;
      }

    // callers get a read-only view of the shared cache.
    return Collections.unmodifiableMap(_environmentVariables);
  }


  static final boolean isWindows()
  {
    return File.separatorChar == '\\';
  }


  private static final void readEnvironmentVariables()
    throws IOException
  {
    // on Windows "set" is run through cmd.exe. Elsewhere "env" is written to a temporary script and
    // run with sh (sh's "set" quotes the values).
    String[] cmdArray = { "set" }; // default for win32
    File scriptFile = null;

    if (isWindows())
      cmdArray = createWin32CommandArray(cmdArray);
    else
    {
      scriptFile = OCVSFileUtil.createTempFile(SH);
      OCVSFileUtil.writeFileLines(scriptFile, new String[] { "env" });
      cmdArray = new String[] { SH, scriptFile.getAbsolutePath() };
    }

    BufferedReader br =
      new BufferedReader(
          new InputStreamReader(Runtime.getRuntime().exec(cmdArray).getInputStream()));
    _environmentVariables = new HashMap();

    String line = null;

    while ((line = br.readLine()) != null)
    {
      int i = line.indexOf('=');

      // both the name and the value must be non-empty, so "=X" and "X=" are skipped.
      if (i > 0 && i < line.length() - 1)
      {
        String name = line.substring(0, i);
        String value = line.substring(i + 1).trim();

        // the name cannot contain a space
        // win95/98 : "WINBOOTDIR=C:\WIN98"
        // win nt   : "ALLUSERSPROFILE=C:\Documents and Settings\All Users"
        if (name.indexOf(' ') < 0 && ! value.equals(""))
          _environmentVariables.put(name.toUpperCase(), value);
      }
    }

    if (scriptFile != null)
      scriptFile.delete();
  }


  private static final String[] createWin32CommandArray(String[] cmdArray)
  {
    // {"set"} becomes {"cmd.exe","/c","set"}.
    String[] winCmdArray = new String[cmdArray.length + 2];

    int i = 0;
    winCmdArray[i++] = "cmd.exe";
    winCmdArray[i++] = "/c";
    
    System.arraycopy(cmdArray, 0, winCmdArray, i, cmdArray.length);

    return winCmdArray;
  }
}
