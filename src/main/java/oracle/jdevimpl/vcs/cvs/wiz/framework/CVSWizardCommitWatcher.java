package oracle.jdevimpl.vcs.cvs.wiz.framework;

import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;

/**
 * The committer's view of the progress monitor, which is null when none is shown.
 */
public class CVSWizardCommitWatcher {
    private final IndeterminateProgressMonitor _monitor;

    public CVSWizardCommitWatcher(IndeterminateProgressMonitor monitor) {
        this._monitor                      = monitor;
    }

    public void displayMessage(String message) {
        if (this._monitor != null) {
            this._monitor.getPanel().setNote(message);
        }
    }

    public boolean isCancelled() {
        return (this._monitor != null) && this._monitor.isCanceled();
    }
}
