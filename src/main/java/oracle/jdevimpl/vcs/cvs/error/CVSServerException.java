package oracle.jdevimpl.vcs.cvs.error;

/**
 * An error the CVS server reported; the message is the server's text.
 */
public class CVSServerException extends Exception {
    public CVSServerException(String message) {
        super(message);
    }
}
