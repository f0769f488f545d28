/*
 * VCS exception for validation failures; the title comes from the caller or, in the one-argument
 * form, from resource string 255.
 */
package oracle.jdevimpl.vcs.cvs.error;

import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSValidationException extends VCSException {

    public CVSValidationException(String title, String message) {
        super(title, message);
    }

    public CVSValidationException(String message) {
        super(CVSArb.getString(255), message);
    }

}
