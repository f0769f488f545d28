/*
 * Runs the CVS "watch" command on the selected versioned files and folders through an options
 * dialog. The availability checks require a CVS client instance, support for "watch" when the
 * internal client is in use, an open-session selection, and, for each URL, that it exists and is
 * versioned. doitImpl filters and coalesces the selection, builds the option customizer and
 * dialog, and registers a committer whose commit callback runs the command. The commit configures
 * one shared runner, then for each parent folder and URL list handed to doInvocation2 it points
 * the runner at that folder and those file names and executes it, failing on a missing or nonzero
 * exit code.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Component;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.progress.DeterminateProgressMonitor;
import oracle.jdeveloper.vcs.spi.VCSCommandState;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSDialogCommitter;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokable;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokableState;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSValidationException;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSAbstractEditorCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSComponents;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;
import oracle.jdevimpl.vcs.cvs.CVSInternalClientSupport;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionCategory;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionDirector;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionsCustomizer;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;
import oracle.jdevimpl.vcs.cvs.util.CVSDirectoryInvokable;

public class CVSOperationWatch extends CVSAbstractEditorCommand implements CVSCommandConstants {

    public CVSOperationWatch() {
        super(CVSCommandConstants.OPERATION_WATCH_CMD_ID, VCSCommandStyle.MULTI);
    } // CVSOperationWatch()

    @Override
    protected boolean isAvailableImpl() throws Exception {
        // Checked first because every later step, including the per-URL check, calls getInstance()
        // without a null test.
        if (CVSClient.getInstance() == null) return false;
        if (CVSClient.getInstance().isUsingInternalClient() &&
            !CVSInternalClientSupport.isSupportedCommand("watch")) {
            return false;
        }

        final Locatable[] locatables = getContextLocatables();
        // Only a selection in an open session can be offered; the per-item checks run only after
        // this passes.
        if (!isOpenSessionSelection(locatables)) return false;
        
        // Delegates to the array overload, which takes the locatables from this context.
        return this.isAvailableImpl(locatables);
    } // isAvailableImpl()
    @Override
    protected boolean isAvailableImpl(URL url) throws Exception {
        if(!URLFileSystem.exists(url)) {
            return false;
        }

        // The answer comes from the client's status cache, not from a fresh CVS query, so an
        // existing but unversioned file is refused.
        VCSStatus status = CVSClient.getInstance().getStatusCache().get(url);
        return status.isVersioned();
    }

    @Override
    protected int doitImpl() throws Exception {
        // Nodes whose status is outside this set are dropped before the dialog is built, so it
        // lists only these statuses.
        final VCSStatus[] statuses =
            new VCSStatus[] { CVSFileStatus.STATUS_CONFLICTS,
                              CVSFileStatus.STATUS_LOCALLY_CHANGED,
                              CVSFileStatus.STATUS_ADDED,
                              CVSFileStatus.STATUS_UNMODIFIED_READWRITE,
                              CVSFileStatus.STATUS_UNMODIFIED_READONLY,
                              CVSFileStatus.STATUS_SANDBOX };

        final Collection nodesPreCoalesce = this.getFilteredSelection(statuses);

        // Coalescing runs after filtering, so the dialog's file list and the URLs below come from
        // the same reduced set.
        final Collection nodes =
            this.coalesceNodesForFolderOperation(nodesPreCoalesce);
        // An empty result returns 9 without showing the dialog.
        if (nodes.size() <= 0) return 9;

        final VCSOptionsCustomizer customizer =
            this.createOptionsCustomizer((Locatable[])nodes.toArray(new Locatable[0]));

        final JEWTDialog dialog = 
            VCSComponents.createOperationDialog(VCSWindowUtils.getCurrentWindow(),
                                                CVSArb.getString(303),
                                                CVSArb.getString(315),
                                                CVSComponents.createFileListerComponent(nodes),
                                                customizer.getComponent(),
                                                "f1_cvswatchcvsfiles_html", customizer.getInitialFocusComponent());

        // The URLs are wrapped in a command state that the committer closure captures, so the
        // commit step can replace the invokable state in it.
        final VCSDirectoryInvokableState state =
            new VCSDirectoryInvokableState(VCSModelUtils.convertNodesToURLs(nodes));

        final VCSCommandState commandState = new VCSCommandState(state, null);

        // Commit happens inside the dialog's veto cycle: the options map the customizer produces
        // is passed to doCommitOperationImpl along with the shared command state.
        dialog.addVetoableChangeListener(new VCSDialogCommitter(customizer) {
                protected final boolean doCommitOperation(Map options) throws Exception {
                    return doCommitOperationImpl(dialog, options, commandState);
                }
            });

        final boolean dialogSuccessful = CVSDialogRunner.runDialog(dialog);
        // Returns 0 when the dialog finished successfully and 1 otherwise.
        return !dialogSuccessful ? 1 : 0;
    } // doitImpl()

    @Override
    protected void noOpImpl() throws oracle.jdeveloper.vcs.spi.VCSValidationException {
        throw new VCSValidationException(CVSArb.getString(391),
                                         CVSArb.getString(392));
    } // noOpImpl()
    /**
     * Builds the watch options: the command type and local-folder-only in the basic category, and
     * the watch-action choice in the advanced one, which is dropped unless advanced mode is set.
     */
    private CVSOptionsCustomizer createOptionsCustomizer(final Locatable[] contextLocatables) {
        final CVSOptionDirector optionDirector = new CVSOptionDirector(contextLocatables);
        optionDirector.registerCategoryOptions(CVSOptionCategory.BASIC,
                                               new CVSOptionId[] {CVSOptionId.WATCH_COMMAND_TYPE,
                                                                  CVSOptionId.COMMON_LOCAL_FOLDER_ONLY});
        optionDirector.registerCategoryOptions(CVSOptionCategory.ADVANCED,
                                               new CVSOptionId[] {CVSOptionId.WATCH_SET_WATCH_ACTIONS});
        if (!CVSClient.getInstance().isAdvancedModeSet()) {
            optionDirector.deregisterCategoryOptions(CVSOptionCategory.ADVANCED);
        }

        final CVSOptionsCustomizer optionsCustomizer =
            new CVSOptionsCustomizer(optionDirector.constructOptionComponents());

        // Passes "watch" and the watch-actions id so that component can be disabled when the
        // client does not support it for this command.
        optionsCustomizer.disableUnsupportedComponents("watch", CVSOptionId.WATCH_SET_WATCH_ACTIONS);
        return optionsCustomizer;
    } // createOptionsCustomizer()

    private boolean doCommitOperationImpl(final Component dialog,
                                          final Map optionsMap,
                                          final VCSCommandState state) throws Exception {
        final DeterminateProgressMonitor monitor =
            new DeterminateProgressMonitor(dialog, CVSArb.getString(416), CVSArb.getString(325), "", 0, -1);

        // A single runner is set up once here and reused for every invocation below; only its
        // folder and file list change per call.
        final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
        runner.setCommand("watch");
        runner.getParameters().setQuiet(false);
        runner.getParameters().setBuilderOptions(optionsMap);

        // Must run before the invokable is created, because the invokable takes
        // state.getInvokableState() at construction and would otherwise see the uncoalesced URLs.
        state.setInvokableState(this.coalesceStateForFolderOperation(optionsMap, state.getInvokableState()));

        final VCSDirectoryInvokable invokable = new CVSDirectoryInvokable(state.getInvokableState()) {
                // Each call overwrites the shared runner's directory and file list, then executes;
                // any failure throws out of here rather than returning false.
                protected final boolean doInvocation2(final URL parent, final URL[] invokeUrls) throws Exception {
                    final String[] filenames = VCSFileSystemUtils.getURLFileNames(invokeUrls);
                    runner.setDirURL(parent);
                    runner.getParameters().setFiles(Arrays.asList(filenames));
                    doInvocationImpl(runner);
                    return true;
                }
            };

        invokable.setProgressMonitor(monitor);
        // A false result from the invokable becomes a false commit result.
        if (!invokable.runInvokable()) return false;
        return true;
    } // doCommitOperationImpl()

    private void doInvocationImpl(final CVSRunner runner) throws Exception {
        runner.exec();

        // A null exit code counts as failure, just as a nonzero one does.
        if (runner.getExitCode() != null && runner.getExitCode().intValue() == 0) return;

        throw new CVSProcessException(CVSArb.getString(350), runner.getErrorText());
    } // doInvocationImpl()

}
