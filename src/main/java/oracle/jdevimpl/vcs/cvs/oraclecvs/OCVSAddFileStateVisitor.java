package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.IOException;
import java.text.ParseException;

/**
 * Custom visitor for add command.
 *
 */
public class OCVSAddFileStateVisitor
  extends OCVSFileStateVisitor
{
  public OCVSAddFileStateVisitor()
  {
    // This calls the base setter directly, because this class's own override does nothing.
    super.setVisitLocalDirectoryOnly(true);
  }
  
  // suppress the outside caller from setting this property for this visitor;
  // it is always set by the constructor.
  public void setVisitLocalDirectoryOnly(boolean flag)
  {
  }
  // for add, if  directory is to be sent then always send its contents as well
  public void visitDirectory(OCVSSession session, OCVSDirectory directory)
    throws IOException, ParseException, OCVSClientException
  {
    // The directory is sent before its contents. Because the local-only flag is set, child
    // directories among the contents are not visited.
    sendDirectory(session, directory);
    visitDirectoryContents(session, directory);
  }
}
