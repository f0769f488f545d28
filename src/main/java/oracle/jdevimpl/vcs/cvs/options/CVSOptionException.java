/*
 * Wraps a message in a VCSException whose first argument is CVSArb string 2.
 */
package oracle.jdevimpl.vcs.cvs.options;

import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSOptionException extends VCSException {
  public CVSOptionException( String message ) {
    super(CVSArb.getString(2), message);
  }
}
