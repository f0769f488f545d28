/*
 * Implements the CVS commit command, from checking whether a selection can be committed through
 * running "cvs commit" and refreshing the IDE afterwards. doitImpl saves dirty buffers, then
 * autoAddFilesOnCommit may prompt for and add unadded files on a background thread before running
 * the commit callback. The callback filters and coalesces the selection and either commits
 * silently from the change list window or opens a modal dialog whose committer runs the commit.
 * doCommitOperationImpl writes the comment to a temporary file and runs the CVS runner once per
 * parent directory. A VCSCommandState carries the processed URLs and saved timestamps from the
 * commit to postCommit, which fires events, reloads buffers and clears cached statuses.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.controls.nicetable.NiceTable;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.dialogs.MessageUtil;
import oracle.javatools.dialogs.progress.DeterminateProgressMonitor;
import oracle.jdeveloper.vcs.spi.VCSCommandState;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSCommentsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSDialogCommitter;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokable;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokableState;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;
import oracle.jdeveloper.vcs.spi.VCSValidationException;
import oracle.jdeveloper.vcs.spi.VCSWaitRunnable;
import oracle.jdeveloper.vcs.util.VCSBufferUtils;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSConfigUtils;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdeveloper.vcs.vop.MutableVersionOperationModel;
import oracle.jdeveloper.vcs.vop.VersionOperationPanel;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSChangeListWindow;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;
import oracle.jdevimpl.vcs.cvs.CVSFileSystemAPI;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.error.CVSOperationException;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionArgument;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionCategory;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionDirector;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionsCustomizer;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;
import oracle.jdevimpl.vcs.cvs.util.CVSDirectoryInvokable;
import oracle.jdevimpl.vcs.cvs.util.CVSListFilesUtil;
import oracle.jdevimpl.vcs.cvs.vop.CVSDisplayableTableCellRenderer;
import oracle.jdevimpl.vcs.vop.ClientDisplayProperty;

public class CVSOperationCommit extends CVSAbstractCommand {
    /**
     * Prefix of the temporary file that holds the commit message; the file is created and then
     * deleted in the finally block of doCommitOperationImpl.
     */
    private static final String PREFIX_TEMP_COMMENTS = ".jdevcvs_cmt";
    /**
     * Persistence key for the auto-add confirmation; when hidden, autoAddFilesOnCommit adds every
     * candidate without asking. The optional check box in autoAddFilesOnCommitConfirm sets it.
     */
    private static final String SKIP_AUTO_ADD_FILES_PERSISTENCE_KEY = "CVS.AutoAddFilesOnCommitConfirm";

    public CVSOperationCommit() {
        super(CVSCommandConstants.OPERATION_COMMIT_CMD_ID,
                VCSCommandStyle.MULTI);
    }

    /**
     * Lets subclasses reuse the whole commit flow under a different command id.
     */
    protected CVSOperationCommit(final int cmdId) {
        super(cmdId, VCSCommandStyle.MULTI);
    }

    /**
     * Both isAvailableImpl and doitImpl call this, so an override changes both what is enabled and
     * what is committed.
     */
    protected Locatable[] getLocatablesToCommit() throws Exception {
        return getContextLocatables();
    }

    protected boolean isOpenSessionCommitSelection(final Locatable[] locatables) {
        return super.isOpenSessionSelection(locatables);
    }

    /**
     * Unadded files are not in this list; they reach the commit only through the auto-add step in
     * doitImpl.
     */
    protected VCSStatusFilter getStatusFilter() {
        return createStatusFilter(new VCSStatus[] {
                CVSFileStatus.STATUS_CONFLICTS, CVSFileStatus.STATUS_LOCALLY_CHANGED,
                CVSFileStatus.STATUS_ADDED, CVSFileStatus.STATUS_REMOVED, CVSFileStatus.STATUS_SANDBOX
                });
    }

    /**
     * The whole selection must belong to an open session before any per-locatable check runs.
     */
    protected boolean isAvailableImpl() throws Exception {
        final Locatable[] locatables = getLocatablesToCommit();
        if (!isOpenSessionCommitSelection(locatables)) {
            return false;
        }

        return isAvailableImpl(locatables);
    }

    /**
     * The inherited check runs first; only locatables that pass it reach the status and existence
     * checks in the private overload.
     */
    protected boolean isAvailableImpl(final Locatable locatable)
            throws Exception {
        if (!super.isAvailableImpl(locatable)) {
            return false;
        }

        return isAvailableImpl(locatable, locatable.getURL());
    }

    /**
     * Always true, so URL-only checks never restrict the command; the real test is the Locatable
     * overload.
     */
    protected boolean isAvailableImpl(final URL url) throws Exception {
        return true;
    }

    /**
     * Checks run in order: existence, dirty versioned node, status filter. Example: a removed file
     * absent from disk passes the first check and is accepted because STATUS_REMOVED is in the
     * filter; an unmodified versioned node with unsaved edits returns true even though its status
     * is not in the filter.
     */
    private boolean isAvailableImpl(final Locatable locatable, final URL url) throws Exception {
        final VCSStatus status = getStatusCache().get(url);

        // A file not marked as removed must exist on the local file system
        if (status != CVSFileStatus.STATUS_REMOVED && !URLFileSystem.exists(url)) {
            return false;
        }

        if (locatable instanceof Node) {
            // Such a node is accepted because doitImpl saves it before committing, so its edits
            // reach the repository.
            if (status.isVersioned() && ((Node)locatable).isDirty()) {
                return true; // The file is (a) dirty, and (b) has metadata in CVS
            }
        }

        return getStatusFilter().accept(status);
    }

    /**
     * Returns 1 without committing when saving dirty nodes fails; otherwise returns whatever
     * autoAddFilesOnCommit returns, which can be 0 while the commit is still pending on another
     * thread.
     */
    protected int doitImpl() throws Exception {
        final Locatable[] locatables = getLocatablesToCommit();
        // Affected nodes are resolved before saving so the same nodes are saved here and have
        // their timestamps recorded in _doitImpl.
        final Node[] affectedNodes = CVSUtil.getCachedBaseURLNodes(VCSModelUtils.convertNodesToURLs(locatables));

        // Saving first makes the commit send the editor contents rather than stale file contents.
        if (!CVSUtil.saveDirtyNodes(Arrays.asList(affectedNodes))) {
            return 1;
        }

        // The callback runs either directly on this thread or from the auto-add runnable once
        // adding finishes; exceptions go to the exception handler because no caller is left to
        // receive them.
        final Runnable callback = new Runnable() {
            public void run() {
                try {
                    _doitImpl(locatables, affectedNodes);
                }
                catch (final Exception e) {
                    getExceptionHandler().handleException(e);
                }
            }
        };

        return autoAddFilesOnCommit(VCSModelUtils.convertNodesToURLs(locatables), callback);
    }

    private int _doitImpl(final Locatable[] locatables, final Node[] affectedNodes) throws Exception {
        // Filtering keeps only statuses accepted by getStatusFilter; coalescing may then merge
        // nodes for a folder operation.
        final Collection nodesPreCoalesce = getFilteredSelection(locatables);
        final Collection nodes = coalesceNodesForFolderOperation(nodesPreCoalesce);

        // With nothing left to commit, noOp is called and 9 is returned.
        if (nodes.size() <= 0) {
            noOp();
            return 9;
        }

        // Timestamps are taken before the commit so postCommit can reload buffers whose files the
        // commit changed on disk.
        final Map timestampMap = VCSBufferUtils.storeTimestamps(Arrays.asList(affectedNodes));
        final VCSDirectoryInvokableState invokableState = new VCSDirectoryInvokableState(
                VCSModelUtils.convertNodesToURLs(nodes));
        // The state is shared: doCommitOperationImpl replaces its invokable state after
        // coalescing, and postCommit reads the processed URLs and timestamps from it.
        final VCSCommandState state = new VCSCommandState(invokableState, timestampMap);
        VCSOptionsCustomizer customizer = null;

        // From the change list window without the commit dialog, commit using the change list options
        if (getContext().getView() instanceof CVSChangeListWindow &&
                isActionLocal() &&
                !((CVSChangeListWindow)getContext().getView()).isUsingCommitDialog()) {

            customizer = CVSClient.getInstance().getChangeListOptionsCustomizer();
            return commitSilently(nodes, affectedNodes, state, customizer);
        } else {
            // The dynamic customizer is passed separately so commit can dispose it once the dialog
            // closes.
            final CVSOptionsCustomizer dynamicCustomizer = createOptionsCustomizer(
                    (Locatable[])nodes.toArray(new Locatable[0]));
            customizer = new VCSCommentsCustomizer(dynamicCustomizer);
            return commit(nodes, affectedNodes, state, customizer, dynamicCustomizer);
        }
    }

    protected void noOpImpl() throws VCSValidationException {
        throw new VCSValidationException(CVSArb.getString(375),
                CVSArb.getString(376));
    }

    /**
     * Runs the commit on a new thread with the options held by the change list customizer, then
     * calls postCommit through runPostOperationAWT.
     */
    private int commitSilently(final Collection nodes, final Node[] affectedNodes,
            final VCSCommandState state, final VCSOptionsCustomizer customizer) {

        final VCSWaitRunnable r = new VCSWaitRunnable(
                getExceptionHandler(),
                customizer) {
            protected final void runImpl() throws Exception {
                doCommitOperationImpl(Ide.getMainWindow(), getOptions(), state);
            }

            protected final void runPostOperationAWT() throws Exception {
                postCommit(state, affectedNodes);
            }
        };

        Thread t = new Thread(r, "CVS Commit");
        t.start();
        return 0; // The commit still runs in the background, so this may not reflect its outcome
    }

    /**
     * Dialog path; the return value is 0 when the dialog completes successfully and 1 otherwise.
     */
    private int commit(final Collection nodes, final Node[] affectedNodes,
            final VCSCommandState state, final VCSOptionsCustomizer customizer,
            final CVSOptionsCustomizer dynamicCustomizer)
            throws Exception {

        ((VCSCommentsCustomizer)customizer).setRecentCommentsModel(CVSClient.getInstance().getRecentCommentsModel());

        // In the change list window the dialog starts from the change list options; elsewhere the
        // comment field is filled from a template built from the nodes.
        if (getContext().getView() instanceof CVSChangeListWindow && isActionLocal()) {
            customizer.setOptions(CVSClient.getInstance().getChangeListOptionsCustomizer().getOptions());
        } else {
            initializeCommentsTemplate(customizer, nodes);
        }

        final JEWTDialog dialog = VCSComponents.createOperationDialog(VCSWindowUtils.getCurrentWindow(),
                CVSArb.getString(302),
                CVSArb.getString(314),
                createFileListerComponent(nodes),
                customizer.getComponent(),
                "f1_cvscommit_html",
                customizer.getInitialFocusComponent());

        // The committer runs the commit when the dialog is confirmed, so the dialog itself acts as
        // the progress monitor's parent.
        dialog.addVetoableChangeListener(new VCSDialogCommitter(customizer) {
            protected final boolean doCommitOperation(final Map options) throws Exception {
                return doCommitOperationImpl(dialog, options, state);
            }
        });

        final boolean dialogSuccessful = CVSDialogRunner.runDialog(dialog);

        // Disposed whatever the dialog result, since the customizer is not used after this point.
        if (dynamicCustomizer != null ) {
            dynamicCustomizer.dispose();
        }

        // Runs even after a cancel; then no URLs have been processed, so no buffers are reloaded.
        postCommit(state, affectedNodes);
        return dialogSuccessful ? 0 : 1;
    }

    /**
     * Order matters: buffers are reloaded only when some URL was processed, and cached statuses
     * under the processed URLs are cleared so the next query recomputes them before deletion
     * listeners are notified.
     */
    private void postCommit(final VCSCommandState state, final Node[] affectedNodes) throws Exception {
        final Collection processedUrls = state.getInvokableState().getProcessedURLs();
        final URL[] processedUrlArray = (URL[])processedUrls.toArray(new URL[0]);
        fireFileStructureChanged(processedUrlArray);

        if (processedUrls.size() > 0) {
            VCSBufferUtils.reloadBuffers(state.getTimestampMap());
        }

        final URLFilter filter = VCSURLFilters.createBaseURLContentsFilter(processedUrlArray);
        CVSClient.getInstance().getStatusCache().clear(filter);

        fireSomeFilesDeleted(processedUrlArray);
    }

    /**
     * Force commit and local-folder-only are basic options; revision and no-module-programs are
     * advanced and are dropped unless advanced mode is set. Force commit is disabled when
     * unsupported for "commit".
     */
    private CVSOptionsCustomizer createOptionsCustomizer(final Locatable[] contextLocatables) {
        final CVSOptionDirector optionDirector = new CVSOptionDirector(contextLocatables);

        optionDirector.registerCategoryOptions(CVSOptionCategory.BASIC,
                new CVSOptionId[] {
                        CVSOptionId.COMMIT_FORCE_COMMIT,
                        CVSOptionId.COMMON_LOCAL_FOLDER_ONLY
                });

        optionDirector.registerCategoryOptions(CVSOptionCategory.ADVANCED,
                new CVSOptionId[] {
                        CVSOptionId.COMMON_USE_REVISION,
                        CVSOptionId.COMMON_NO_MODULE_PROGRAMS
                });

        if (!CVSClient.getInstance().isAdvancedModeSet()) {
            optionDirector.deregisterCategoryOptions(CVSOptionCategory.ADVANCED);
        }

        final CVSOptionsCustomizer optionsCustomizer =
            new CVSOptionsCustomizer(optionDirector.constructOptionComponents());

        // An empty map, so no option starts with a preset value.
        final Map defaultOptionsValues = new HashMap();
        optionsCustomizer.setDefaultOptionValues(defaultOptionsValues);
        optionsCustomizer.disableUnsupportedComponents("commit", CVSOptionId.COMMIT_FORCE_COMMIT);

        return optionsCustomizer;
    }

    private boolean doCommitOperationImpl(final Component dialog, Map optionsMap,
            final VCSCommandState state) throws Exception {
        // Copied because retainAll below removes keys, and the caller's map must keep the comment
        // and other settings.
        if (optionsMap != null) {
            optionsMap = new HashMap(optionsMap);
        }

        final DeterminateProgressMonitor monitor = new DeterminateProgressMonitor(dialog,
                CVSArb.getString(408),
                CVSArb.getString(324), "", 0, -1);

        String s = (String)optionsMap.get("setting_comments");

        // A missing or empty comment is replaced by the default text, so the message file is never
        // empty.
        if (s == null || s.equals("")) {
            // No comment entered: use the default comment text
            s = CVSArb.getString(336);
        }

        // The message is written as UTF-8 to a file and passed with -F, so multi-line text never
        // has to travel as a command-line argument.
        final URL commentFile = URLFactory.newFileURL(File.createTempFile(PREFIX_TEMP_COMMENTS, null));
        CVSUtil.writeFileBytes(commentFile, s.getBytes("UTF-8"));
        final Collection opts = new ArrayList();
        opts.add("-F");
        opts.add(URLFileSystem.getPlatformPathName(commentFile));

        final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
        runner.setCommand("commit");
        runner.getParameters().setQuiet(false);

        if (optionsMap != null) {
            // Only these five keys reach the runner; the comment setting and other dialog values
            // are dropped, the comment having already gone into the -F file.
            optionsMap.keySet().retainAll(Arrays.asList(new Object[] {
                    CVSOptionId.COMMIT_FORCE_COMMIT,
                    CVSOptionId.COMMON_USE_REVISION,
                    CVSOptionId.COMMON_LOCAL_FOLDER_ONLY,
                    CVSOptionId.COMMON_NO_MODULE_PROGRAMS,
                    CVSOptionArgument.REVISION_NAME}));
            runner.getParameters().setBuilderOptions(optionsMap);
        }

        runner.getParameters().setOptions(opts);

        // Coalescing can depend on the options, such as local folder only; storing the result back
        // lets postCommit see the URLs this coalesced state processed.
        state.setInvokableState(coalesceStateForFolderOperation(optionsMap, state.getInvokableState()));

        // Called with a parent directory and the URLs under it; the same runner is reused each
        // time with that directory and those file names.
        final VCSDirectoryInvokable invokable = new CVSDirectoryInvokable(state.getInvokableState()) {
            protected final boolean doInvocation2(final URL parent, final URL[] invokeUrls)
                    throws Exception {
                final String[] filenames = VCSFileSystemUtils.getURLFileNames(invokeUrls);
                runner.setDirURL(parent);
                runner.getParameters().setFiles(Arrays.asList(filenames));
                doInvocationImpl(runner);
                return true;
            }
        };

        invokable.setProgressMonitor(monitor);
        boolean success = false;

        try {
            // An up-to-date failure counts as handled: the error dialog is its only report and
            // success is set to true. On the event thread it is shown after the current event; on
            // a worker thread a new thread waits for the current one to finish first.
            success = invokable.runInvokable();
        } catch (final UpToDateCheckFailedException e) {
            // Show the error once the current event has been processed
            if (EventQueue.isDispatchThread()) {
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        upToDateCheckFailed();
                    }
                });
            } else {
                // Wait for the commit thread to finish before showing the error
                final Thread commitThread = Thread.currentThread();
                final Runnable r = new Runnable() {
                    public void run() {
                        try {
                            commitThread.join();
                        } catch (final InterruptedException ie) {
                        }

                        upToDateCheckFailed();
                    }
                };

                final Thread t = new Thread(r, "CVS Commit");
                t.start();
            }

            success = true;
        } finally {
            // The temporary message file is removed whether the commit succeeded, failed or threw.
            if (commentFile != null) {
                URLFileSystem.delete(commentFile);
            }
        }

        return success;
    }

    private void upToDateCheckFailed() {
        MessageDialog.error(Ide.getMainWindow(),
                CVSArb.getString(691),
                CVSArb.getString(692),
                null);
    }

    /**
     * An exit code of 0 is success. A null or non-zero code whose error text contains "Up-to-date
     * check failed" throws the marker exception that doCommitOperationImpl turns into a dialog;
     * any other failure throws a CVSProcessException carrying the error text.
     */
    private void doInvocationImpl(final CVSRunner runner) throws Exception {
        runner.exec();

        if (runner.getExitCode() != null && runner.getExitCode().intValue() == 0) {
            return;
        } else if (runner.getErrorText() != null &&
                runner.getErrorText().indexOf("Up-to-date check failed") >= 0) {
            throw new UpToDateCheckFailedException();
        } else {
            throw new CVSProcessException(CVSArb.getString(349),
                    runner.getErrorText());
        }
    }

    /**
     * A null template leaves the options untouched; otherwise only the comments setting is
     * replaced.
     */
    private void initializeCommentsTemplate(final VCSOptionsCustomizer customizer,
            final Collection nodes) {

        final String template = CVSUtil.createCommentsTemplate(nodes);

        if (template == null) {
            return; // do not alter the options if there is no template
        }

        final Map options = customizer.getOptions();
        options.put("setting_comments", template);
        customizer.setOptions(options);
    }

    /**
     * Builds the file list table with one status column. The status array from the cache is
     * indexed in the same order as the nodes are iterated, so row i gets the label of statuses[i],
     * or null when that status is not a CVSFileStatus.
     */
    private Component createFileListerComponent(final Collection nodes) throws Exception {
        final String statusTitle = CVSArb.getString(404);
        final DisplayProperty statusProperty = new ClientDisplayProperty(statusTitle,
                "an example outgoing status string", String.class);
        final MutableVersionOperationModel opModel = VCSComponents.createFileListerModel(nodes,
                new DisplayProperty[] {statusProperty});

        final URL[] urls = VCSModelUtils.convertNodesToURLs(nodes);
        int i = 0;
        final VCSStatus[] statuses = CVSClient.getInstance().getStatusCache().get(urls);

        for (final Iterator itr = nodes.iterator(); itr.hasNext(); i++) {
            itr.next();
            final String statusText = statuses[i] instanceof CVSFileStatus ?
                    ((CVSFileStatus)statuses[i]).getLabel() :
                    null;

            opModel.setProperty(i, statusProperty, statusText);
        }

        final VersionOperationPanel panel = new VersionOperationPanel();
        final NiceTable table = panel.getTable();
        table.setDefaultRenderer(Displayable.class,
                new CVSDisplayableTableCellRenderer(true));
        panel.installModel(opModel);
        return panel;
    }

    /**
     * Directories are expanded with CVSListFilesUtil.listFiles and other URLs are kept as given;
     * subclasses can override the candidate set.
     */
    protected Collection collectAutoAddFilesURLs(final URL[] urls) throws Exception {
        Collection urlList = new ArrayList();

        for (int i = 0; i < urls.length; i++) {
            if (URLFileSystem.isDirectoryPath(urls[i])) {
                urlList.addAll(
                        CVSListFilesUtil.listFiles(urls[i], 5));
            } else {
                urlList.add(urls[i]);
            }
        }

        return urlList;
    }

    /**
     * Returns 1 when the user cancels a prompt and 0 otherwise. A null property counts as enabled;
     * only an explicit false skips straight to the callback.
     */
    private int autoAddFilesOnCommit(final URL[] urls, final Runnable callback) throws Exception {
        Boolean automaticallyAddFiles = (Boolean)CVSClient.getInstance().getProperties()
                .get("automatically_add_on_commit");

        if (automaticallyAddFiles != null && !automaticallyAddFiles.booleanValue()) {
            callback.run();
            return 0;
        }

        // Copy into a modifiable list, entries are removed below
        final Collection candidateUrls = new ArrayList(collectAutoAddFilesURLs(urls));

        for (Iterator itr = candidateUrls.iterator(); itr.hasNext();) {
            if (VCSConfigUtils.isGloballyIgnored((URL)itr.next())) {
                itr.remove();
            }
        }

        // Remove all the files in the model that are not unadded
        final VCSStatus[] statuses = CVSClient.getInstance().getStatusCache()
            .get((URL[])candidateUrls.toArray(new URL[0]));

        // Walks the URLs and their statuses in step; this relies on the cache returning statuses
        // in the order of the array passed in.
        for (Iterator itr1 = candidateUrls.iterator(), itr2 = Arrays.asList(statuses).iterator();
                itr1.hasNext(); ) {
            itr1.next();

            if (itr2.next() != CVSFileStatus.STATUS_UNADDED) {
                itr1.remove();
            }
        }

        // If no files are unadded, don't show the dialog
        if (candidateUrls.size() <= 0) {
            callback.run();
            return 0;
        }

        // The flag defaults to true and is cleared after the first answer, so this prompt appears
        // once.
        final boolean showAutoAddPromptOneTime =
            Ide.getDTCache().getBoolean("CVS.AutomaticAddPromptOnCommit", true);

        if (showAutoAddPromptOneTime) { // Want the one-time prompt
            // Prompt the user for whether they want to automatically add files
            final int result = MessageDialog.confirmOrCancel(Ide.getMainWindow(),
                    CVSArb.getString(681),
                    CVSArb.getString(682),
                    null, false);

            // Cancel aborts the whole command with 1; any other answer is remembered.
            if (result == -1) {
                return 1;
            } else { // Persist this as a Command Option
                Ide.getDTCache().putBoolean("CVS.AutomaticAddPromptOnCommit", false);

                // An answer of 1 means add files; anything else turns auto-add off from now on.
                automaticallyAddFiles = result == 1 ?
                        Boolean.TRUE :
                        Boolean.FALSE;

                // A copy of the map is changed and set back, so the stored property data is
                // replaced rather than edited in place.
                final Map commandOptionsPropertyMap = new HashMap(
                        CVSClient.getInstance().getCommandOptionsPropertyData().getMap());
                commandOptionsPropertyMap.put("automatically_add_on_commit", automaticallyAddFiles);
                CVSClient.getInstance().getCommandOptionsPropertyData()
                    .setMap(commandOptionsPropertyMap);

                if (!automaticallyAddFiles.booleanValue()) {
                    callback.run();
                    return 0;
                }
            }
        }

        final URL[] confirmedUrls;

        // With the confirmation suppressed, every remaining candidate is added without asking.
        if (MessageDialog.getPersistence()
                .isHidden(SKIP_AUTO_ADD_FILES_PERSISTENCE_KEY)) {

            confirmedUrls = (URL[]) candidateUrls.toArray(new URL[0]);
        } else if ((confirmedUrls = autoAddFilesOnCommitConfirm(urls, candidateUrls)) == null) {
            return 1;
        }

        return _autoAddFilesOnCommit(confirmedUrls, callback);
    }

    /**
     * Returns null on cancel and an empty array when the single file is declined or no file is
     * checked. The check box state is saved on both non-cancel paths, which is what suppresses
     * this dialog on later commits.
     */
    private URL[] autoAddFilesOnCommitConfirm(final URL[] urls, final Collection candidateUrls) {
        // The files must be prompted back for confirmation
        final String title = CVSArb.getString(157);
        URL[] confirmedUrls = null;
        final JCheckBox optionalCheckBox = new JCheckBox();

        // A single candidate gets a plain confirm; a result of 1 adds it and any other non-cancel
        // result adds nothing.
        if (candidateUrls.size() == 1) {
            final URL url = (URL)candidateUrls.iterator().next();
            final String message = CVSArb.format(158,
                    URLFileSystem.getPlatformPathName((URL)candidateUrls.iterator().next()));
            final int result = MessageDialog.confirmOrCancel(VCSWindowUtils.getCurrentWindow(),
                MessageUtil.createOptionalMessage(message, optionalCheckBox), title, null, false);

            if (result == -1) {
                return null;
            }

            confirmedUrls = result == 1 ? new URL[] { url } : new URL[0];
        } else {
            // The message names the project when a single project is selected, the folder when a
            // single directory was chosen, and otherwise uses generic wording.
            String messageSubstring = null;

            // Try to get the context more specifically
            final Element[] selection = getContext().getSelection();

            if ((messageSubstring == null) &&
                    (selection != null) &&
                    (selection.length == 1) &&
                    (selection[0] instanceof Project)) {
                messageSubstring = CVSArb.getString(160);
            }

            if ((messageSubstring == null) &&
                    (urls.length == 1) &&
                    URLFileSystem.isDirectory(urls[0])) {
                messageSubstring = CVSArb.format(161,
                        URLFileSystem.getFileName(urls[0]));
            }

            if (messageSubstring == null) {
                messageSubstring = CVSArb.getString(162);
            }

            final String message = CVSArb.format(159,
                    messageSubstring);

            final CheckBoxListModel listModel = VCSComponents.createCheckBoxListModel(
                    VCSModelUtils.findOrCreateNodes(
                            (URL[])candidateUrls.toArray(new URL[0])),
                    true);

            final AutoAddFilesPanel autoAddFilesPanel =
                new AutoAddFilesPanel(listModel, message);

            final int buttonClicked = AutoAddFilesPanel.showDialog(VCSWindowUtils.getCurrentWindow(),
                    title,
                    MessageUtil.createOptionalMessage(autoAddFilesPanel, optionalCheckBox),
                    "f1_cvsaddfilestocvs_html");

            if (buttonClicked == AutoAddFilesPanel.CANCEL_BUTTON) {
                return null;
            }

            final Collection selectionList = listModel.getSelectionList();
            // A null selection list yields an empty array, so nothing is added but the commit
            // still proceeds.
            confirmedUrls = selectionList != null ?
                    VCSModelUtils.convertNodesToURLs(selectionList) :
                    new URL[0];
        }

        MessageDialog.getPersistence().setHidden(SKIP_AUTO_ADD_FILES_PERSISTENCE_KEY,
                optionalCheckBox.isSelected());
        return confirmedUrls;
    }

    /**
     * Runs on a new thread. For each URL the parent directory must be made versioned before the
     * file is added; the first failure throws and stops the remaining adds. The callback that
     * starts the commit runs from runPostOperationAWT.
     */
    private int _autoAddFilesOnCommit(final URL[] confirmedUrls, final Runnable callback) {
        // Now perform the add on the files before commiting
        final VCSWaitRunnable r = new VCSWaitRunnable(
                getExceptionHandler(),
                null) {
            protected final void runImpl() throws Exception {
                for (int i = 0; i < confirmedUrls.length; i++) {
                    final URL parentDirectoryUrl = URLFileSystem.getParent(confirmedUrls[i]);

                    if (!CVSOperationAdd.ensureVersionedDir(parentDirectoryUrl, null)) {
                        throw new CVSOperationException(CVSArb.format(163,
                                URLFileSystem.getPlatformPathName(parentDirectoryUrl)));
                    }

                    if (!CVSFileSystemAPI.executeAddRegularFile(confirmedUrls[i])) {
                        throw new CVSOperationException(CVSArb.format(163,
                                URLFileSystem.getPlatformPathName(confirmedUrls[i])));
                    }
                }
            }

            protected final void runPostOperationAWT() throws Exception {
                callback.run();
            }
        };

        Thread t = new Thread(r, "CVS Add on Commit");
        t.start();
        return 0; // The add still runs in the background, so this may not reflect its outcome
    }

    /**
     * Check-list panel used when several files may be added; the dialog size is bounded between
     * the minimum and maximum constants.
     */
    private static class AutoAddFilesPanel extends SelectFilesPanel {
        // Button IDs
        public static final int OK_BUTTON       = 0;
        public static final int CANCEL_BUTTON   = 1;

        // Dialog size specs
        public static final int DLG_MAX_WIDTH = 800;
        public static final int DLG_MAX_HEIGHT = 600;
        public static final int DLG_MIN_WIDTH = 400;
        public static final int DLG_MIN_HEIGHT = 300;

        AutoAddFilesPanel(final CheckBoxListModel listModel, final String prompt) {
            super(listModel, true, prompt);
        }

        public static final int showDialog(
            Component parent,
            String title,
            Component pnl,
            String helpTopic) {
            int displayButtons = 3; // OK and Cancel

            if (helpTopic != null) {
                HelpSystem.getHelpSystem().registerTopic((JComponent)pnl, helpTopic);
                displayButtons += 4; // Help
            }

            JEWTDialog dlg = newDialog(parent, title, pnl, displayButtons);
            dlg.setDefaultButton(1);
            boolean ok = CVSDialogRunner.runDialog(dlg);

            // Any close other than OK is reported as cancel, which makes the confirmation return
            // null and abort the command.
            return ok ? AutoAddFilesPanel.OK_BUTTON : AutoAddFilesPanel.CANCEL_BUTTON;
        }

        // Get a new dialog for this feature panel
        private static JEWTDialog newDialog(
            Component parent,
            String title,
            Component pnl,
            int buttons) {
            JEWTDialog dlg = JEWTDialog.createDialog(parent, title, buttons);
            dlg.setMinimumSize(DLG_MIN_WIDTH, DLG_MIN_HEIGHT);
            dlg.setMaximumInitialSize(DLG_MAX_WIDTH, DLG_MAX_HEIGHT);
            dlg.setContent(pnl);
            dlg.setResizable(true);
            return dlg;
        }
    }

    /**
     * Marker exception thrown by doInvocationImpl and caught in doCommitOperationImpl to show the
     * up-to-date error dialog instead of a generic failure.
     */
    private class UpToDateCheckFailedException extends Exception {
        UpToDateCheckFailedException() {
            super();
        }
    }
}
