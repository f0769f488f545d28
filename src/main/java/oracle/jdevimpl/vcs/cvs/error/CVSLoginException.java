package oracle.jdevimpl.vcs.cvs.error;

/**
 * A pserver login the server refused.
 */
public class CVSLoginException extends Exception {
}
