/*
 * Handles the server's Remove-entry response. It reads the path line, checks that the file lies
 * inside the working directory, and then removes that file's line from its directory's entries
 * file, leaving the file itself untouched.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;

public class OCVSRemoveEntryHandler
  extends OCVSResponseHandler
{

  public OCVSRemoveEntryHandler()
  {
  }

  public String getResponseId()
  // Override.
  {
    return "Remove-entry";
  }

  public void handleResponse(OCVSSession session, String argument)
    throws IOException, ParseException
  // Override.
  {
    OCVSPathName pathName = receivePathName(session, argument);
    updateEntry(checkInsideDirectory(pathName.constructFile(session.getWorkingDirectory()), session.getWorkingDirectory()), null);
  }


  /**
   * Canonical paths are compared, so ".." and links are resolved first. The separator is appended
   * so that, with base /work, a path /work2/f is rejected while /work/f passes.
   */
  private static File checkInsideDirectory(File file, File baseDir)
    throws IOException
  {
    String base = baseDir.getCanonicalPath();
    String path = file.getCanonicalPath();
    String prefix = base.endsWith(File.separator) ? base : base + File.separator;
    if (!path.equals(base) && !path.startsWith(prefix))
      throw new IOException(MessageFormat.format("path {0} is outside the working directory", file.getPath()));
    return file;
  }

}
