/*
 * VCS exception with a detail field for access failures; both constructors use resource string 251
 * as title, the one-argument form passing null detail.
 */
package oracle.jdevimpl.vcs.cvs.error;

import oracle.jdeveloper.vcs.spi.VCSDetailException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSAccessException extends VCSDetailException {

    public CVSAccessException(String error) {
        this(error, null);
    }
    
    public CVSAccessException(String error, String detail) {
        super(CVSArb.getString(251), error, detail);
    }

}
