/*
 * Clears sticky tags, sticky dates and keyword options from CVS working files by running "update
 * -A" on the selection. The command is enabled for existing, versioned items in an open session
 * whose CVS entry has something to reset, which hasTagsToReset reads from the Entries cache.
 * doitImpl repeats that test to filter the selection and coalesces the nodes for a folder
 * operation. It then stores URLs and pre-run buffer timestamps in a VCSCommandState and shows an
 * options dialog whose committer calls doCommitOperationImpl. After the dialog, buffers are
 * reloaded if anything was processed, and cached statuses for the processed URLs are cleared.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Component;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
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
import oracle.jdeveloper.vcs.spi.VCSValidationException;
import oracle.jdeveloper.vcs.util.VCSBufferUtils;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSComponents;
import oracle.jdevimpl.vcs.cvs.CVSEntriesCache;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSEntry;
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

public class CVSOperationResetTags
extends              CVSAbstractCommand
implements           CVSCommandConstants {
    public CVSOperationResetTags() {
        super(OPERATION_RESET_TAGS_CMD_ID, VCSCommandStyle.MULTI);
    }

    /**
     * Requires an open-session selection before the inherited array overload judges it.
     */
    protected boolean isAvailableImpl() throws Exception {
        Locatable[] locatables = getContextLocatables();

        if (!isOpenSessionSelection(locatables)) {
            return false;
        }

        return isAvailableImpl(locatables);
    }

    /**
     * Three tests run in order: the file exists, the status cache marks it versioned, and its CVS
     * entry carries something to reset. The Entries lookup is therefore reached only for versioned
     * items.
     */
    protected boolean isAvailableImpl(URL file) throws Exception {
        if (!URLFileSystem.exists(file)) {
            return false;
        }

        VCSStatus status = CVSClient.getInstance().
            getStatusCache().get(file);

        // In order to allow this menu item to be enabled the files must be
        // contained in the repository
        if (!status.isVersioned()) {
            return false;
        }

        // This menu item will only be enabled if there is revision information
        // available for the file or folder
        return hasTagsToReset(file);
    }

    /**
     * Returns 9 when nothing qualifies after filtering and coalescing, 1 when the dialog fails and
     * 0 otherwise.
     */
    protected int doitImpl() throws Exception {
        Collection nodesPreCoalesce       = getFilteredSelectionResetTags();
        Collection nodes                  = coalesceNodesForFolderOperation(
                                                nodesPreCoalesce
                                            );
        if (nodes.size() <= 0) {
            return 9;
        }

        // These are the cached nodes for the coalesced URLs. Their timestamps are stored below,
        // before the dialog runs, so reloadBuffers can refresh the editors after the update.
        Node[] affectedNodes = CVSUtil
                               .getCachedBaseURLNodes(
                                   VCSModelUtils.convertNodesToURLs(nodes)
                               );

        VCSOptionsCustomizer customizer = createOptionsCustomizer(
                                              (Locatable[])nodes.toArray(
                                                  new Locatable[0]
                                              )
                                          );
        final JEWTDialog dialog = VCSComponents.
            createOperationDialog(
                VCSWindowUtils.getCurrentWindow(),
                CVSArb.getString(307),
                CVSArb.getString(319),
                CVSComponents.createFileListerComponent(nodes),
                customizer != null ? customizer.getComponent() : null,
                "f1_cvsresettags_html",
                customizer != null ? customizer.getInitialFocusComponent() : null
            );
        final  Map timestampMap = VCSBufferUtils.storeTimestamps(
            Arrays.asList(affectedNodes)
        );
        final  VCSDirectoryInvokableState invokableState =
            new VCSDirectoryInvokableState(
                 VCSModelUtils.convertNodesToURLs(nodes)
            );
        final  VCSCommandState state = new VCSCommandState(
            invokableState, timestampMap
        );
        // The committer runs the update when the dialog commits. It shares the state object, so
        // its results are visible after runDialog returns.
        dialog.addVetoableChangeListener(
            new VCSDialogCommitter(customizer) {
                protected final boolean doCommitOperation(Map options)
                throws Exception {
                    return doCommitOperationImpl(
                        dialog, options, state
                    );
                }
            }
        );
        boolean dialogSuccessful = CVSDialogRunner.runDialog(dialog);
        // Read through the state rather than the local invokableState, because
        // doCommitOperationImpl may have replaced the invokable state with a coalesced one.
        Collection processedUrls = state.getInvokableState().getProcessedURLs();
        URLFilter  filter        = VCSURLFilters.createBaseURLContentsFilter(
            (URL[])processedUrls.toArray(new URL[0])
        );

        // Buffers are reloaded only if some URL was processed, but the status cache is cleared in
        // every case, even after a failed dialog.
        if (processedUrls.size() > 0) {
            VCSBufferUtils.reloadBuffers(timestampMap);
        }
        // Force status cache update.
        CVSClient.getInstance().getStatusCache().clear(filter);

        return !dialogSuccessful ?
               1 :
               0;
    }

    /**
     * Reports an empty operation by throwing a VCSValidationException with resource-string
     * messages, instead of returning a code.
     */
    protected void noOpImpl() throws VCSValidationException {
        throw new VCSValidationException(
                CVSArb.getString(387),
                CVSArb.getString(388)
            );
    }

    /**
     * Only the local-folder-only option appears under Basic. The Advanced category is registered
     * empty and then dropped unless the client is in advanced mode.
     */
    private CVSOptionsCustomizer createOptionsCustomizer(
            Locatable[] contextLocatables
    ) {
        CVSOptionDirector optionDirector = new CVSOptionDirector(
            contextLocatables
        );
        optionDirector.registerCategoryOptions(
            CVSOptionCategory.BASIC, new CVSOptionId[] {
                CVSOptionId.COMMON_LOCAL_FOLDER_ONLY
            }
        );
        optionDirector.registerCategoryOptions(
            CVSOptionCategory.ADVANCED, new CVSOptionId[] {
            }
        );

        if (!CVSClient.getInstance().isAdvancedModeSet()) {
            optionDirector.deregisterCategoryOptions(CVSOptionCategory.ADVANCED);
        }

        CVSOptionsCustomizer customizer = new CVSOptionsCustomizer(
            optionDirector.constructOptionComponents()
        );
        // Folder creation and pruning default to on for this update.
        Map defaultOptionsValues = new HashMap();
        defaultOptionsValues.put(
            CVSOptionId.UPDATE_CREATE_FOLDERS,
            Boolean.TRUE
        );
        defaultOptionsValues.put(
            CVSOptionId.UPDATE_PRUNE_FOLDERS,
            Boolean.TRUE
        );
        customizer.setDefaultOptionValues(defaultOptionsValues);

        return customizer;
    }

    private boolean doCommitOperationImpl(
            final Component          dialog,
                  Map                optionsMap,
            final VCSCommandState    state
    ) throws Exception {
        // One progress monitor, parented on the dialog, serves all directory invocations of this
        // run.
        final DeterminateProgressMonitor monitor = new DeterminateProgressMonitor(
                dialog,
                CVSArb.getString(414),
                CVSArb.getString(329),
                "",
                0,
                -1
            );
        final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
        List            opts   = new ArrayList();

        // -A clears sticky tags, sticky dates and keyword options, which are exactly the things
        // hasTagsToReset looks for.
        opts.add("-A");

        runner.setCommand("update");
        runner.getParameters().setQuiet(false);

        // Dialog options become builder options only when a map was supplied; the -A option list
        // is set regardless.
        if (optionsMap != null) {
            runner.getParameters().setBuilderOptions(optionsMap);
        }

        runner.getParameters().setOptions(opts);

        // This must come before the invokable is built. The invokable takes
        // state.getInvokableState(), and doitImpl reads processed URLs from the same state
        // afterwards, so both see the coalesced state that reflects the chosen options.
        state.setInvokableState(
            coalesceStateForFolderOperation(
                optionsMap,
                state.getInvokableState()
            )
        );

        final VCSDirectoryInvokable invokable =
            new CVSDirectoryInvokable(state.getInvokableState()) {
                // Called for each parent directory with the URLs under it; the shared runner gets
                // that directory and the plain file names, then runs.
                protected final boolean doInvocation2(
                        URL       parent,
                        URL[]     invokeUrls
                ) throws Exception {
                    String[] filenames = VCSFileSystemUtils.getURLFileNames(invokeUrls);

                     runner.setDirURL(parent);
                     runner.getParameters().setFiles(Arrays.asList(filenames));

                     doInvocationImpl(runner);

                     return true;
                }
            };

        invokable.setProgressMonitor(monitor);

        if (!invokable.runInvokable()) {
            return false;
        }

        return true;
    }

    /**
     * Success requires a non-null exit code of exactly 0. A missing or non-zero code throws
     * CVSProcessException with the runner's error text.
     */
    private void doInvocationImpl(
            CVSRunner runner
    ) throws Exception {
        runner.exec();

        if ((runner.getExitCode() != null) &&
            (runner.getExitCode().intValue() == 0)) {
            return;
        }

        throw new CVSProcessException(
            CVSArb.getString(372),
            runner.getErrorText()
        );
    }

    /**
     * Keeps the locatables whose entry has something to reset. It relies on urls[i] being the URL
     * of locatables[i], so the conversion must keep their order and length.
     */
    private Collection getFilteredSelectionResetTags() throws IOException {
        Locatable[] locatables = getContextLocatables();
        URL[]       urls       = VCSModelUtils.convertNodesToURLs(locatables);
        Collection  nodes      = new ArrayList();

        for (int i = 0; i < urls.length; i++) {
            if (hasTagsToReset(urls[i])) {
                nodes.add(locatables[i]);
            }
        }

        return nodes;
    }

    /**
     * Decides from the CVS Entries cache whether an item has a sticky tag, a sticky date or
     * options to clear.
     */
    private boolean hasTagsToReset(
            URL           url
    )
    throws IOException {
        // Get the parent URL
        URL         parentUrl = URLFileSystem.getParent(url);
        // Entries are kept per directory, so the lookup uses the parent; when there is no parent,
        // the URL itself is used.
        List        entries = CVSEntriesCache.getInstance().
                                  getEntries(parentUrl != null ? parentUrl : url);
        CVSEntry    entry   = CVSEntriesCache.findEntry(entries, url);

        // With no entry there is nothing recorded to reset.
        if (entry == null) {
            return false;
        }

        // A directory counts as resettable as soon as it has an entry, without its tags being
        // examined.
        if (URLFileSystem.isDirectoryPath(url)) {
            return true;
        }

        String options;
        options = entry.getOptions();

        // A non-empty options field, such as a keyword mode, is cleared by -A, so it counts.
        if ((options != null) && !options.equals("")) {
            return true;
        }

        // Otherwise only a sticky tag or a sticky date makes the file resettable.
        return entry.hasStickyTag() || entry.hasStickyDate();
    }
}
