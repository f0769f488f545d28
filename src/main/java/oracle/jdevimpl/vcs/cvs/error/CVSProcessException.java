/*
 * VCS exception for process failures carrying an error and subtext; the two-argument form uses
 * resource string 254 as title instead of a caller-supplied one.
 */
package oracle.jdevimpl.vcs.cvs.error;

import oracle.jdeveloper.vcs.spi.VCSDetailException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSProcessException extends VCSDetailException {

    public CVSProcessException(String title, String error,
                                String subtext) {
        super(title, error, subtext);
    }

    public CVSProcessException(String error,
                                String subtext) {
        super(CVSArb.getString(254), error, subtext);
    }

}
