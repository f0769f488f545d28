/*
 * Runs the final step of the CVS import wizard from the property map that its pages fill in.
 * prepareCommit runs first: it lets the user back out when the connection's encoding differs from
 * the IDE's, and it makes sure the connection is logged in. commitWizard then turns the map into
 * "import" options and positional arguments, saves unsaved editors under the source directory, and
 * runs the import through a CVSRunner whose output goes to the wizard's watcher. doneCommitting
 * afterwards drops the connection's cached module data and reloads its node. A user cancellation
 * surfaces as CVSWizardAbortException, and failures surface as CVSWizardException.
 */
package oracle.jdevimpl.vcs.cvs.wiz.import_;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.cmd.RevertNodeCommand;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.vcs.spi.VCSCancelException;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionModuleNameCache;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNode;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardAbortException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCommitWatcher;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCommitter;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardProcessMonitor;

/**
 * Handles the committing of the import wizard.
 */
public final class CVSImportCommitter
extends CVSWizardCommitter
implements CVSImportModelKey
{
    public CVSImportCommitter()
    {
    }

    public String getCommitText()
    {
        return CVSArb.getString(633);
    }

    public String getCommitTitle()
    {
        return CVSArb.getString(634);
    }

    /**
     * Confirms a differing connection encoding with the user and ensures
     * the connection is logged in.
     */
    public void prepareCommit(final Map props,
                              final Component modal_c)
    throws CVSWizardException,
           CVSWizardAbortException
    {
        // The connection may be absent from the list; in that case the encoding check is skipped
        // and only the login below runs.
        CVSConnectionData connection =
            CVSConnectionNodes.getConnectionListData().getConnectionAPI(props.get(KEY_IMPORT_CONNECTION_NAME).toString());
        // The dialog appears only for a non-null encoding that differs from the IDE's, and
        // declining it aborts before any login attempt.
        if (connection != null &&
            connection.getEncoding() != null &&
            !connection.getEncoding().equals(IdeUtil.getIdeEncoding()) &&
            !MessageDialog.confirm(modal_c,
                                   CVSArb.getString(693),
                                   CVSArb.getString(694),
                                   null))
        {
            throw new CVSWizardAbortException();
        }
        try
        {
            String conn_name = props.get(KEY_IMPORT_CONNECTION_NAME).toString();
            // A login the user cancels becomes an abort, and a VCS failure becomes a wizard error
            // carrying its message. Any other exception goes to the client's exception handler
            // instead of being rethrown.
            CVSConnectionNodeUtils.ensureLogin(conn_name,
                                               modal_c);
        }
        catch (VCSCancelException cce)
        {
            throw new CVSWizardAbortException();
        }
        catch (VCSException ce)
        {
            throw new CVSWizardException(ce.getMessage());
        }
        catch (Exception e)
        {
            CVSClient.getInstance().getExceptionHandler().handleException(e,
                                                                          modal_c);
        }
    }

    /**
     * Options are added in the order the import command line needs: the message, ignore patterns,
     * wrappers and -d, then exactly three positional arguments (module name, vendor tag, release
     * tag). Unexpected exceptions are printed and rethrown as CVSWizardException. After a normal
     * run, a cancelled watcher or a missing or non-zero exit code still fails the commit.
     */
    public void commitWizard(final Map props,
                             final Component modal_c,
                             final CVSWizardCommitWatcher watcher)
    throws CVSWizardException,
           CVSWizardAbortException
    {
        Collection options = new ArrayList();

        // use the comments entered in the UI as the message for the import
        String comments = (String)props.get(KEY_IMPORT_COMMENTS);

        URL commentFile = null;

        if (CVSClient.getInstance().isUsingInternalClient())
        {
            // With the internal client, pass the comment UTF-8 encoded in a
            // temporary file instead of on the command line.
            try
            {
                // A null suffix makes File.createTempFile use ".tmp", and the file goes into the
                // default temporary directory.
                commentFile = URLFactory.newFileURL(File.createTempFile(
                  ".jdevcvs_cmt", // NOI18N
                  null));

                // The file is written before "-F" is added, so if creating or writing fails no
                // option has been added yet and the -m fallback below supplies the message
                // instead.
                CVSUtil.writeFileBytes(commentFile,
                                       comments.getBytes("UTF-8")); // NOI18N

                options.add("-F"); // NOI18N
                options.add(URLFileSystem.getPlatformPathName(commentFile));
            }
            catch (IOException ioe)
            {
                commentFile = null;
            }
        }

        // commentFile is null here either because the external client is in use or because the
        // temporary file could not be written.
        if (commentFile == null)
        {
            // fall-back to using -m messages
            options.add("-m"); // NOI18N

            // An empty message is replaced by two literal double quotes, so the -m option still
            // gets a non-empty argument.
            if (comments.equals(""))
            {
                comments = "\"\"";
            }

            options.add(comments);
        }

        // Pass each filter as an ignore pattern; without filters, '!'
        // clears the ignore list.
        Collection filters =
             (Collection)props.get(KEY_IMPORT_FILTER_PATTERNS);
        // Each pattern becomes its own "-I" pair; for example, ["classes", "*.class"] yields -I
        // classes -I *.class.
        if (filters != null)
        {
            Iterator itr = filters.iterator();
            while (itr.hasNext())
            {
                options.add("-I"); // NOI18N
                options.add(itr.next().toString());
            }
        }
        else
        {
            options.add("-I"); // NOI18N
            options.add("!"); // NOI18N
        }

        // add in the user-specified wrappers, if any
        String[] wrappers = CVSUtil.getCVSWrappers();
        // Each array element is appended as one argument exactly as it is.
        if (wrappers != null)
        {
            for (int i = 0; i < wrappers.length; i++)
            {
                options.add(wrappers[i]);
            }
        }

        Object value = props.get(KEY_IMPORT_USE_TIMESTAMP);
        // The flag is honoured only when it is stored as TRUE; a missing key, as when the options
        // page does not write it, leaves -d out.
        if (value != null && ((Boolean)value).booleanValue())
        {
            options.add("-d"); // NOI18N
        }

        // These three arguments must come after all options, and each key must have been set by
        // the earlier pages, since a missing one throws NullPointerException here, before the try
        // below.
        options.add(props.get(KEY_IMPORT_MODULE_NAME).toString());
        options.add(props.get(KEY_IMPORT_VENDOR_TAG).toString());
        options.add(props.get(KEY_IMPORT_RELEASE_TAG).toString());

        // Where we import from connection root.
        String root = getConnectionRoot(props.get(KEY_IMPORT_CONNECTION_NAME).toString());

        // Where the local files are stored, assuming a directory
        final URL dir =
            URLFactory.newDirURL(URLFactory.newFileURL(props.get(KEY_IMPORT_SOURCES).toString()),
                                 "");

        // runner is assigned before exec, so once the try completes without throwing it is
        // non-null for the exit-code check below.
        CVSRunner runner = null;
        try
        {
            // We must synchronously save the files before importing.
            if (dir != null)
            {
                // The nodes found under the source directory are saved first, so the import reads
                // what the editors hold; declining the save raises VCSCancelException, which
                // becomes an abort.
                Collection nodes =
                    Arrays.asList(CVSUtil.getCachedBaseURLNodes(new URL[] {dir}));
                if (!CVSUtil.saveDirtyNodes(nodes))
                {
                    // User cancelled save.
                    throw new VCSCancelException();
                }
            }

            runner = CVSRunnerFactory.getInstance().createRunner();

            // The monitor passes the runner's output to the watcher, which is also checked below
            // for cancellation.
            runner.addOutputMonitor(new CVSWizardProcessMonitor(watcher));

            runner.getParameters().setRoot(root);
            runner.setCommand("import"); // NOI18N
            runner.getParameters().setOptions(options);
            // The whole property map is handed to the runner as builder options, in addition to
            // the explicit option list.
            runner.getParameters().setBuilderOptions(props);
            // The import runs with the source directory as its working directory, so that
            // directory's contents are what get imported.
            runner.setDirURL(dir);

            runner.getParameters().setQuiet(false);

            runner.exec();
        }
        catch (VCSCancelException cce)
        {
            throw new CVSWizardAbortException();
        }
        catch (VCSException ce)
        {
            throw new CVSWizardException(ce.getMessage());
        }
        catch (Exception e)
        {
            // Other failures are printed and reported as a wizard failure without checking
            // cancellation or the exit code.
            e.printStackTrace();
            throw new CVSWizardException(e.toString());
        }
        finally
        {
            // This runs on success and on every failure path, so the temporary comment file is
            // removed however the command ended.
            if (commentFile != null)
            {
                URLFileSystem.delete(commentFile);
            }
        }

        // This check is reached only after a normal run. Cancellation is checked before the exit
        // code, so a cancelled import aborts even if the process exited non-zero.
        if (watcher.isCancelled())
        {
            throw new CVSWizardAbortException();
        }
        else if (runner.getExitCode() == null ||
                 runner.getExitCode().intValue() != 0)
        {
            // A null exit code is treated the same as a failure, and the runner's error text is
            // attached to the exception.
            String error = CVSArb.getString(649);
            throw new CVSWizardException(error, runner.getErrorText());
        }
    }

    /**
     * Called after the commit; an unknown connection name leaves nothing to refresh.
     */
    public void doneCommitting(final Map props)
    {
        // Refresh the connection node's contents.
        final CVSConnectionNode connectionNode =
            CVSConnectionNodes.getConnectionListData().getConnectionNode(props.get(KEY_IMPORT_CONNECTION_NAME).toString());
        if (connectionNode == null)
        {
            return;
        }
        // Clears the cached module names for this root and the connection's module file data
        // before the reload, so the reload does not reuse them.
        CVSConnectionModuleNameCache.removeNames(connectionNode.getConnection().getRoot());
        connectionNode.getConnection().setModuleFileData(null);
        // The reload is posted to the AWT event queue, so it runs on the event dispatch thread
        // after doneCommitting returns.
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                RevertNodeCommand.reload(connectionNode);
            }
        });
    }

    /**
     * Looks up the root string stored for the named connection in the connection list.
     */
    private final String getConnectionRoot(final String connection)
    {
        String root =
            CVSConnectionNodes.getConnectionListAPI().getConnectionRoot(connection);
        return root;
    }
}
