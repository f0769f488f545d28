package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;

/**
 * The command class for the "ls" command, which lists the repository.
 */
public class OCVSLs
  extends OCVSCommand
{
  public static final OCVSOption OPTION_DISPLAY_IN_CVS_ENTRIES_FORMAT = new OCVSOption("-e", 2);
  public static final OCVSOption OPTION_LIST_RECURSIVELY = new OCVSOption("-R", 2);

  public OCVSLs()
  {
    super("ls");
  }

  public String getCommandId()
  {
    return "ls";
  }

  protected int indexOfFileArgument(String[] arguments)
  {
    return -1;
  }

  /**
   * "ls" lists from the top of the repository; in a working copy "list" lists from that
   * directory, sent before it.
   */
  public void executeRequest(OCVSSession session)
    throws ParseException, IOException, OCVSException
  {
    File dir = session.getWorkingDirectory();
    if (dir == null || !OCVSDirectory.isManaged(dir))
    {
      super.executeRequest(session);
      return;
    }
    session.sendDirectory(".", new OCVSDirectory(dir).constructRemotePath(session.getRoot().getRepository()));
    new OCVSRequest("list").executeRequest(session);
  }
}
