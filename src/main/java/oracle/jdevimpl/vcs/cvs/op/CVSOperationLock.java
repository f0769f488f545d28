/*
 * Locks selected versioned files on the CVS server by running "cvs admin -l" on them. doitImpl
 * filters the selection by status and shows a confirmation dialog that lists the files. When the
 * dialog is confirmed, its committer runs the lock with a progress monitor. A directory invokable
 * hands files over grouped by parent directory and reuses one runner, whose working directory and
 * file names are set before each run. The dialog, monitor, runner and per-directory run are
 * protected, so a subclass can replace them and keep this flow.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Component;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.progress.DeterminateProgressMonitor;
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
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSComponents;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;
import oracle.jdevimpl.vcs.cvs.CVSInternalClientSupport;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;
import oracle.jdevimpl.vcs.cvs.util.CVSDirectoryInvokable;

/**
 * Implementation of the feature "Lock Server Files"
 */
public class CVSOperationLock extends CVSAbstractCommand implements CVSCommandConstants
{
    public CVSOperationLock()
    {
        super(OPERATION_LOCK_CMD_ID, VCSCommandStyle.MULTI);
    }

    /**
     * Lets a subclass keep this flow under a different command id.
     */
    protected CVSOperationLock(int id)
    {
        super(id, VCSCommandStyle.MULTI);
    }

    @Override
    protected boolean isAvailableImpl() throws Exception
    {
        // If the client is not set for some reason, disable
        if (CVSClient.getInstance() == null) return false;
        // With the internal client, the command is offered only when that client supports "admin",
        // the CVS command the lock runs.
        if (CVSClient.getInstance().isUsingInternalClient() &&
            !CVSInternalClientSupport.isSupportedCommand("admin"))
        {
            return false;
        }
        Locatable[] locatables = getContextLocatables();
        // A selection that fails isOpenSessionSelection disables the command before any per-file
        // check runs.
        if (!isOpenSessionSelection(locatables)) return false;

        return isAvailableImpl(locatables);
    }

    /**
     * Per-URL rule: the file must exist and its cached status must report it as versioned.
     */
    protected boolean isAvailableImpl(URL url) throws Exception
    {
        if (!URLFileSystem.exists(url)) return false;

        VCSStatus status = CVSClient.getInstance().getStatusCache().get(url);
        return status.isVersioned();
    }

    /**
     * Performs the lock operation on the selected versioned files,
     * after the user confirms the operation dialog.
     */
    @Override
    protected int doitImpl() throws Exception
    {
        // Only nodes in one of these statuses are kept. For example, an unversioned file in the
        // selection is dropped here.
        Collection nodes = getFilteredSelection(
            new VCSStatus[]
            {
                CVSFileStatus.STATUS_LOCALLY_CHANGED,
                CVSFileStatus.STATUS_REMOVED,
                CVSFileStatus.STATUS_ADDED,
                CVSFileStatus.STATUS_UNMODIFIED_READWRITE,
                CVSFileStatus.STATUS_UNMODIFIED_READONLY,
                CVSFileStatus.STATUS_CONFLICTS,
                CVSFileStatus.STATUS_SANDBOX
            });

        // An empty filtered selection returns 9 without opening the dialog.
        if (nodes.size() <= 0) return 9;
        // The URLs are captured before the dialog opens, so the committer works on exactly the
        // filtered selection.
        final VCSDirectoryInvokableState state =
            new VCSDirectoryInvokableState(VCSModelUtils.convertNodesToURLs(nodes));

        final JEWTDialog dialog = createOperationDialog(nodes, null);

        // The committer runs when the dialog is confirmed. Its boolean result comes from
        // doCommitOperationImpl.
        dialog.addVetoableChangeListener(new VCSDialogCommitter(null)
        {
            @Override
            protected final boolean doCommitOperation(Map options)
                throws Exception
            {
                return doCommitOperationImpl(dialog, options, state);
            }
        });

        boolean dialogSuccessful =
            CVSDialogRunner.runDialog(dialog);
        // An unsuccessful dialog run returns 1; otherwise the result is 0.
        return (!dialogSuccessful)?1:0;
    }

    @Override
    protected void noOpImpl() throws VCSValidationException
    {
        throw new VCSValidationException(CVSArb.getString(393), CVSArb.getString(394));
    }

    private boolean doCommitOperationImpl(final Component dialog, final Map options,
        final VCSDirectoryInvokableState state)
        throws Exception
    {
        DeterminateProgressMonitor monitor = createProgressMonitor(dialog);
        // One runner serves every directory. doInvocation2 overwrites its directory and file list
        // before each run, so nothing from the previous directory carries over.
        final CVSRunner runner = createRunner(options);
        VCSDirectoryInvokable invokable = new CVSDirectoryInvokable(state)
        {
            @Override
            protected final boolean doInvocation2(URL parent, URL[] invokeUrls)
                throws Exception
            {
                // Only file names are passed. They resolve against parent, which becomes the
                // runner's working directory.
                String[] filenames = VCSFileSystemUtils.getURLFileNames(invokeUrls);
                runner.setDirURL(parent);
                runner.getParameters().setFiles(Arrays.asList(filenames));
                doInvocationImpl(runner);
                return true;
            }
        };
        invokable.setProgressMonitor(monitor);

        // When runInvokable returns false, the commit reports failure.
        if (!invokable.runInvokable()) return false;

        return true;
    }

    protected JEWTDialog createOperationDialog(Collection nodes, VCSOptionsCustomizer customizer)
    {
        return VCSComponents.createOperationDialog(
            VCSWindowUtils.getCurrentWindow(),
            CVSArb.getString(308), null,
            CVSComponents.createFileListerComponent(nodes),
            null, "f1_cvslock_html");
    }

    protected DeterminateProgressMonitor createProgressMonitor(Component parent)
    {
        return new DeterminateProgressMonitor(
            parent,
            CVSArb.getString(417),
            CVSArb.getString(330),
            "", 0, -1);
    }

    protected CVSRunner createRunner(Map options)
    {
        CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
        
        runner.setCommand("admin");
        
        // Output is not quiet, there are no global options, and the single option -l makes admin
        // set a lock. The options map is not consulted.
        runner.getParameters().setQuiet(false);
        runner.getParameters().setGlobals(null);
        runner.getParameters().setOptions(Collections.singletonList("-l"));
        
        return runner;
    }
    
    protected void doInvocationImpl(CVSRunner runner)
        throws Exception
    {
        runner.exec();
        // A missing exit code counts as a failure, just like a non-zero one. The process error
        // text goes into the thrown exception.
        if (runner.getExitCode() == null || runner.getExitCode().intValue() != 0)
        {
            throw new CVSProcessException(
                CVSArb.getString(358), 
                runner.getErrorText());
        }
    }
}
