package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.IOException;
import java.text.ParseException;

/**
 * The "expand-modules" request. The server answers with one "Module-expansion" per directory the
 * given modules stand for.
 */
public class OCVSExpandModules
  extends OCVSRequest
{
  public OCVSExpandModules()
  {
    super("expand-modules");
  }

  public void executeRequest(OCVSSession session, String[] moduleNames)
    throws ParseException, IOException, OCVSException
  {
    for (int i = 0; i < moduleNames.length; i++)
      session.sendArgument(moduleNames[i]);
    session.sendDirectory(".", session.getRoot().getRepository());
    executeRequest(session);
  }
}
