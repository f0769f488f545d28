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
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSValidationException;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSComponents;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;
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

/**
 * CVS "Assign Tag" context menu command.
 * <p>
 * The 'cvs tag' console command order of parameters is as follows (the
 * dialog will reflect these settings):
 *
 *   cvs [cvs options] tag [tag options] <tag name> <file(s)>
 *
 * Options (with their abbreviations)
 *
 *   c
 *   l
 *   r 
 *   F 
 */
public class CVSOperationAssignTag extends CVSAbstractCommand
{

    /**
     * CVS "Assign Tag" command.
     */
    public CVSOperationAssignTag()
    {
        // Plain assign-tag command; MULTI style lets it act on several selected nodes at once.
        super(CVSCommandConstants.OPERATION_ASSIGN_TAG_CMD_ID, VCSCommandStyle.MULTI);
    }

    /**
     * Constructor that allows a cmd id to be passed in.  Useful for derived
     * classes like workspace tag.
     * @param cmdId
     */
    protected CVSOperationAssignTag(final int cmdId)
    {
        super(cmdId, VCSCommandStyle.MULTI);
    }

    /**
     * Retrieve the node(s) to assign tag to.  The default implementation
     * assumes a multi-file operation.  Override this method in a derived class
     * to support project folder or workspace operation.
     * @return the node to assign tag. Default implementation uses the context
     *         locatables
     * @throws Exception
     */
    protected Locatable[] getLocatablesToAssignTag() throws Exception {
        // Both the availability check and doitImpl read their nodes from here, so an override
        // changes what is checked and what is tagged.
        return getContextLocatables();
    }

    /**
     * Return true if the tag selection belongs to an open session. Tag can
     * mean different things, e.g., assign tag to project versus tag items
     * in workspace, so we conditionalize this based on selection type.
     * @param locatables tag selection
     * @return true if all elements in the selection are members of an open
     *         session. Default implementation uses <code>isOpenSessionSelection</code>
     *         to perform check.
     */
    protected boolean isOpenSessionAssignTagSelection(final Locatable[] locatables)
    {
        return super.isOpenSessionSelection(locatables);
    }

    /**
     * Available if the selection belongs to an open session and the
     * selected locatables are available.
     * <p>
     * Derived classes must override <code>getLocatablesToAssignTag()</code> 
     * method if they support other than single version based URLs.
     */
    protected boolean isAvailableImpl() throws Exception
    {
        // Use the same node source as doitImpl so that the menu state matches what the command
        // will actually tag.
        final Locatable[] locatables = getLocatablesToAssignTag();
        
        // The open-session test runs first; a selection outside an open session is never offered,
        // whatever its file states.
        if (!isOpenSessionAssignTagSelection(locatables))
        {
            return (false);
        }

        // The per-node check is left to the inherited overload.
        return (isAvailableImpl(locatables));
    }

    /**
     * Override of base class super.  Checks that the selected file exists
     * locally and is versioned.
     */
    protected boolean isAvailableImpl(final URL localURL) throws Exception
    {
        if (!super.isAvailableImpl(localURL))
        {
            return (false);
        }

        // A file that exists only in the cache or the model but not on disk cannot be tagged.
        if (!URLFileSystem.exists(localURL))
        {
            return (false);
        }

        // if status says not versioned, then we cannot assign a tag
        final VCSStatus status = CVSClient.getInstance().getStatusCache().get(
            new URL[] { localURL })[0];

        // Only versioned files qualify; the cache is asked for a one-element array and its single
        // entry is read.
        return (status.isVersioned());
    }

    /**
     * Returns 9 when nothing taggable remains, 0 when the dialog completed and 1 when it was
     * cancelled.
     */
    protected int doitImpl() throws Exception
    {
        // get file(s) according to node, collating nodes according to folder if
        // needed and filtering out nodes that are not assignable tag
        final VCSStatus[] statuses = new VCSStatus[]
        {
            CVSFileStatus.STATUS_LOCALLY_CHANGED,
            CVSFileStatus.STATUS_UNMODIFIED_READWRITE,
            CVSFileStatus.STATUS_UNMODIFIED_READONLY,
            CVSFileStatus.STATUS_CONFLICTS,
            CVSFileStatus.STATUS_SANDBOX
        };

        // Only nodes in one of these states reach the dialog; nodes in any other state are dropped
        // here.
        final Collection nodesPreCoalesce = getFilteredSelection(
            getLocatablesToAssignTag(), statuses);

        // Folder coalescing runs after filtering, so only taggable nodes are grouped.
        final Collection nodes = coalesceNodesForFolderOperation(nodesPreCoalesce);

        // An empty result after filtering returns 9 without showing the dialog.
        if (nodes.size() <= 0)
        {
            return (9);
        }
        
        // create options customizer with only enabled categories/options
        final CVSOptionsCustomizer customizer = createOptionsCustomizer(
            (Locatable[])nodes.toArray(new Locatable[0]));

        final JEWTDialog dialog = VCSComponents.createOperationDialog(
            VCSWindowUtils.getCurrentWindow(), CVSArb.getString(306),
            CVSArb.getString(318),
            CVSComponents.createFileListerComponent(nodes), customizer.getComponent(),
            "f1_cvsassigntag_html", customizer.getInitialFocusComponent());

        // initial state needed in dialog committer
        final VCSDirectoryInvokableState invokableState = new VCSDirectoryInvokableState(
            VCSModelUtils.convertNodesToURLs(nodes));
        // command state passed to the commit operation
        final VCSCommandState commandState = new VCSCommandState(invokableState, null);
        // The tag command runs from the committer while the dialog closes, using the state
        // captured above.
        dialog.addVetoableChangeListener(new VCSDialogCommitter(customizer)
        {
            protected final boolean doCommitOperation(final Map options)
                throws Exception
            {
                return (doCommitOperationImpl(dialog, options, commandState));
            }
        });

        final boolean dialogSuccessful = CVSDialogRunner.runDialog(dialog);
        // The customizer is disposed whether the dialog succeeded or was cancelled.
        customizer.dispose();

        return (dialogSuccessful ? 0 : 1);
    }

    protected void noOpImpl() throws VCSValidationException
    {
        // Both message resources go into the exception, so the caller can show a title and a body.
        throw new VCSValidationException(CVSArb.getString(389),
            CVSArb.getString(390));
    }

    /**
     * Creates the options customizer for the tag dialog.
     * @param contextLocatables nodes to tag
     * @return options customizer with the registered tag options
     */
    private CVSOptionsCustomizer createOptionsCustomizer(final Locatable[] contextLocatables)
    {
        // The director is built from the coalesced nodes, so the options can take the actual
        // selection into account.
        final CVSOptionDirector optionDirector = new CVSOptionDirector(contextLocatables);

        // register basic
        optionDirector.registerCategoryOptions(CVSOptionCategory.BASIC, new CVSOptionId[]{
            CVSOptionId.TAG_TAG_NAME,
            CVSOptionId.COMMON_LOCAL_FOLDER_ONLY
        });

        // register advanced
        optionDirector.registerCategoryOptions(CVSOptionCategory.ADVANCED, new CVSOptionId[]{
            CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE,
            CVSOptionId.TAG_CHECK_FOR_CHANGES,
            CVSOptionId.TAG_FORCE_TAG_MOVE
        });

        // Advanced options are registered first and then removed, so they appear only when the
        // client is in advanced mode.
        if (!CVSClient.getInstance().isAdvancedModeSet())
        {
            // deregister advanced
            optionDirector.deregisterCategoryOptions(CVSOptionCategory.ADVANCED);
        }

        final CVSOptionsCustomizer optionsCustomizer = new CVSOptionsCustomizer(
            optionDirector.constructOptionComponents());
        
        // disable the tag options the client does not support
        optionsCustomizer.disableUnsupportedComponents("tag",
            CVSOptionId.TAG_CHECK_FOR_CHANGES);
        optionsCustomizer.disableUnsupportedComponents("tag",
            CVSOptionId.TAG_FORCE_TAG_MOVE);

        return (optionsCustomizer);
    }


    /**
     * Invoked when the dialog is committed; runs the tag command.
     * @param dialog parent component for the progress monitor
     * @param optionsMap selected options
     * @param state command state holding the URLs to tag
     * @return false if cancelled, true otherwise
     * @throws Exception
     */
    private boolean doCommitOperationImpl(final Component dialog,
        final Map optionsMap, final VCSCommandState state) throws Exception
    {
        final DeterminateProgressMonitor monitor = new DeterminateProgressMonitor(
            dialog, CVSArb.getString(415),
            CVSArb.getString(328), "", 0, -1);

        final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();

        // One runner is shared by every directory; the command and options are set once, and only
        // the directory and files change per call.
        runner.setCommand("tag");
        runner.getParameters().setQuiet(false);
        // With a null map the runner keeps its default builder options.
        if (optionsMap != null)
        {
            runner.getParameters().setBuilderOptions(optionsMap);
        }

        // coalesce the invokable state if needed based on folder operation nodes
        state.setInvokableState(coalesceStateForFolderOperation(optionsMap,
            state.getInvokableState()));

        // process state directory by directory
        final VCSDirectoryInvokable invokable = new CVSDirectoryInvokable(
            state.getInvokableState())
        {
            protected final boolean doInvocation2(final URL parent,
                final URL[] invokeUrls) throws Exception
            {
                final String[] filenames = VCSFileSystemUtils.getURLFileNames(invokeUrls);
                // Each call runs in the parent directory and passes bare file names relative to
                // it.
                runner.setDirURL(parent);
                runner.getParameters().setFiles(Arrays.asList(filenames));

                // A failed run throws, which stops the remaining directories from being tagged.
                doInvocationImpl(runner);
                
                return (true);
            }
        };

        invokable.setProgressMonitor(monitor);
        // A false result from the invokable is treated as a cancel and reported to the committer
        // as false.
        if (!invokable.runInvokable())
        {
            // cancelled
            return (false);
        }
        
        return (true);
    }

    private void doInvocationImpl(final CVSRunner runner) throws Exception
    {
        runner.exec();

        // A missing exit code counts as a failure, the same as a non-zero one.
        if (runner.getExitCode() == null || runner.getExitCode().intValue() != 0)
        {
            throw new CVSProcessException(CVSArb.getString(353),
                runner.getErrorText());
        }
    }


}
