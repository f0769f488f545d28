/*
 * VCS exception for failed operations; the title comes from the caller or, in the one-argument
 * form, from resource string 253.
 */
package oracle.jdevimpl.vcs.cvs.error;

import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSOperationException extends VCSException {

    public CVSOperationException(String title, String error) {
        super(title, error);
    }
    
    public CVSOperationException(String error) {
        super(CVSArb.getString(253), error);
    }
    
}
