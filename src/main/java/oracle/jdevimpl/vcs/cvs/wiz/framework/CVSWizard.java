package oracle.jdevimpl.vcs.cvs.wiz.framework;

import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jdevimpl.vcs.cvs.util.CVSAbstractContextual;

/**
 * What CVSWizardRunner asks of a wizard: its texts, pages, starting properties and committer.
 * The stepped style has welcome and summary pages; the reentrant style only the content pages.
 */
public abstract class CVSWizard extends CVSAbstractContextual {
    private boolean                    _reentrantStyle;

    public abstract Map                getDefaultProperties();
    public abstract String             getWizardId();
    public abstract String             getWizardTitle();
    public abstract ImageIcon          getWizardImage();
    public abstract CVSWizardPage[]    getWizardPages();

    public abstract String             getWelcomeTitle();
    public abstract String             getWelcomeText();
    public abstract String             getSummaryTitle();
    public abstract String             getSummaryText();
    public abstract String             getWelcomeHelpTopic();
    public abstract String             getSummaryHelpTopic();
    /**
     * The summary line of a property, or null to leave the property out of the summary.
     */
    public abstract String             getSummaryTemplate(Object key);

    public abstract CVSWizardCommitter getCommitter();
    /**
     * The content page from which Finish is offered; negative for the last page only.
     */
    public abstract int                getFinishablePageIndex();

    public boolean isReentrantStyle() {
        return this._reentrantStyle;
    }

    public void setReentrantStyle(boolean reentrantStyle) {
        this._reentrantStyle               = reentrantStyle;
    }

    public void populateSummaryTree(DefaultMutableTreeNode root, CVSWizardPage[] pages, Map props) {
        CVSWizardUtil.populateSummaryTree(this, root, pages, props);
    }

    /**
     * Called once the wizard has been committed.
     */
    public void wizardFinished() {
        return;
    }
}
