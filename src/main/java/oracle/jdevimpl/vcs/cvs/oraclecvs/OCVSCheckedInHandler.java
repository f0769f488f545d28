/*
 * Handles a "Checked-in" response. It reads a path name, then one more line holding the new entry,
 * and writes that entry for the file under the session's working directory. It then records the
 * current time on the session.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.IOException;
import java.text.ParseException;

/**
 * Response handler for "Checked-in" responses.
 *
 */
public class OCVSCheckedInHandler
  extends OCVSResponseHandler
{
  public String getResponseId()
  {
    return "Checked-in";
  }
  
  protected void skipResponse(OCVSSession session)
    throws IOException
  {
    super.skipResponse(session);
    // Also reads the entry line that follows the path, as handleResponse does.
    session.receiveLine();
  }

  public void handleResponse(OCVSSession session, String line)
    throws ParseException, IOException
  {
    OCVSPathName pathName = receivePathName(session, line);
    String newEntriesLine = session.receiveLine();
    updateEntry(pathName.constructFile(session.getWorkingDirectory()),
                newEntriesLine);
    session.setEntryTime(System.currentTimeMillis());
  }
}
