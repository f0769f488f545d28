package oracle.jdevimpl.vcs.cvs.wiz.framework;

/**
 * Stops a commit without a message, such as when the user cancels a prompt.
 */
public class CVSWizardAbortException extends Exception {
    public CVSWizardAbortException() {
        super();
    }
}
