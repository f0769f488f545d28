/*
 * Walks a directory's resources. visitDirectory lists its children and hands each to that child's
 * acceptVisitor with this visitor. The flag set through setVisitLocalDirectoryOnly stops descent
 * into subdirectories.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.IOException;
import java.text.ParseException;

/**
 * Base implementation of OCVSResourceVisitor.
 *
 */
public class OCVSBaseResourceVisitor
  extends OCVSResourceVisitor
{
  private boolean _visitLocalDirectoryOnly;
  
  public OCVSBaseResourceVisitor()
  {
  }
  
  public void setVisitLocalDirectoryOnly(boolean flag)
  {
    _visitLocalDirectoryOnly = flag;
  }
  
  // template method stubs for subclass implementation
  public void visitFile(OCVSSession session, OCVSFile file)
    throws IOException, ParseException, OCVSClientException
  {
  }
  
  public void visitDirectory(OCVSSession session, OCVSDirectory directory)
    throws IOException, ParseException, OCVSClientException
  {
    visitDirectoryContents(session, directory);
  }
  
  protected void visitDirectoryContents(OCVSSession session,
                                        OCVSDirectory directory)
    throws IOException, ParseException, OCVSClientException
  {
    OCVSResource[] resources = directory.listResources();
            
    // A null listing is treated like an empty directory, so no child is visited.
    for (int i = 0; resources != null && i < resources.length; ++i) {
      visitChildResource(session, resources[i]);
    }        
  }
  
  protected void visitChildResource(OCVSSession session, OCVSResource resource)
    throws IOException, ParseException, OCVSClientException
  {
    // When the flag is set, child directories are skipped entirely, so only the resources directly
    // inside the starting directory are visited.
    if (resource.isDirectory() && _visitLocalDirectoryOnly) {
      return;
    }
    
    resource.acceptVisitor(session, this);
  }
}
