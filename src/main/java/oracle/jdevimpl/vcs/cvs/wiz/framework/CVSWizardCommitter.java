package oracle.jdevimpl.vcs.cvs.wiz.framework;

import java.awt.Component;
import java.util.Map;

import oracle.jdevimpl.vcs.cvs.util.CVSAbstractContextual;

/**
 * Carries out a finished wizard: prepareCommit on the commit thread, then commitWizard (under a
 * progress monitor when getCommitText is not null), then doneCommitting once the dialog closed.
 */
public abstract class CVSWizardCommitter extends CVSAbstractContextual {
    public abstract String getCommitText();

    /**
     * Null gives the program name as the progress title.
     */
    public String getCommitTitle() {
        return null;
    }

    public boolean isCancellable() {
        return true;
    }

    public abstract void prepareCommit(Map props, Component modalComponent) throws CVSWizardException, CVSWizardAbortException;
    public abstract void commitWizard(Map props, Component modalComponent, CVSWizardCommitWatcher watcher) throws CVSWizardException, CVSWizardAbortException;
    public abstract void doneCommitting(Map props);
}
