/*
 * Runs a CVS update over the command's target locatables, either through a modal options dialog
 * or, when invoked locally from the change list window, on a background thread using the change
 * list's stored options. doitImpl saves dirty nodes, filters and coalesces the selection, and
 * records buffer timestamps. It then passes one shared VCSCommandState to doCommitOperationImpl,
 * which builds a CVSRunner and runs it for each directory through a CVSDirectoryInvokable.
 * postUpdate then reads the URLs recorded as processed in that same state to fire events, reload
 * buffers, clear cached statuses and show conflicts. Subclasses change the target set by
 * overriding getLocatablesToUpdate and isOpenSessionUpdateSelection.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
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
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;
import oracle.jdeveloper.vcs.spi.VCSValidationException;
import oracle.jdeveloper.vcs.spi.VCSWaitRunnable;
import oracle.jdeveloper.vcs.util.VCSBufferUtils;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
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
import oracle.jdevimpl.vcs.cvs.util.CVSMessageDialog;

/**
 * Implements CVS update processing.
 */
public class CVSOperationUpdate extends CVSAbstractCommand {

    /**
     * Subclasses use the protected constructor below to reuse all of the update logic under their
     * own command id.
     */
    public CVSOperationUpdate() {
        this(CVSCommandConstants.OPERATION_UPDATE_CMD_ID);
    }

    protected CVSOperationUpdate(int commandID) {
        super(commandID, VCSCommandStyle.MULTI);
    }

    /**
     * Returns the locatable specific to this command.
     * This includes the direct selection of files and directorys.
     * @return the command specific selection
     * @throws Exception
     */
    protected Locatable[] getLocatablesToUpdate() throws Exception {
        // This default targets the context selection; the project, workspace and update-all
        // subclasses override it to target project folders, workspace folders or change list
        // locatables.
        return getContextLocatables();
    }

    /**
     * Returns whether the selection for this commands specified consists of
     * open cvs resources (directories and projects) only.
     * 
     * By default this will only consider if the selection is cvs workspace,
     * but could be refined.
     * @param locatables the selection
     * @return whether or not the selection is valid for this command.
     */
    protected boolean isOpenSessionUpdateSelection(Locatable[] locatables) {
        // The project and workspace subclasses ignore the argument and check the context project
        // or workspace instead.
        return super.isOpenSessionSelection(locatables);
    }

    /**
     * {@inheritDoc}
     */
    protected VCSStatusFilter getStatusFilter() {
        return createStatusFilter(new VCSStatus[] { CVSFileStatus.STATUS_CONFLICTS, CVSFileStatus.STATUS_LOCALLY_CHANGED,
            CVSFileStatus.STATUS_UNMODIFIED_READWRITE, CVSFileStatus.STATUS_UNMODIFIED_READONLY,
            CVSFileStatus.STATUS_SANDBOX });
    }

    protected boolean isAvailableImpl() throws Exception {
        // Availability is checked in two stages: the whole selection must first pass the
        // open-session check, and only then are the locatables tested by the inherited array
        // overload.
        Locatable[] locatables = getLocatablesToUpdate();
        if (!isOpenSessionUpdateSelection(locatables)) {
            return false;
        }
        return isAvailableImpl(locatables);
    }

    /**
     * Returns whether or not this command is available for the selected url.
     * Considers url's noted as new files from a change list
     *
     * @param url
     *            the url to test
     * @return whether or not this command is available for the specified url
     * @throws Exception
     */
    protected boolean isAvailableImpl(URL url) throws Exception {
        // A URL that is missing on disk is accepted only if isChangeListNewFile finds a
        // non-directory path whose parent folder is under CVS; existing URLs use the inherited
        // test.
        if (!URLFileSystem.exists(url)) {
            return isChangeListNewFile(url);
        }
        return super.isAvailableImpl(url);
    }

    /**
     * Returns 0 when the update ran or its thread was started. It returns 1 when saving dirty
     * nodes fails or the dialog does not succeed, and 9 when nothing remains after filtering and
     * coalescing.
     */
    protected int doitImpl() throws Exception {
        Locatable[] contextLocatables = getLocatablesToUpdate();
        URL[] contextURLs = VCSModelUtils.convertNodesToURLs(contextLocatables);

        // These are the cached nodes under the selected URLs. They are saved before the update,
        // and their timestamps are stored so that postUpdate can reload their buffers after cvs
        // rewrites files.
        Node[] affectedNodes = CVSUtil.getCachedBaseURLNodes(contextURLs);
        
        // The LinkedHashSet drops duplicate nodes and keeps their original order.
        Collection<Node> nodesToSave = new LinkedHashSet<Node>();
        nodesToSave.addAll(Arrays.asList(affectedNodes));
        
        // Unsaved edits must reach disk before cvs touches the files; if saving fails, the command
        // stops here before any CVS work starts.
        if (!CVSUtil.saveDirtyNodes(nodesToSave)) {
            return 1;
        }

        // Items are added to this collection below, so the result must be modifiable.
        Collection nodesPreCoalesce = getFilteredSelection(contextLocatables);
        
        // Context files that are missing on disk but sit in a CVS folder are added explicitly, so
        // that update can still target them.
        for (int count = 0; count < contextLocatables.length; count++) {
            if (isChangeListNewFile(contextLocatables[count].getURL())) {
                nodesPreCoalesce.add(contextLocatables[count]);
            }
        }
        
        // Coalescing turns the collected nodes into the targets used for folder-level operation.
        Collection nodes = coalesceNodesForFolderOperation(nodesPreCoalesce);

        // An empty result returns 9 without showing a dialog or running cvs.
        if (nodes.size() <= 0) {
            return 9;
        }
        
        Map timestampMap = VCSBufferUtils.storeTimestamps(Arrays.asList(affectedNodes));
        // This invokable state starts from the coalesced node URLs and is replaced inside
        // doCommitOperationImpl. postUpdate later reads its processed URLs, so the same
        // VCSCommandState object must flow through both methods.
        VCSDirectoryInvokableState invokableState = new VCSDirectoryInvokableState(VCSModelUtils.convertNodesToURLs(nodes));
        VCSCommandState state = new VCSCommandState(invokableState, timestampMap);

        VCSOptionsCustomizer customizer;
        
        // zero indicates success, a non-zero value cancellation
        int result;
        
        // A local action from the change list window skips the dialog and reuses the change list
        // options customizer. Any other invocation builds an options dialog for the coalesced
        // nodes.
        if (getContext().getView() instanceof CVSChangeListWindow && isActionLocal()) {
            customizer = CVSClient.getInstance().getChangeListOptionsCustomizer();
            result = updateSilently(nodes, affectedNodes, state, customizer);
        } else {
            customizer = createOptionsCustomizer((Locatable[]) nodes.toArray(new Locatable[0]));
            result = update(nodes, affectedNodes, state, (CVSOptionsCustomizer) customizer);
        }
        
        return result;
    }

    /**
     * Reports that there is nothing to update by throwing a validation exception, rather than by
     * returning a code.
     */
    protected void noOpImpl() throws VCSValidationException {
        throw new VCSValidationException(CVSArb.getString(379),
            CVSArb.getString(380));
    }

    /**
     * Returns true only for a non-null URL that is absent on disk, is not a directory path, and
     * whose parent folder is under CVS. For example, a file removed locally from a CVS folder
     * yields true, while a missing folder path yields false.
     */
    private boolean isChangeListNewFile(URL url) {
        if (url == null)
            return false;

        if (URLFileSystem.exists(url)) {
            return false;
        }
        if (URLFileSystem.isDirectoryPath(url)) {
            return false;
        }

        return CVSUtil.isUnderCVS(URLFileSystem.getParent(url));
    }

    private int updateSilently(Collection nodes, final Node[] affectedNodes, 
        final VCSCommandState state, final VCSOptionsCustomizer customizer) {
        // The runnable runs cvs off the event thread and then runs postUpdate on the AWT thread;
        // the result field carries the outcome from the first phase to the second.
        VCSWaitRunnable runnable = new VCSWaitRunnable(getExceptionHandler(), customizer) {
                            
            private boolean result;
            
            { init(); }
            
            // result defaults to true and is overwritten by runImpl with the value returned by
            // doCommitOperationImpl.
            private void init() { result = true; }
            
            protected final void runImpl() throws Exception {
                // The options come from the change list customizer given to the VCSWaitRunnable,
                // and the main window parents the progress monitor.
                result = doCommitOperationImpl(Ide.getMainWindow(), getOptions(), state);
            }
            
            protected final void runPostOperationAWT() throws Exception {
                postUpdate(state, affectedNodes, result);
            }
        };
        
        Thread thread = new Thread(runnable, "CVS Update");
        thread.start();
        
        // This returns 0 as soon as the thread starts, so the caller never learns whether cvs
        // succeeded; postUpdate handles the outcome later.
        return 0;
    }

    private int update(Collection nodes, Node[] affectedNodes, final VCSCommandState state, 
        final CVSOptionsCustomizer customizer) throws Exception {
        boolean dialogSuccessful;
        
        final JEWTDialog dialog = createOperationDialog(nodes, customizer);
        
        // The update itself runs inside the dialog's commit step, so cvs runs while the dialog is
        // still up, before runDialog returns.
        dialog.addVetoableChangeListener(new VCSDialogCommitter(customizer) {
            protected final boolean doCommitOperation(Map options) throws Exception {
                return doCommitOperationImpl(dialog, options, state);
            }
        });

        dialogSuccessful = CVSDialogRunner.runDialog(dialog);

        if (customizer != null) {
            customizer.dispose();
        }
        
        // postUpdate runs even when the dialog did not succeed, so events and cache clearing still
        // cover any URLs already processed. The conflict check inside it runs only on success.
        postUpdate(state, affectedNodes, dialogSuccessful);

        return (!dialogSuccessful ? 1 : 0);
    }
    
    private void postUpdate(VCSCommandState state, Node[] affectedNodes, boolean result) 
        throws Exception {
        // fire structure changed events for all changed urls
        Collection processedUrls = state.getInvokableState().getProcessedURLs();
        URL[] processedUrlArray = (URL[]) processedUrls.toArray(new URL[0]);

        // inform NodeManager of structure change of folder before deleting nodes
        // to avoid warnings on expand struct changed nodes that have been removed
        // because of cvs prune folders option
        fireFileStructureChanged(processedUrlArray);

        // This filter covers the processed URLs and their contents; it is used to clear only those
        // entries from the status cache.
        URLFilter filter = VCSURLFilters.createBaseURLContentsFilter(processedUrlArray);

        // avoid reloading children of unchanged folders
        if (processedUrls.size() > 0) {
            VCSBufferUtils.reloadBuffers(state.getTimestampMap());
        }

        // Deleted-file events are fired for the same processed URLs after the buffers are
        // reloaded.
        fireSomeFilesDeleted(processedUrlArray);

        // clear the status cache of all urls we affected to ensure
        // they are not filtered from selections of other commands
        CVSClient.getInstance().getStatusCache().clear(filter);

        // Conflicts are checked only after a successful update, by reading statuses again after
        // the cache was cleared for the processed URLs. The loop stops at the first conflicting
        // node.
        boolean conflicts = false;

        if (result) {
            VCSStatus[] postStatuses = CVSClient.getInstance().getStatusCache().get(
                VCSModelUtils.convertNodesToURLs((Locatable[]) affectedNodes));

            for (int count = 0; count < postStatuses.length; ++count) {
                if (postStatuses[count] == CVSFileStatus.STATUS_CONFLICTS) {
                    conflicts = true;
                    break;
                }
            }
        }

        if (conflicts) {
            // On any conflict, the pending changes window is opened on outgoing changes with
            // conflicts displayed; if it cannot be obtained (null), nothing more happens.
            CVSChangeListWindow changeListWindow = CVSClient.invokePendingChanges();

            if (changeListWindow != null) {
                changeListWindow.activateOutgoingChanges();
                changeListWindow.setDisplayOutgoingConflicts(true);
            }
        }

        // A change list window that launched the command has its incoming list refreshed, whatever
        // the result was.
        if (getContext().getView() instanceof CVSChangeListWindow) {
            ((CVSChangeListWindow) getContext().getView()).getIncomingChangeList().refresh();
        }

    }
    
    private CVSOptionsCustomizer createOptionsCustomizer(Locatable[] contextLocatables) {
        // get the list of options which are available for
        // the specified contextLocatables and which are used and
        // or recognised by the CVSOptionsCustomiser to build the options panels
        final CVSOptionDirector optionDirector = new CVSOptionDirector(contextLocatables);

        // Exactly one revision option is ever offered. In advanced mode the basic
        // COMMON_USE_REVISION is removed here and the advanced category, with
        // COMMON_USE_REVISION_OR_DATE_AND_FORCE, stays registered. Otherwise the whole advanced
        // category is deregistered below.
        Collection<CVSOptionId> optionIds = new ArrayList<CVSOptionId>(Arrays.asList(new CVSOptionId[] {
                CVSOptionId.COMMON_USE_REVISION, CVSOptionId.UPDATE_CLEAN_UPDATE, CVSOptionId.COMMON_LOCAL_FOLDER_ONLY}));
        
        if (CVSClient.getInstance().isAdvancedModeSet()) { 
          optionIds.remove(CVSOptionId.COMMON_USE_REVISION);
        }
        
        optionDirector.registerCategoryOptions(CVSOptionCategory.BASIC, (CVSOptionId[]) optionIds.toArray(new CVSOptionId[0]));
        
        optionDirector.registerCategoryOptions(CVSOptionCategory.ADVANCED, new CVSOptionId[] {
            CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE, CVSOptionId.UPDATE_CREATE_FOLDERS,
            CVSOptionId.UPDATE_PRUNE_FOLDERS, CVSOptionId.UPDATE_RESET_TAGS });

        if (!CVSClient.getInstance().isAdvancedModeSet()) {
            optionDirector.deregisterCategoryOptions(CVSOptionCategory.ADVANCED);
        }

        // create options panels
        CVSOptionsCustomizer customizer = new CVSOptionsCustomizer(optionDirector.constructOptionComponents());

        //set default option values
        Map defaultOptionsValues = new HashMap();
        // Create-folders and prune-folders default to on. For a local action from the change list
        // window, the stored change list options are applied afterwards with putAll, so they
        // override these defaults.
        defaultOptionsValues.put(CVSOptionId.UPDATE_CREATE_FOLDERS, Boolean.TRUE);
        defaultOptionsValues.put(CVSOptionId.UPDATE_PRUNE_FOLDERS, Boolean.TRUE);

        if (getContext().getView() instanceof CVSChangeListWindow && isActionLocal()) {
            Map changeListOptions = CVSClient.getInstance().getChangeListOptionsCustomizer().getOptions();
             
            if (changeListOptions != null) {
                defaultOptionsValues.putAll(changeListOptions);
            }
        }

        customizer.setDefaultOptionValues(defaultOptionsValues);
        
        return customizer;
    }

    private boolean doCommitOperationImpl(Component dialog, Map optionsMap, VCSCommandState state) throws Exception {
        if (optionsMap != null) {
            // The map is copied because retainAll below removes keys, and that would otherwise
            // change the caller's options map.
            optionsMap = new HashMap(optionsMap);
        }

        // The monitor is created before the clean-update confirmation; declining the confirmation
        // returns false and cvs never runs.
        final DeterminateProgressMonitor monitor = createProgressMonitor(dialog);

        if (!confirmCleanUpdate(optionsMap, state)) {
            return false;
        }

        Object value;

        // get --'C' command option              
        value = (optionsMap != null ? optionsMap.get(CVSOptionId.UPDATE_CLEAN_UPDATE) : null);
        // A missing option counts as false; for example, a null map gives clean=false and
        // local=false.
        final boolean clean = (value != null ? ((Boolean) value).booleanValue() : false);

        value = (optionsMap != null ? optionsMap.get(CVSOptionId.COMMON_LOCAL_FOLDER_ONLY) : null);
        final boolean local = (value != null ? ((Boolean) value).booleanValue() : false);

        // create CVS runner
        final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();

        runner.setCommand("update");
        // With quiet off, cvs reports "Updating ..." lines on stderr, which doInvocationImpl
        // tolerates when it decides whether the run failed.
        runner.getParameters().setQuiet(false);
        
        if (optionsMap != null) {
            // Only update-related option ids and revision arguments reach the runner; any other
            // key from the customizer map is dropped here.
            optionsMap.keySet().retainAll(Arrays.asList(new Object[] { 
                CVSOptionId.COMMON_USE_REVISION,
                CVSOptionId.UPDATE_CLEAN_UPDATE,
                CVSOptionId.COMMON_LOCAL_FOLDER_ONLY,
                CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE, 
                CVSOptionArgument.REVISION_NAME, 
                CVSOptionArgument.REVISION_DATE, 
                CVSOptionArgument.FORCE_MATCH,
                CVSOptionId.UPDATE_CREATE_FOLDERS, 
                CVSOptionId.UPDATE_PRUNE_FOLDERS, 
                CVSOptionId.UPDATE_RESET_TAGS
            }));

            runner.getParameters().setBuilderOptions(optionsMap);
        }
        
        // modify state, coalescing nodes for folder operations
        state.setInvokableState(coalesceStateForFolderOperation(optionsMap, state.getInvokableState()));
        
        // create CVS file invocable file wrapper
        VCSDirectoryInvokable invokable = new CVSDirectoryInvokable(state.getInvokableState()) {
            // This is called for each parent directory with its target URLs, reusing the single
            // runner and resetting its directory and files each time. With clean set, the local
            // copies are deleted before cvs runs.
            protected final boolean doInvocation2(URL parent, URL[] invokeUrls) throws Exception {
                if (clean) {
                    cleanInvocationURLs(parent, invokeUrls, local);
                }
                String[] filenames = VCSFileSystemUtils.getURLFileNames(invokeUrls);
                runner.setDirURL(parent);
                runner.getParameters().setFiles(Arrays.asList(filenames));
                
                doInvocationImpl(runner);
                return true;
            }
        };
        
        // setup progress monitor
        invokable.setProgressMonitor(monitor);

        // invoke
        if (!invokable.runInvokable()) {
            return false;
        }
        return true;
    }

    /**
     * The dialog shows the nodes' file list beside the customizer's panel and gives initial focus
     * to the customizer's chosen component.
     */
    protected JEWTDialog createOperationDialog(Collection nodes, VCSOptionsCustomizer customizer) {
        return VCSComponents.createOperationDialog(
            VCSWindowUtils.getCurrentWindow(),
            CVSArb.getString(301),
            CVSArb.getString(313),
            CVSComponents.createFileListerComponent(nodes),
            customizer.getComponent(),
            "f1_cvsupdate_html", customizer.getInitialFocusComponent());
    }

    protected DeterminateProgressMonitor createProgressMonitor(Component parent) {
        return new DeterminateProgressMonitor(parent, CVSArb
            .getString(413), CVSArb
            .getString(323), "", 0, -1);
    }

    /**
     * An exit code of zero succeeds at once. Any other outcome, including a null exit code,
     * succeeds only when error text exists and every line matches ".*Updating .+", as in "cvs
     * update: Updating src". Any other line, an IOException, or missing error text throws
     * CVSProcessException.
     */
    protected void doInvocationImpl(CVSRunner runner) throws Exception {
        runner.exec();
        if ((runner.getExitCode() != null) && (runner.getExitCode().intValue() == 0)) {
            return;
        }
        
        if (runner.getErrorText() != null) {
            boolean errors = false;
            // Trimming keeps blank leading or trailing lines from failing the pattern. Error text
            // made only of whitespace reads as no lines, and so counts as success.
            BufferedReader br = new BufferedReader(new StringReader(runner.getErrorText().trim()));
            
            String line;
            try {
                while ((line = br.readLine()) != null) {
                    if (!line.matches(".*Updating .+")) {
                        errors = true;
                        break;
                    }
                }    
            } catch (IOException ioe) {
                errors = true;
            }
            
            if (!errors) {
                return;
            }
        }
              
        throw new CVSProcessException(CVSArb.getString(348), runner.getErrorText());
    }
   
    /**
     * Asks for confirmation only when the clean-update option is true. The message names the file
     * or folder when exactly one URL is targeted, and is generic otherwise. The method returns the
     * user's answer, or true when clean update is off.
     */
    private boolean confirmCleanUpdate(Map optionsMap, VCSCommandState state) {
        Object value;
        
        value = (optionsMap != null ? optionsMap.get(CVSOptionId.UPDATE_CLEAN_UPDATE) : null);
        if (value != null && ((Boolean) value).booleanValue() == true) {
            String message;

            URL[] urls = state.getInvokableState().getURLs();
            message = CVSArb.getString(87);
            
            if (urls.length == 1) {
                String fileName = (String) URLFileSystem.getFileName(urls[0]);
                
                if (URLFileSystem.isDirectory(urls[0])) {
                    message = CVSArb.format(86, fileName);
                } else {
                    message = CVSArb.format(85, fileName);
                }
            } else {
                message = CVSArb.getString(87);
            }

            String title = CVSArb.getString(84); 
            
            return CVSMessageDialog.confirm(Ide.getMainWindow(), message, title, null, true);
        }

        // continue silently
        return true;
    }

    /**
     * With explicit URLs, each one is deleted. With none, the contents of the parent folder are
     * deleted instead, passing !local so that the local-folder-only option changes how the folder
     * is cleared.
     */
    private final void cleanInvocationURLs(URL parent, URL[] invokeUrls, boolean local) throws Exception {
        if (invokeUrls != null && invokeUrls.length > 0) {
            for (int count = 0; count < invokeUrls.length; ++count) {
                CVSUtil.deleteFile(invokeUrls[count]);
            }
        } else {
            CVSUtil.deleteDirectoryContents(parent, !local);
        }
    }

    /**
     * Scans every cached node and keeps each Project for which at least one source-path URL is a
     * base URL of at least one given URL. It returns an empty array when none match.
     */
    private Project[] getDynamicProjectsForURLs(URL[] urls) {
        Collection projects = new ArrayList();
        Iterator itr = NodeFactory.getCachedNodes();

        while (itr.hasNext()) {
            Object node = itr.next();

            if (!(node instanceof Project)) {
                continue;
            }

            Project project = (Project) node;
            URL[] baseURLs = getProjectSourcePathURLs(project);

            if (!isBaseURLFor(baseURLs, urls)) {
                continue;
            }

            projects.add(project);
        }

        return (Project[]) projects.toArray(new Project[0]);
    }

    /**
     * Returns true at the first base URL that matches; an empty baseUrls array gives false.
     */
    private boolean isBaseURLFor(URL[] baseUrls, URL[] urls) {
        for (int count = 0; count < baseUrls.length; ++count) {
            if (isBaseURLFor(baseUrls[count], urls)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true when baseUrl is a base of any of the urls, and false for an empty array.
     */
    private boolean isBaseURLFor(URL baseUrl, URL[] urls) {
        for (int count = 0; count < urls.length; ++count) {
            if (URLFileSystem.isBaseURLFor(baseUrl, urls[count])) {
                return true;
            }
        }

        return false;
    }

}
