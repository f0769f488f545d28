/*
 * Visitor over working-copy resources: visit hands itself to each resource's acceptVisitor in
 * array order, and subclasses supply the file and directory callbacks.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.IOException;
import java.text.ParseException;

public abstract class OCVSResourceVisitor
{

  public abstract void visitFile(OCVSSession session, OCVSFile file)
    throws IOException, ParseException, OCVSClientException;

  public abstract void visitDirectory(OCVSSession session, OCVSDirectory directory)
    throws IOException, ParseException, OCVSClientException;

  public void visit(OCVSSession session, OCVSResource[] resources)
    throws IOException, ParseException, OCVSClientException
  {
    // An exception from one resource stops the loop, and the later resources are not visited.
    for (int i = 0; i < resources.length; i++)
      resources[i].acceptVisitor(session, this);
  }

}
