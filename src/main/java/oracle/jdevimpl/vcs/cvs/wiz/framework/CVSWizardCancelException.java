package oracle.jdevimpl.vcs.cvs.wiz.framework;

/**
 * The wizard dialog was cancelled.
 */
public class CVSWizardCancelException extends Exception {
    public CVSWizardCancelException() {
        super();
    }
}
