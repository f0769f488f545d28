/*
 * VCS exception whose title is always resource string 252, with the message supplied by the
 * caller.
 */
package oracle.jdevimpl.vcs.cvs.error;

import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSMonitorException extends VCSException {
    
    public CVSMonitorException(String message) {
        super(CVSArb.getString(252), message);
    }
    
}
