package oracle.jdevimpl.vcs.cvs.op;

import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.swing.UIManager;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.JarIndex;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.vcs.spi.VCSCancelException;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSIdeCommandProcessor;
import oracle.jdeveloper.vcs.util.VCSNodeCommands;
import oracle.jdeveloper.vcs.util.VCSThreadSafeContexts;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSFileURLFileSystemHelper;
import oracle.jdevimpl.vcs.cvs.CVSInternalClientSupport;
import oracle.jdevimpl.vcs.cvs.CVSRootCache;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.error.CVSOperationException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.wiz.checkout.CVSCheckoutCommitter;
import oracle.jdevimpl.vcs.cvs.wiz.checkout.CVSCheckoutModelKey;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardAbortException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCancelException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardRunner;
import oracle.jdevimpl.vcs.cvs.wiz.import_.CVSImportModelKey;
import oracle.jdevimpl.vcs.cvs.wiz.import_.CVSImportWizard;

/**
 * Implementation of the feature Import into CVS
 */
public class CVSOperationImport extends CVSAbstractCommand implements
    CVSCommandConstants,
    CVSCheckoutModelKey,
    CVSImportModelKey
{
    /**
     * Import is also enabled without a selected connection; the wizard collects the module and
     * connection parameters.
     */
    public CVSOperationImport()
    {
        super(OPERATION_IMPORT_CMD_ID);
    }

    /**
     * Specifies that doitImpl() should be executed in a thread.
     */
    @Override
    protected boolean isThreaded()
    {
        return true;
    }

    @Override
    protected boolean isAvailableImpl() throws Exception
    {
        // The internal client must support "import" for the command to be enabled.
        if (isContextConnectionAndNotSupported()) return false;
        // If the client is not set for some reason, disable
        if (CVSClient.getInstance() == null) return false;
        if (CVSClient.getInstance().isUsingInternalClient() &&
            !CVSInternalClientSupport.isSupportedCommand("import"))
        {
            return false;
        }
        return true;
    }

    /**
     * Performs the import operation. Invokes the import wizard
     * to retrieve the module parameters. If a checkout was requested,
     * the selected directory is then backed up and a checkout is done
     * to replace the content of the files.
     * Throws a CVSOperationException if creating the backup directory fails.
     */
    @Override
    protected int doitImpl() throws Exception
    {
        CVSUtil.checkCreateConnection(getContext());
        // Run import wizard
        CVSWizard wizard = new CVSImportWizard();
        wizard.setContext(getContext());

        Map importModel = null;
        try
        {
            importModel = CVSWizardRunner.runWizard(wizard, getContext());
        }
        catch (CVSWizardCancelException wce)
        {
            // The import wizard has been cancelled.
            throw new VCSCancelException();
        }

        // A null model means no import parameters were returned, so nothing is backed up or
        // checked out and 0 is returned.
        if (importModel != null)
        {
            // The wizard model must always hold a Boolean under KEY_IMPORT_DO_CHECKOUT, or the
            // cast and unboxing throw.
            boolean doCheckout = ((Boolean) importModel.get(
                KEY_IMPORT_DO_CHECKOUT)).booleanValue();

            if (doCheckout)
            {
                // Backup the content of the selected directory
                URL importDirectoryUrl = URLFactory.newDirURL(URLFactory.newFileURL(
                    importModel.get(KEY_IMPORT_SOURCES).toString()), "");

                URL backupDirectoryUrl;

                // Commands stay blocked on the import directory for the whole backup, and the
                // finally block always unblocks it, even when the backup throws.
                try
                {
                    // Prevent any recursive CVS commands from being invoked on directories
                    // staged for import.
                    CVSFileURLFileSystemHelper.arrestCommands(this, importDirectoryUrl);
                    backupDirectoryUrl = backupDirectoryFiles(importDirectoryUrl);
                }
                finally
                {
                    CVSFileURLFileSystemHelper.resumeCommands(this, importDirectoryUrl);
                }

                if (backupDirectoryUrl == null)
                {
                    // The user cancelled out of an error dialog.  Since an error
                    // dialog has already been displayed, just return non-zero so
                    // that we don't display any further dialogs.
                    return 1;
                }

                // Invalidate the status cache for the backup directory.
                URLFilter filter = VCSURLFilters.createBaseURLContentsFilter(new URL[]
                {
                    backupDirectoryUrl,
                });

                // The moved files now live under the backup directory, so any cached status
                // entries under it are dropped.
                CVSClient.getInstance().getStatusCache().clear(filter);

                // Run the checkout with module name and connection name from
                // the import wizard.
                Map checkoutModel = createCheckoutModel(importModel);

                try
                {
                    // The checkout writes into the original directory, whose contents were moved
                    // out above.
                    CVSWizardRunner.commitWizard(
                        checkoutModel,
                        new CVSCheckoutCommitter(),
                        getContext()
                    );

                    // Success! We've successfully imported everything.
                }
                catch (CVSWizardAbortException wae)
                {
                    // Operation cancelled.
                    throw new VCSCancelException();
                }
                catch (CVSWizardException we)
                {
                    // A problem has occurred and the checkout cannot be continued.
                    throw new CVSOperationException(we.getMessage());
                }
            }
        }

        // Also reached when no checkout was requested; the import alone counts as success.
        return 0;
    }

    /**
     * Maps import keys onto checkout keys. The target is the import source directory, so the
     * checkout refills the directory that was just emptied. Missing import values are copied as
     * null.
     */
    private Map createCheckoutModel(Map importModel)
    {
        Map checkoutModel = new HashMap();
        checkoutModel.put(KEY_CHECKOUT_MODULE_NAME,
            importModel.get(KEY_IMPORT_MODULE_NAME));
        checkoutModel.put(KEY_CHECKOUT_CONNECTION_NAME,
            importModel.get(KEY_IMPORT_CONNECTION_NAME));
        checkoutModel.put(KEY_CHECKOUT_TARGET,
            importModel.get(KEY_IMPORT_SOURCES));
        // Check out into the existing target directory.
        checkoutModel.put(KEY_CHECKOUT_CHECKOUT_TO_DIR, Boolean.TRUE);
        return checkoutModel;
    }

    /*
     * Moves the contents of the given directory into a newly created
     * backup directory.
     * Returns :    URL of the directory where the backup was created, or null
     *              if the user aborted after a failure.
     * Throws :     CVSOperationException if the backup directory cannot be created.
     */
    private URL backupDirectoryFiles(URL directoryUrl) throws Exception
    {
        URL backupDirectoryUrl;

        backupDirectoryUrl = generateBackupDirectoryURL(directoryUrl);
        if (Boolean.getBoolean("jdev.cvs.debugimportbackup"))
        {
        }

        // Nothing has been moved yet when this fails, so the source directory is left untouched.
        if (!URLFileSystem.mkdirs(backupDirectoryUrl))
        {
            throw new CVSOperationException(CVSArb.format(
                354,
                URLFileSystem.getPlatformPathName(backupDirectoryUrl)));
        }

        if (Boolean.getBoolean("jdev.cvs.debugimportbackup"))
        {
        }

        // Clear the JAR index cache before moving the files.
        try
        {
            // Any RuntimeException from the flush is ignored, so it cannot stop the backup.
            JarIndex.flushCache();
        }
        catch (RuntimeException re)
        {
            // Eat exception
        }

        // Move all files (including the directory) into the backup directory

        URL[] urls = URLFileSystem.list(directoryUrl);
        // targetUrls is parallel to urls: targetUrls[i] is the destination for urls[i].
        URL[] targetUrls = VCSFileSystemUtils.newTargetURLs(urls, backupDirectoryUrl);

        // A set, so a node gathered twice is closed only once. It is emptied after each entry.
        Collection nodesToRemove = new HashSet();

        // Each entry is retried in the inner loop until it is moved or the user cancels.
        for (int i = 0; i < urls.length; i++)
        {
            // Ignore the backup directory, if it's in the selected directory
            if (URLFileSystem.equals(urls[i], backupDirectoryUrl)) continue;
            // Move this file to the backup directory

            while (true)
            {
                if (Boolean.getBoolean("jdev.cvs.debugimportbackup"))
                {
                }

                try
                {
                    // Prevent any recursive CVS commands from being invoked on the file.
                    CVSFileURLFileSystemHelper.arrestCommands(this, urls[i]);

                    // If this is a directory, then grab all nodes for all files in the
                    // directory and its subdirectories, so that they can be uncached
                    // and closed.

                    if (URLFileSystem.isDirectoryPath(urls[i]))
                    {
                        nodesToRemove.addAll(Arrays.asList(CVSUtil.getCachedBaseURLNodes(new URL[]
                        {
                            urls[i],
                        })));
                    }
                    else
                    {
                        Node node = NodeFactory.find(urls[i]);

                        if (node != null)
                        {
                            nodesToRemove.add(node);
                        }
                    }

                    for (Iterator itr = nodesToRemove.iterator(); itr.hasNext(); )
                    {
                        NodeFactory.uncache(((Node) itr.next()).getURL());
                    }

                    // If this first rename fails, it is tried once more below, after the open
                    // nodes have been closed.
                    boolean success = URLFileSystem.renameTo(urls[i], targetUrls[i]);

                    if (nodesToRemove.size() > 0)
                    {
                        closeNodes((Node[]) nodesToRemove.toArray(new Node[0]));
                        nodesToRemove.clear();
                    }

                    // The retry runs only when the first rename failed. The dialog appears only
                    // after both attempts fail.
                    if (success ||
                        URLFileSystem.renameTo(urls[i], targetUrls[i]))
                    {
                        break;
                    }
                }
                finally
                {
                    // Runs on every pass: after a successful move, before the retry dialog, and
                    // when an exception is thrown.
                    CVSFileURLFileSystemHelper.resumeCommands(this, urls[i]);
                }

                //
                // Ask the user whether to resume the backup after failing to
                // move the file.  If Cancel is clicked, return null signaling
                // to caller that the import should not go on.
                //

                if (!confirmResumeBackupAfterFailure(urls[i]))
                {
                    // Entries already moved stay in the backup directory, and the caller skips the
                    // checkout.
                    return null;
                }
            }
        }

        // Erase any cached root values so that newly backed up files
        // will then be displayed correctly.
        CVSRootCache.getInstance().clear();

        return backupDirectoryUrl;
    }

    //
    // Asks the user whether to retry backing up the given file.
    //  Returns true for attempt to retry backing up file.
    //  Returns false to abort import.
    //
    private boolean confirmResumeBackupAfterFailure(URL url)
    {
        return MessageDialog.confirm(
            Ide.getMainWindow(),
            CVSArb.format(
                355,
                URLFileSystem.getPlatformPathName(url)),
            CVSArb.getString(356),
            null,
            false,
            CVSArb.getString(357),
            UIManager.getString("OptionPane.cancelButtonText"));
    }

    /**
     * Closes the nodes quietly through a thread-safe context and waits for the close command to
     * finish, so the following rename runs after it.
     */
    private void closeNodes(Node[] nodes) throws Exception
    {
        Context context = VCSThreadSafeContexts.createContext();
        context.setSelection(nodes);

        Command command =
            VCSNodeCommands.createQuietCloseNodeCommand(context);

        VCSIdeCommandProcessor.invokeAndWait(command);
    }

    /**
     * Adds ".backup" extension to the passed URL, followed by a number
     * if that directory already exists.
     */
    private URL generateBackupDirectoryURL(URL directoryUrl)
    {
        // For example, a directory "work/proj/" gives "work/proj.backup/". If that exists, the
        // candidates are "proj.backup2", then "proj.backup3", and so on, always a sibling of the
        // source.
        String filename = URLFileSystem.getFileName(directoryUrl) + ".backup";

        // Separators are replaced with '-' so the name stays a single path segment.
        filename = filename.replace('/', '-');
        filename = filename.replace('\\', '-');
        directoryUrl = URLFileSystem.getParent(directoryUrl);

        URL backupDirectoryUrl = URLFactory.newDirURL(directoryUrl, filename);

        // Starts at 2 because the unnumbered name is the first candidate.
        int i = 2;

        while (URLFileSystem.exists(backupDirectoryUrl))
        {
            backupDirectoryUrl = URLFactory.newDirURL(directoryUrl, filename + i);
            i++;
        }

        return backupDirectoryUrl;
    }
}
