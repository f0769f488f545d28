/*
 * Handles the server's Removed response. After checking that the path stays inside the working
 * directory, it deletes the local file if one is present, printing a warning that it is no longer
 * pertinent, and then drops the file's line from its directory's entries file.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;

public class OCVSRemovedHandler
  extends OCVSResponseHandler
{

  public OCVSRemovedHandler()
  {
  }

  public String getResponseId()
  // Override.
  {
    return "Removed";
  }

  public void handleResponse(OCVSSession session, String argument)
    throws IOException, ParseException
  // Override.
  {
    OCVSPathName pathName = receivePathName(session, argument);
    File dataFile = checkInsideDirectory(pathName.constructFile(session.getWorkingDirectory()), session.getWorkingDirectory());
    if (dataFile.exists())
    {
      session.getSessionIO().printError(MessageFormat.format("warning: {0} is not (any longer) pertinent", pathName.extractFileName()));
      deleteFile(dataFile);
    }
    // The entry is removed whether or not the file existed, so a file that is already gone locally
    // still loses its entry.
    updateEntry(dataFile, null);
  }


  /**
   * Accepts the base directory itself or any canonical path under the base plus a separator;
   * anything else raises an IOException.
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
