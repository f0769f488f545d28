/*
 * Runs a non-recursive cvs remove on the selected versioned files after the user confirms them in
 * a dialog. doitImpl keeps only files in five allowed statuses, fires a vetoable remove event and
 * shows the dialog, whose committer calls doCommitOperationImpl on OK. That method sets up one
 * CVSRunner for remove with -l. It lets a CVSDirectoryInvokable call doInvocation2 with each
 * directory and its files. Each batch first deletes, or renames, the working files and then runs
 * the runner. Afterwards the URLs recorded in the shared VCSDirectoryInvokableState drive three
 * steps: status-cache clearing, fireSomeFilesDeleted, and the closing of their open nodes on the
 * event thread.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.dialogs.progress.DeterminateProgressMonitor;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSDialogCommitter;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokable;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokableState;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSValidationException;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSComponents;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;
import oracle.jdevimpl.vcs.cvs.CVSFileURLFileSystemHelper;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;
import oracle.jdevimpl.vcs.cvs.util.CVSDirectoryInvokable;

public class CVSOperationRemove extends CVSAbstractCommand
//-------------------------------------------------------------------------
{

    //-------------------------------------------------------------------------
    public CVSOperationRemove ()
    //-------------------------------------------------------------------------
    {
        super(CVSCommandConstants.OPERATION_REMOVE_CMD_ID, VCSCommandStyle.MULTI);
    }

    //-------------------------------------------------------------------------
    protected boolean isAvailableImpl()
        throws Exception
    //-------------------------------------------------------------------------
    {
        Locatable[] selected = getContextLocatables();

        // An empty selection, or one outside the open session, makes the command unavailable
        // before any per-URL check runs.
        if (!isOpenSessionSelection(selected)) {
            return false;
        }

        return isAvailableImpl(selected);
    }

    //-------------------------------------------------------------------------
    // protected methods extended
    //-------------------------------------------------------------------------

    //-------------------------------------------------------------------------
    protected boolean isAvailableImpl(URL url)
        throws Exception
    //-------------------------------------------------------------------------
    {
        if (!URLFileSystem.exists(url))
        {
            return false;
        }
        VCSStatus cvsFileStatus = CVSClient.getInstance().getStatusCache().get(url);

        if (cvsFileStatus == CVSFileStatus.STATUS_SANDBOX)
        {
            return false;
        }

        // Any versioned status passes here, including added and removed. The narrower status
        // filtering happens later in doitImpl.
        return cvsFileStatus.isVersioned();
    }

    //-------------------------------------------------------------------------
    protected int doitImpl() throws Exception
    //-------------------------------------------------------------------------
    {
        // the statuses of files that can be removed
        VCSStatus[] validStatusFileList = {
            CVSFileStatus.STATUS_CONFLICTS,
            CVSFileStatus.STATUS_LOCALLY_CHANGED,
            CVSFileStatus.STATUS_ADDED,
            CVSFileStatus.STATUS_UNMODIFIED_READWRITE,
            CVSFileStatus.STATUS_UNMODIFIED_READONLY
        };

        // the selected files that can be removed
        Collection files = getFilteredSelection(validStatusFileList);

        // A collection size is never negative, so this means no selected file had an allowed
        // status. The method then returns 9 without showing a dialog.
        if (files.size() <= 0)
        {
            return 9;
        }

        // Fired before the dialog is built, so any exception it throws ends doitImpl before
        // anything is shown or deleted.
        VCSModelUtils.fireVetoableCanRemoveChildren(files.toArray());
  
        final JEWTDialog dialog = VCSComponents.createOperationDialog(VCSWindowUtils.getCurrentWindow(),
                      CVSArb.getString(300),
                      CVSArb.getString(312),
                      CVSComponents.createFileListerComponent(files),
                      null /* Optional EAST side Panel */,
                      "f1_cvsremove_html");
  
        // need to get the state for this operation
        final VCSDirectoryInvokableState invokableState = new
            VCSDirectoryInvokableState(VCSModelUtils.convertNodesToURLs(files));
  
        // operation that will occur when the user hits "OK"
        dialog.addVetoableChangeListener(new VCSDialogCommitter(null /* EAST side Panel */) {
          protected final boolean doCommitOperation(Map options)
              throws Exception
              {
              // Runs when OK is pressed; its boolean result is what the committer gets from
              // doCommitOperation.
              return doCommitOperationImpl(dialog, options, invokableState);
              }
        });
  
        boolean successful = CVSDialogRunner.runDialog(dialog);
  
        // clear the cached status of the processed files
        final Collection processedUrls = invokableState.getProcessedURLs();
        URL[] processedURLsArray = (URL[])processedUrls.toArray(new URL[0]);
        URLFilter filter = VCSURLFilters.createBaseURLContentsFilter(processedURLsArray);
        CVSClient.getInstance().getStatusCache().clear(filter);

        fireSomeFilesDeleted(processedURLsArray);

        // Nodes are closed later on the event dispatch thread, looked up by URL. URLs with no
        // loaded node are skipped.
        EventQueue.invokeLater(new Runnable()
        {
            public final void run()
            {
                try
                {
                    Iterator itr = processedUrls.iterator();
                    while (itr.hasNext())
                    {
                        URL url = (URL)itr.next();
                        Node node = NodeFactory.find(url);
                        if (node != null)
                        {
                            node.close();
                        }
                    }
                }
                catch (IOException ioe)
                {
                    ioe.printStackTrace();
                }
            }
        });

        // 0 when the dialog run succeeded, otherwise 1.
        return successful ? 0 : 1;
    }

    //-------------------------------------------------------------------------
    protected void noOpImpl()
        throws VCSValidationException
    //-------------------------------------------------------------------------
    {
        throw new VCSValidationException(
            CVSArb.getString(381),
            CVSArb.getString(382));
    }

    //-------------------------------------------------------------------------
    private boolean doCommitOperationImpl(Component parentComp,
                                  Map options,
                                  final VCSDirectoryInvokableState invokableState)
         throws Exception
    //-------------------------------------------------------------------------
    {
        DeterminateProgressMonitor monitor =
        new DeterminateProgressMonitor(parentComp,
                    CVSArb.getString(411),
                    CVSArb.getString(322),
                    "", 0 /* units */, -1);

        // One runner is reused for every directory batch; setDirURL and setFiles overwrite its
        // directory and file list each time.
        final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();

        List opt = new ArrayList();
        opt.add("-l"); // do not want to recurse!!!
        runner.setCommand("remove");
        runner.getParameters().setQuiet(false);
        runner.getParameters().setOptions(opt);

        final VCSDirectoryInvokable invokable =
            new CVSDirectoryInvokable(invokableState)
            {
                protected final boolean doInvocation2(URL dirURL, URL[] files) throws Exception
                {
                    String[] fnames = VCSFileSystemUtils.getURLFileNames(files);
                    runner.setDirURL(dirURL);
                    runner.getParameters().setFiles(Arrays.asList(fnames));
                    doInvocationImpl(runner, dirURL, fnames);
                    // Always reports success; a failed cvs run surfaces instead as the exception
                    // thrown from doInvocationImpl.
                    return true;
                }
            };
        invokable.setProgressMonitor(monitor);

        // If the invokable run fails, false is returned before invokePendingChanges is called.
        if (!invokable.runInvokable())
            return false;

        CVSClient.invokePendingChanges();

        return (true);
    }

    //-------------------------------------------------------------------------
    private void doInvocationImpl(CVSRunner runner, URL dirURL, String[] fnames)
            throws Exception
    //-------------------------------------------------------------------------
    {
        List fileList = Arrays.asList(fnames);

        // The working files are removed before cvs runs, because cvs remove declines to schedule
        // files that still exist in the working copy unless forced.
        deleteFilesForRemove(dirURL, fileList);
        runner.exec();
        // A missing exit code counts as a failure, just like a non-zero one. Either throws
        // CVSProcessException carrying the runner's error text.
        if ((runner.getExitCode() == null) || (runner.getExitCode().intValue() != 0))
        {
            throw new CVSProcessException(
                CVSArb.getString(347),
                runner.getErrorText());
        }
    }

    //-------------------------------------------------------------------------
    private void deleteFilesForRemove(URL dirURL, List fileList) throws Exception
    //-------------------------------------------------------------------------
    {
        Iterator itr = fileList.iterator();
        while (itr.hasNext())
        {
            // Each plain file name is resolved against the batch directory to get the working file
            // URL.
            URL url = URLFactory.newURL(dirURL, itr.next().toString());
            // Directory paths are left on disk here but stay in the file list handed to the
            // runner.
            if (URLFileSystem.isDirectoryPath(url))
                continue;
            CVSFileURLFileSystemHelper.arrestCommands(this, url);
            // Keep a renamed copy of the file if configured to do so.
            Boolean renameOnRemove = (Boolean)CVSClient.getInstance().getProperties().get("rename_on_remove");
            // When the property is absent or false, no copy is kept and the file is only deleted.
            if ((renameOnRemove != null) && renameOnRemove.booleanValue())
            {
                // For example, Foo.java becomes .#Foo.java.removed in the same directory. Any
                // older copy with that name is deleted first so the rename has a free target.
                URL removingURL = URLFactory.newURL(dirURL, ".#" + URLFileSystem.getFileName(url) + ".removed");
                if (URLFileSystem.exists(removingURL))
                    URLFileSystem.delete(removingURL);
                URLFileSystem.renameTo(url, removingURL);
            }
            // After a rename the original URL no longer exists, so this delete runs only when no
            // copy was made.
            if (URLFileSystem.exists(url))
                URLFileSystem.delete(url);
            CVSFileURLFileSystemHelper.resumeCommands(this, url);
        }
    }
}
