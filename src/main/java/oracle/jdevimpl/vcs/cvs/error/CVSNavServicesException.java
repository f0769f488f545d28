package oracle.jdevimpl.vcs.cvs.error;

import oracle.jdeveloper.vcs.spi.VCSException;

/**
 * A connection navigator service that cannot serve a root.
 */
public class CVSNavServicesException extends VCSException {
    public CVSNavServicesException(String title, String message) {
        super(title, message);
    }
}
