/*
 * Replaces the selected CVS working files with a tagged revision from the server. The command is
 * enabled only for existing, versioned, not-removed files in an open session. doitImpl saves dirty
 * editors and filters the selection by status. It then stores the URLs and pre-update buffer
 * timestamps in a VCSCommandState and opens an options dialog. The dialog's committer calls
 * doReplaceOperation, which reads the revision name and runs a dry-run and then a real "update -C"
 * in each directory through a CVSDirectoryInvokable. postReplace then uses the same state to
 * reload buffers, fire deletions, clear cached statuses and refresh the incoming change list.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Component;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.dialogs.progress.DeterminateProgressMonitor;
import oracle.jdeveloper.vcs.spi.VCSCommandState;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSDialogCommitter;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokable;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokableState;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.util.VCSBufferUtils;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSChangeListWindow;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSComponents;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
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

public class CVSOperationReplaceTagged extends CVSAbstractReplaceOperation implements
        CVSCommandConstants {
    public CVSOperationReplaceTagged() {
        super(OPERATION_REPLACE_TAGGED_CMD_ID, VCSCommandStyle.MULTI);
    }

    /**
     * Enabled only for a selection in an open session; the inherited array overload then judges
     * the selected items.
     */
    protected boolean isAvailableImpl() throws Exception {
        Locatable[] locatables = getContextLocatables();

        return isOpenSessionSelection(locatables)
                && isAvailableImpl(locatables);
    }

    /**
     * The superclass test runs first, so its rules still apply; a URL that no longer exists on
     * disk is rejected before the status cache is consulted.
     */
    protected boolean isAvailableImpl(URL url) throws Exception {
        if (!super.isAvailableImpl(url)) {
            return false;
        }

        if (!URLFileSystem.exists(url)) {
            return false;
        }

        // Only versioned files that are not removed can be replaced
        VCSStatus status = CVSClient.getInstance().getStatusCache().get(
                url);

        // The removed check compares by reference with the CVSFileStatus constant.
        return status.isVersioned()
                && status != CVSFileStatus.STATUS_REMOVED;
    }

    protected int doitImpl() throws Exception {
        Locatable[] locatables = getContextLocatables();
        // These are the cached nodes for the selected URLs. They are saved now, and their
        // timestamps are recorded so postReplace can reload their editors after the server
        // rewrites the files.
        Node[] affectedNodes = CVSUtil
                .getCachedBaseURLNodes(VCSModelUtils.convertNodesToURLs(locatables));

        // Unsaved editor changes must reach disk first, because "update -C" overwrites local
        // files; if saving reports false the command returns 1 without showing the dialog.
        if (!CVSUtil.saveDirtyNodes(Arrays.asList(affectedNodes))) {
            return 1;
        }

        // Only certain files can be replaced from the server
        Collection nodes = getFilteredSelection(
            locatables,
            new VCSStatus[] {
                CVSFileStatus.STATUS_LOCALLY_CHANGED,
                CVSFileStatus.STATUS_CONFLICTS,
                CVSFileStatus.STATUS_REMOVED,
                CVSFileStatus.STATUS_UNMODIFIED_READONLY,
                CVSFileStatus.STATUS_UNMODIFIED_READWRITE
            }
        );

        // When no selected item has one of the listed statuses, the command ends with 9 and no
        // dialog opens.
        if (nodes.isEmpty()) {
            return 9;
        }

        // The state pairs the filtered URLs to process with the timestamps taken before the
        // update. The directory invokable works through those URLs, and postReplace later reads
        // which ones were processed, together with the timestamps.
        VCSCommandState cmdState = new VCSCommandState(
            new VCSDirectoryInvokableState(
                VCSModelUtils.convertNodesToURLs(nodes)),
                VCSBufferUtils.storeTimestamps(Arrays.asList(affectedNodes))
            );

        // The customizer is built from the filtered nodes only, so the dialog's file list and
        // option context match what will be updated.
        return replace( // Need to download from the server
            nodes,
            affectedNodes,
            cmdState,
            createOptionsCustomizer(
                (Locatable[])nodes.toArray(new Locatable[nodes.size()])
            )
        );
    }

    /**
     * Shows the dialog and lets the committer run the replace. It then disposes the customizer and
     * calls postReplace whether or not the dialog succeeded, returning 0 on success and 1
     * otherwise. If runDialog throws, neither of the two later steps runs.
     */
    private int replace(
            Collection          nodes,
            Node[]              affectedNodes,
            final VCSCommandState state,
            final CVSOptionsCustomizer customizer
    )
    throws Exception {
        final JEWTDialog dialog = createOperationDialog(
                nodes,
                customizer
            );

        // The committer's doCommitOperation receives the options map and runs the replace with the
        // shared state; its boolean result comes from the directory invokable.
        dialog.addVetoableChangeListener(
            new VCSDialogCommitter(customizer) {
                protected final boolean doCommitOperation(Map options)
                throws Exception {
                    return doReplaceOperation(
                            dialog,
                            options,
                            state
                        );
                }
            }
        );

        boolean success = CVSDialogRunner.runDialog(dialog);

        customizer.dispose();

        // Runs even after a failed or cancelled dialog; with nothing processed the buffers are
        // left alone, while the other refresh steps still run.
        postReplace(state, affectedNodes);

        return success
                ? 0
                : 1;
    }

    /**
     * Performs the replace for the revision name in the options map. All other dialog options are
     * ignored, and a fixed set of builder options is used instead.
     */
    private boolean doReplaceOperation(
            final Component   dialog,
                  Map         options,
            final VCSCommandState state
    )
    throws Exception {
        String tag = (String)options.get(CVSOptionArgument.REVISION_NAME);

        // The revision name is mandatory; without it nothing is run and an IllegalStateException
        // reaches the committer.
        if (tag == null) {
            throw new IllegalStateException();
        }

        // Builder options request a clean update, creation of missing folders, pruning of empty
        // folders, and use of the given revision, which carries the tag to the runner.
        Map opts = new HashMap(10);

        opts.put(CVSOptionId.UPDATE_CLEAN_UPDATE, Boolean.TRUE);
        opts.put(CVSOptionId.UPDATE_CREATE_FOLDERS, Boolean.TRUE);
        opts.put(CVSOptionId.UPDATE_PRUNE_FOLDERS, Boolean.TRUE);
        opts.put(CVSOptionId.COMMON_USE_REVISION, Boolean.TRUE);
        opts.put(CVSOptionArgument.REVISION_NAME, tag);

        // One runner serves every directory the invokable visits. The command array, directory and
        // file list are reset on each call, while the builder options set above stay on the
        // runner.
        final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
        runner.getParameters().setQuiet(false);
        runner.getParameters().setBuilderOptions(opts);

        VCSDirectoryInvokable invokable =
            new CVSDirectoryInvokable(state.getInvokableState()) {
                protected boolean doInvocation2(
                        URL       parent,
                        URL[]     invokeUrls
                )
                throws Exception {
                    // A null or empty URL list for a directory is replaced by the files
                    // CVSListFilesUtil lists there, so the update always names files explicitly.
                    if (invokeUrls == null || invokeUrls.length == 0) {
                        Collection c = CVSListFilesUtil.listFiles(
                                            parent,
                                            1
                                        );
                        invokeUrls = (URL[]) c.toArray(new URL[c.size()]);
                    }

                    // The first pass is a dry run, since the global -n option makes CVS change no
                    // files. Any error text or a negative exit code aborts here, before anything
                    // on disk is replaced.
                    runner.setCmdArray(new String[] {
                        "-nq",
                        "update",
                        "-C"
                    });
                    runner.setDirURL(parent);
                    // Just replace the files we have specified
                    runner.getParameters().setFiles(
                        Arrays.asList(
                            VCSFileSystemUtils.getURLFileNames(invokeUrls)
                        )
                    );
                    runner.exec();

                    String errTxt = runner.getErrorText();
                    if ((errTxt != null) && (errTxt.length() > 0) ||
                        (runner.getExitCode() != null) &&
                        (runner.getExitCode().intValue() < 0)) {

                        throw new CVSProcessException(
                            CVSArb.getString(440), runner.getErrorText()
                        );
                    }

                    // Now, update the files
                    runner.setCmdArray(new String[] {
                        "update",
                        "-C"
                    });
                    // The second pass really overwrites the files. Here only a negative exit code
                    // aborts; error text alone is tolerated.
                    runner.exec();

                    if ((runner.getExitCode() != null) &&
                        (runner.getExitCode().intValue() < 0)) {

                        throw new CVSProcessException(
                            CVSArb.getString(440), runner.getErrorText()
                        );
                    }

                    return true;
                }
            };

        // A fresh progress monitor, parented on the dialog, tracks this run.
        invokable.setProgressMonitor(
            createProgressMonitor(dialog)
        );

        // The invokable's result becomes the committer's result.
        return invokable.runInvokable();
    }

    /**
     * Refreshes the IDE after the dialog, using the URLs the invokable reports as processed rather
     * than the whole selection.
     */
    private void postReplace(
            VCSCommandState state,
            Node[] affectedNodes
    )
    throws Exception {
        Collection      processedUrls = state.getInvokableState().getProcessedURLs();
        URL[]           processedUrlArray = (URL[])processedUrls.toArray(
            new URL[processedUrls.size()]
        );
        // Built from the processed URLs, this filter limits which cached statuses are cleared
        // below.
        URLFilter       filter = VCSURLFilters.createBaseURLContentsFilter(
            processedUrlArray
        );

        // Buffers are reloaded only when something was processed, using the timestamps stored
        // before the update.
        if (processedUrls.size() > 0) {
            VCSBufferUtils.reloadBuffers(
                state.getTimestampMap()
            );
        }

        // Some files are going to be deleted, and that is what we want.
        fireSomeFilesDeleted(processedUrlArray);

        // Force status cache update.
        CVSClient.getInstance().getStatusCache().clear(filter);

        // Refresh the incoming change list
        if (getContext().getView() instanceof CVSChangeListWindow) {
            ((CVSChangeListWindow)getContext().getView()).getIncomingChangeList().refresh();
        }
    }

    /**
     * Offers a single basic option, using a revision, and pre-selects it; doReplaceOperation later
     * reads the revision name from the resulting options map.
     */
    private CVSOptionsCustomizer createOptionsCustomizer(
            Locatable[] contextLocatables
    ) {
        CVSOptionDirector optionDirector = new CVSOptionDirector(
            contextLocatables
        );
        optionDirector.registerCategoryOptions(
            CVSOptionCategory.BASIC, new CVSOptionId[] {
                CVSOptionId.COMMON_USE_REVISION
            }
        );

        Map defaults = new HashMap(5);
        defaults.put(// Pre-select "locked to this revision" automatically.
            CVSOptionId.COMMON_USE_REVISION,
            Boolean.TRUE
        );

        CVSOptionsCustomizer customizer = new CVSOptionsCustomizer(
            optionDirector.constructOptionComponents()
        );
        customizer.setDefaultOptionValues(defaults);
        return customizer;
    }

    /**
     * Builds a dialog that lists the filtered nodes beside the options panel, with two resource
     * strings and a help topic id; focus starts in the customizer's initial component.
     */
    private JEWTDialog createOperationDialog(
            Collection nodes,
            VCSOptionsCustomizer customizer
    ) {
        return VCSComponents.createOperationDialog(
                VCSWindowUtils.getCurrentWindow(),
            CVSArb.getString(433),
            CVSArb.getString(434),
            CVSComponents.createFileListerComponent(nodes, false),
            customizer.getComponent(),
            "f1_cvsreplacetagged_html",
            customizer.getInitialFocusComponent()
        );
    }

    /**
     * Builds the monitor shown during the replace run, parented on the given component and
     * labelled with resource strings.
     */
    private DeterminateProgressMonitor createProgressMonitor(
            Component parent
    ) {
        return new DeterminateProgressMonitor(
                parent,
                CVSArb.getString(438),
                CVSArb.getString(439),
                "",
                0,
                -1
            );
    }
}
