/*
 * Runs a CVS wizard as a modal dialog and commits the collected properties through a committer, or
 * commits a given property map with no dialog. Each call builds a fresh runner that holds the
 * spec, pages, shared property map and dialog until resetFields clears them. A stepped wizard
 * wraps the content pages in a welcome page and a summary page, while a reentrant one has content
 * pages only. Changing the selection repopulates pages and the summary, validating applies a page
 * into the map, and finishing applies every page and then commits on a background thread before
 * the dialog closes.
 */
package oracle.jdevimpl.vcs.cvs.wiz.framework;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.ewt.wizard.ReentrantWizard;
import oracle.bali.ewt.wizard.TitledWizardPage;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardDialog;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.IdeUtil;
import oracle.ide.wizard.WizardWelcomePage;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;
import oracle.jdeveloper.vcs.util.VCSOperatingSystem;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.control.CVSHintContainer;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;
import oracle.jdevimpl.wizard.tree.ProjectTree;

public class CVSWizardRunner {
    private BaseWizard                              _wizard;
    /**
     * Shared property map: defaults from the spec, then filled by each page's applyPage and handed
     * to the committer.
     */
    private Map                                     _props;
    private CVSWizardPage[]                         _pages;
    private Image                                   _image;
    private CVSWizard                               _wizardSpec;

    /**
     * May be null after setCommitter; the commit steps call it without a check.
     */
    private CVSWizardCommitter                      _committer;

    private ProjectTree                             _summary;

    private WizardDialog                            _dialog;

    private WizardValidator                         _wizardValidator;

    private CVSWizardRunner() {
        super();
        return;
    }
    
    /**
     * Blocks on the modal dialog and returns a copy of the final properties, or throws a cancel
     * exception if the dialog was dismissed without finishing.
     */
    public static final Map runWizard(CVSWizard wizard, Context context) throws CVSWizardCancelException {
        return new CVSWizardRunner()._runWizard(wizard, context);
    }
    
    /**
     * Commits the given properties with no wizard shown; with no dialog, progress and errors are
     * parented to the current window.
     */
    public static final void commitWizard(Map props, CVSWizardCommitter committer, Context context) throws CVSWizardAbortException, CVSWizardException, Exception {
        new CVSWizardRunner()._commitWizard(props, committer, context);
    }

    private Map _runWizard(CVSWizard wizard, Context context) throws CVSWizardCancelException {
        this._wizardSpec                   = wizard;
        this._wizardSpec.setContext(context);

        // The wizard object must exist first, because isSteppedWizard and the page methods below
        // act on it.
        createWizard();

        this._image                        = (wizard.getWizardImage() != null ? wizard.getWizardImage().getImage() : null);
        setCommitter(wizard.getCommitter(), context);
        // Properties must be set before createPages, since populating each page copies this map.
        this._props                        = wizard.getDefaultProperties();

        if (this._props == null) {
            this._props                    = new HashMap();
        }

        createPages();

        // Added after the pages so the first finishable check sees the page that is already
        // selected.
        this._wizardValidator              = new WizardValidator();
        this._wizard.addWizardListener(this._wizardValidator);
        this._wizardValidator.updateFinishablePage();

        // The dialog is made without a wizard and given one afterwards; the title can only be set
        // once both exist.
        this._dialog                       = new WizardReturnDialog(null, Ide.getMainWindow(), true);
        this._dialog.setWizard(this._wizard);
        updateWizardTitle();

        try {
            // A false result from the dialog means it was cancelled, and that becomes a
            // CVSWizardCancelException for the caller.
            if (!CVSDialogRunner.runDialog(this._dialog)) {
                throw new CVSWizardCancelException();
            }
        }
        catch (Throwable e) {
            // Pages are disposed on any failure or cancel before the exception is rethrown, just
            // as on the normal path below.
            for (int i=0; i<this._pages.length; i++) {
                this._pages[i].disposePage();
            }
            throw e;
        }

        for (int i=0; i<this._pages.length; i++) {
            this._pages[i].disposePage();
        }

        this._committer.doneCommitting(this._props);
        this._wizardSpec.wizardFinished();
        // The copy is taken before resetFields nulls the map, so the caller keeps the values.
        final Map results                  = (this._props != null ? new HashMap(this._props) : null);

        resetFields();

        return results;
    }

    private void _commitWizard(Map props, CVSWizardCommitter committer, Context context) throws CVSWizardAbortException, CVSWizardException, Exception {
        this._props                        = props;
        setCommitter(committer, context);

        // Uses the same prepare, progress and commit steps as a finish in the dialog, but
        // exceptions reach the caller instead of a message box.
        commitWizardImpl2();

        this._committer.doneCommitting(this._props);
        resetFields();
    }

    private void setCommitter(CVSWizardCommitter committer, Context context) {
        this._committer                    = committer;

        if (this._committer != null) {
            this._committer.setContext(context);
        }
    }

    private void updateWizardTitle() {
        if ((this._wizard == null) || (this._dialog == null)) {
            return;
        }

        final WizardPage page              = this._wizard.getSelectedPage();

        if (page == null) {
            return;
        }

        // Title arguments are the wizard title, the 1-based content page number, the content page
        // count and the page label; for example, the second of three content pages gives 2 and 3.
        final Object[] args                = new Object[4];
        int i                              = 0;

        args[i++]                          = this._wizardSpec.getWizardTitle();
        args[i++]                          = Integer.toString(getSelectedRunnerPageIndex()+1);
        args[i++]                          = Integer.toString(getRunnerPageCount());
        args[i++]                          = page.getLabel();

        final String title                 = CVSArb.format(determineWizardTitleResource(), args);
        this._dialog.setTitle(title);
    }

    /**
     * Picks one format resource for reentrant wizards and, for stepped ones, a different one when
     * the welcome or summary page is shown, since those have no content page number.
     */
    private int determineWizardTitleResource() {
        if (isReentrantWizard()) {
            return 614;
        }
        else {
            if (isSpecialPageSelected()) {
                return 616;
            }
            else {
                return 615;
            }
        }
    }

    private void createWizard() {
        if (isSteppedWizard()) {
            this._wizard                   = new Wizard();
            // A stepped wizard starts with its must-finish flag on; updateFinishablePage turns it
            // off once a finishable page is reached.
            updateMustFinishWizard(true);
        }
        else {
            this._wizard                   = new ReentrantWizard();
            updateMustFinishWizard(false);
        }
    }

    /**
     * Builds the page order welcome, content pages, summary for stepped wizards, or the content
     * pages alone for reentrant ones.
     */
    private void createPages() {
        WizardWelcomePage welcome          = null;

        if (isSteppedWizard()) {
            welcome                        = addWelcomePage();
        }

        this._pages                        = this._wizardSpec.getWizardPages();

        final Context context              = this._wizardSpec.getContext();
        for (int i=0; i<this._pages.length; i++) {
            this._pages[i].setContext(context);
        }

        addContentPages();

        if (isSteppedWizard()) {
            addFinishPage();
        }

        // When the welcome page is hidden, the wizard opens on index 1, the first content page;
        // the short-circuit keeps the null welcome of a reentrant wizard from being touched.
        if (isSteppedWizard() && welcome.isHidden()) {
            this._wizard.setCurrentPageIndex(1);
        }
    }

    private CVSWizardPage[] getPages() {
        return this._pages;
    }

    /**
     * Drops every reference the run held; late selection events then see a null wizard and return
     * early.
     */
    private void resetFields() {
        this._wizardValidator              = null;
        this._wizard                       = null;
        this._props                        = null;
        this._pages                        = null;
        this._image                        = null;
        this._wizardSpec                   = null;
        this._committer                    = null;
        this._summary                      = null;
        this._dialog                       = null;
    }

    private WizardWelcomePage addWelcomePage() {
        final WizardWelcomePage welcome    = new WizardWelcomePage(this._wizardSpec.getWizardId());
        welcome.setTitle(this._wizardSpec.getWelcomeTitle()+"\n ");
        welcome.setDescription(this._wizardSpec.getWelcomeText());

        if (this._image != null) {
            welcome.getWizardPage().setImage(this._image);
        }

        welcome.getWizardPage().setLabel(CVSArb.getString(612));
        this._wizard.addPage(welcome.getWizardPage());
        HelpSystem.getHelpSystem().registerTopic((JComponent) welcome.getContent(), this._wizardSpec.getWelcomeHelpTopic());

        return welcome;
    }

    /**
     * Each content page is populated before it is wrapped, and gets a validate listener that
     * applies its values when the wizard validates it.
     */
    private void addContentPages() {
        for (int i=0; i<this._pages.length; i++) {
            populateWizardPage(this._pages[i]);

            // With a wizard image, the page is shown beside it; otherwise a plain page is used.
            final WizardPage wp        = (this._image != null ? new ImageWizardPage(this._pages[i].getPanel(), this._image, this._pages[i].getLabel()) : new WizardPage(this._pages[i].getPanel(), this._pages[i].getLabel()));
            final Component c          = this._pages[i].getFocusComponent();
            // Falls back to the first traversable component in the panel when the page names no
            // focus component.
            wp.setInitialFocus(c != null ? c : CVSUtil.findTraversableComponent(this._pages[i].getPanel()));
            this._wizard.addPage(wp);

            wp.addWizardValidateListener(new WizardPageValidator(this._pages[i]));
            HelpSystem.getHelpSystem().registerTopic((JComponent) wp.getContent(), this._pages[i].getHelpTopic());
        }
    }

    private void addFinishPage() {
        this._summary                      = new ProjectTree();
        final JPanel finish                = getFinishPanel(this._wizardSpec.getSummaryText(), this._summary);
        final TitledWizardPage twp         = new TitledWizardPage(finish, this._image, CVSArb.getString(613), this._wizardSpec.getSummaryTitle());

        this._wizard.addPage(twp);
        HelpSystem.getHelpSystem().registerTopic((JComponent) twp.getContent(), this._wizardSpec.getSummaryHelpTopic());
    }

    /**
     * Only stepped wizards have a summary page; the spec fills the tree under a hidden root from
     * the pages and current properties.
     */
    private void populateSummaryTree() {
        if (isReentrantWizard()) {
            return;
        }

        final DefaultMutableTreeNode root  = new DefaultMutableTreeNode("ROOT");
        this._wizardSpec.populateSummaryTree(root, this._pages, this._props);

        final DefaultTreeModel dtm         = new DefaultTreeModel(root);
        dtm.setAsksAllowsChildren(true);
        this._summary.setTreeModel(dtm);
        this._summary.setFont(new Font("Dialog", Font.PLAIN, 11));
        this._summary.setRootVisible(false);
        this._summary.setShowsRootHandles(true);
        this._summary.expandTree();
    }

    private JPanel getFinishPanel(String text, JTree summary) {
        final JPanel panel                 = new JPanel();
        final Insets i                     = new Insets(2, 2, 2, 2);
        final LayoutBuilder builder        = new LayoutBuilder();

        builder.add(Box.createVerticalStrut(LayoutBuilder.VERTICAL_GAP.height), i, 1, false, true);
        builder.nl();
        builder.add(new CVSHintContainer(text, new JScrollPane(summary)), i, 1, true, true);
        builder.nl();

        builder.addToPanel(panel);

        return panel;
    }

    /**
     * Cancels the event when it can be cancelled, so the navigation or finish that triggered
     * validation does not go through, then shows the error.
     */
    private void handleException(WizardEvent e, CVSWizardException we) {
        if ((e != null) && (e instanceof Cancelable)) {
            ((Cancelable) e).cancel();
        }

        MessageDialog.error(this._wizard, we.getMessage(), we.getTitle(), null);
    }

    /**
     * The wizard stays disabled after a successful commit while the dialog closes; it is enabled
     * again only when the commit fails.
     */
    private boolean commitWizard() {
        this._wizard.setEnabled(false);

        if (commitWizardImpl()) {
            return true;
        }

        this._wizard.setEnabled(true);
        return false;
    }

    /**
     * Every failure returns false so the dialog stays open: aborts are silent, wizard errors get a
     * message box, and other exceptions are only printed.
     */
    private boolean commitWizardImpl() {
        try {
            commitWizardImpl2();
            return true;
        }
        catch (CVSWizardAbortException wae) {
            /* aborts are not reported */
        }
        catch (CVSWizardException we) {
            handleException(null, we);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * prepareCommit runs first because it may change the commit text and title read next.
     */
    private void commitWizardImpl2() throws Exception {
        Component modalComponent           = getCommitterModalComponent();

        this._committer.prepareCommit(this._props, modalComponent);

        final String text                  = this._committer.getCommitText();
        final String title                 = this._committer.getCommitTitle();

        // A null commit text means the commit runs with no progress monitor.
        if (text == null) {
            commitWizardImpl(null);
            return;
        }

        final IndeterminateProgressMonitor monitor;
        // On macOS the monitor is skipped unless the system property
        // jdev.cvs.enableosxwizardprogress is true.
        if (VCSOperatingSystem.isOSX() && !Boolean.getBoolean("jdev.cvs.enableosxwizardprogress")) {
            monitor = null;
        }
        else {
            monitor = new IndeterminateProgressMonitor(modalComponent, title != null ? title : IdeUtil.getProgramName(), text, "");
        }
        
        if (monitor != null) {
            monitor.setCancellable(this._committer.isCancellable());
        }

        try {
            if (monitor != null)
                monitor.display();
            commitWizardImpl(monitor);
        }
        finally {
            if (monitor != null)
                monitor.close();
        }
    }

    /**
     * The watcher wraps the monitor, which may be null, and is passed to the committer with the
     * current properties.
     */
    private void commitWizardImpl(IndeterminateProgressMonitor progress) throws Exception {
        this._committer.commitWizard(this._props, getCommitterModalComponent(), new CVSWizardCommitWatcher(progress));
    }

    /**
     * Inside the dialog, the dialog itself; on the dialogless commit path, the current window.
     */
    private Component getCommitterModalComponent() {
        return (this._dialog != null ? this._dialog : VCSWindowUtils.getCurrentWindow());
    }

    /**
     * Page population must happen on the event thread; from any other thread the call re-posts
     * itself there. Each page gets its own copy of the properties, not the shared map.
     */
    private void populateWizardPage(final CVSWizardPage page) {
        if (SwingUtilities.isEventDispatchThread()) {
            page.populatePage(new HashMap(this._props));
        }
        else {
            SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                        populateWizardPage(page);
                    }
                }
            );
        }
    }

    /**
     * On validation failure nothing is written to the map and the event is cancelled.
     */
    private void applyWizardPage(CVSWizardPage page, WizardEvent e) {
        try {
            page.validatePage();
            // The page's keys are removed first, so a value the page no longer sets does not
            // linger from defaults or an earlier apply.
            final Object[] keys            = page.getPropertyKeys();
            for (int i=0;i<keys.length;i++) {
                this._props.remove(keys[i]);
            }
            page.applyPage(this._props);
        }
        catch (CVSWizardException we) {
            handleException(e, we);
        }
    }

    /**
     * Turns back and next on or off for the selected page of a stepped wizard; reentrant wizards
     * are left alone.
     */
    private void updateCanMovePage(boolean move) {
        if (isReentrantWizard()) {
            return;
        }

        final WizardPage page              = this._wizard.getSelectedPage();

        if (page == null) {
            return;
        }

        page.setCanGoBack(move);
        page.setCanAdvance(move);
    }

    /**
     * The cast is safe because stepped wizards are built as Wizard; reentrant ones return before
     * it.
     */
    private void updateMustFinishWizard(boolean finish) {
        if (isReentrantWizard()) {
            return;
        }

        final Wizard wizard                = (Wizard) this._wizard;

        wizard.setMustFinish(finish);
    }

    private boolean isReentrantWizard() {
        return this._wizardSpec.isReentrantStyle();
    }

    private boolean isSteppedWizard() {
        return !this._wizardSpec.isReentrantStyle();
    }

    private boolean isRunnerPageSelected() {
        return (getSelectedRunnerPageIndex() >= 0);
    }

    private boolean isSpecialPageSelected() {
        return !isRunnerPageSelected();
    }

    /**
     * The summary is the last page of a stepped wizard.
     */
    private boolean isSummaryPageSelected() {
        if (isReentrantWizard()) {
            return false;
        }

        return (this._wizard.getCurrentPageIndex() == this._wizard.getPageCount()-1);
    }

    /**
     * Maps the wizard's page index to an index into the content pages, or -1. In a stepped wizard
     * with welcome, three content pages and summary (five pages), index 2 gives 1, and indexes 0
     * and 4 give -1.
     */
    private int getSelectedRunnerPageIndex() {
        final int i                        = this._wizard.getCurrentPageIndex();

        if (isReentrantWizard()) {
            return i;
        }

        if ((i > 0) && (i < this._wizard.getPageCount()-1)) {
            return i-1;
        }

        return -1;
    }

    /**
     * Stepped wizards subtract the welcome and summary pages, so five wizard pages give three
     * content pages.
     */
    private int getRunnerPageCount() {
        final int i                        = this._wizard.getPageCount();

        return (isReentrantWizard() ? i : i - 2);
    }

    private CVSWizardPage getRunnerPage(int i) {
        return this._pages[i];
    }

    private CVSWizardPage getSelectedRunnerPage() {
        final int i                        = getSelectedRunnerPageIndex();
        return (i >= 0 ? this._pages[i] : null);
    }

    /**
     * Listens to the whole wizard: applies all pages on finish and refreshes page content,
     * summary, finishability and title on each selection change.
     */
    private class WizardValidator extends WizardAdapter {
        /**
         * Sticky flag: once any finishable page has been reached it stays true, so going back does
         * not make finishing mandatory again.
         */
        private boolean _finish;

        private void initFields() {
            this._finish                   = false;
        }

        /**
         * Finishing from the welcome or summary page applies nothing here. Otherwise every other
         * page is applied first and the selected page last.
         */
        public void wizardFinished(WizardEvent e) {
            if (!isRunnerPageSelected()) {
                return;
            }

            final int n                    = getRunnerPageCount();
            int i;
            for (i=0; i<n; i++) {
                if (i != getSelectedRunnerPageIndex()) {
                    applyWizardPage(getRunnerPage(i), e);
                }
            }

            applyWizardPage(getSelectedRunnerPage(), e);
        }

        public void wizardSelectionChanged(WizardEvent e) {
            // Events after resetFields are ignored.
            if (CVSWizardRunner.this._wizard == null) {
                return;
            }

            // Back and next are blocked while the new page is populated and the summary rebuilt,
            // then enabled again below.
            updateCanMovePage(false);

            if (isRunnerPageSelected()) {
                populateWizardPage(getSelectedRunnerPage());
            }

            if (isSummaryPageSelected()) {
                populateSummaryTree();
            }

            updateFinishablePage();

            updateCanMovePage(true);

            updateWizardTitle();
        }

        /**
         * A page is finishable when it is the last content page or at or past the spec's
         * finishable index. For example, an index of 1 makes content pages 1 and 2 of three
         * finishable; a negative index allows only the last.
         */
        private boolean isFinishablePage() {
            final int i                    = getSelectedRunnerPageIndex();
            if (i == getRunnerPageCount() - 1) {
                return true;
            }

            final int n                    = CVSWizardRunner.this._wizardSpec.getFinishablePageIndex();

            return ((n >= 0) && (i >= n));
        }

        void updateFinishablePage() {
            if (isSteppedWizard() && isRunnerPageSelected()) {
                this._finish               = this._finish || isFinishablePage();

                // Must-finish is on until a finishable page has been seen.
                updateMustFinishWizard(!this._finish);
            }
        }

        private WizardValidator() {
            super();
            initFields();
        }
    }

    private class WizardPageValidator implements WizardValidateListener {
        private CVSWizardPage              _page;

        private WizardPageValidator(CVSWizardPage page) {
            super();
            this._page                     = page;
        }

        /**
         * Validation of one page applies only that page into the shared map.
         */
        public void wizardValidatePage(WizardEvent e) {
            applyWizardPage(this._page, e);
        }
    }

    /**
     * Keeps the dialog open on finish until the commit has succeeded.
     */
    private class WizardReturnDialog extends WizardDialog {
        private WizardReturnDialog(BaseWizard wizard, Frame parent, boolean modal) {
            super(wizard, parent, modal);
        }

        /**
         * A cancel closes at once. A finish commits on a new thread so the event thread stays free
         * for the progress monitor, and closes the dialog on the event thread only when the commit
         * succeeds.
         */
        protected void dismissDialog(boolean cancelled) {
            if (cancelled) {
                super.dismissDialog(cancelled);
                return;
            }

            final Runnable r               = 
                new Runnable() {
                    public void run() {
                        if (!commitWizard()) {
                            return;
                        }

                        EventQueue.invokeLater(
                                new Runnable() {
                                    public void run() {
                                        _dismissDialog();
                                    }
                                }
                            );
                    }
                };

            new Thread(r, "CVS Wizard Commit Thread").start();
        }

        /**
         * Gives the anonymous runnable a way to reach the superclass dismiss without running the
         * commit again.
         */
        private void _dismissDialog() {
            super.dismissDialog(false);
        }
    }
}
