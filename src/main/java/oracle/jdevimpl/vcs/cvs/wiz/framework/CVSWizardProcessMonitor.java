/*
 * Relays each line of a CVS process's output, trimmed, to a wizard commit watcher. It stops the
 * stream with a cancel exception as soon as the watcher reports a cancel.
 */
package oracle.jdevimpl.vcs.cvs.wiz.framework;

import oracle.jdeveloper.vcs.spi.VCSCancelException;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcess;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcessStreamMonitor;

public class CVSWizardProcessMonitor extends CVSProcessStreamMonitor {
    private final CVSWizardCommitWatcher _watcher;

    public CVSWizardProcessMonitor(CVSWizardCommitWatcher watcher) {
        this._watcher                     = watcher;
    }

    protected void streamLine(String line, CVSProcess process) throws Exception {
        this._watcher.displayMessage(line.trim());

        // Checked after every line, so a cancel takes effect only when the process emits its next
        // line.
        if (!this._watcher.isCancelled()) {
            return;
        }
        else {
            throw new VCSCancelException();
        }
    }
}
