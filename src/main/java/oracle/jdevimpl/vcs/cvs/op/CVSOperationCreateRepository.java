package oracle.jdevimpl.vcs.cvs.op;

import java.awt.EventQueue;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.help.HelpSystem;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSInternalClientSupport;
import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.error.CVSValidationException;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionDetailsKey;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNavigatorManager;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSExternalClientRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.ui.CVSCreateRepositoryUI;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;

/**
 * CVSOperationCreateRepository. Prompts user for folder location to use for
 * repository. Performs a cvs -d init <folder> operation.  Then updates the
 * connections navigator  with entry :local:<folder>.
 */
public class CVSOperationCreateRepository extends CVSAbstractCommand
{
  public CVSOperationCreateRepository()
  {
      super(CVSCommandConstants.OPERATION_CREATE_REPOSITORY_CMD_ID);
  }

  /**
   * Validate that selected command is supported.
   * @return true if the command can be run
   */
  protected boolean isAvailableImpl()
  {
      // With no client instance there is nothing to run init with.
      if (CVSClient.getInstance() == null)
      {
          return (false);
      }
      
      // we allow this to work if client is unverified...
      if (CVSClient.getInstance().isClientStateVerified() &&
          !CVSClient.getInstance().isExecutableInstalled())
      {
          return (false);
      }

      // if using the internal client, it must support 'init' command
      if (CVSClient.getInstance().isUsingInternalClient())
      {
          if (!CVSInternalClientSupport.isSupportedCommand("init"))
          {
              return (false);
          }
      }
      
      return (true);
  }

    /**
     * If there is no cvs executable installed, return -1. Prompts for the
     * local folder to use as repository and runs cvs init there; optionally
     * creates a local connection based on the repository.
     *
     * @return -1, 0, 1
     */
    protected int doitImpl() throws Exception
    {
        // Checked again here because availability lets an unverified client through; returns -1
        // after the message.
        if (!CVSClient.getInstance().isExecutableInstalled())
        {
            MessageDialog.information(Ide.getMainWindow(),
                CVSArb.getString(155),
                CVSArb.getString(156), null);

            return (-1);
        }

        final JEWTDialog dialog = new JEWTDialog(Ide.getMainWindow(),
            CVSArb.getString(297),
            3);

        final CVSCreateRepositoryUI ui = new CVSCreateRepositoryUI();
        CVSResourcePicker.get().start(ui);
        // Starts browsing at the file system root, allows folders only, and has connection
        // creation turned on by default.
        ui.getChooserPanel().setURL(CVSUtil.FILESYSTEM_ROOT);
        ui.getChooserPanel().setChooseFolders(true);
        ui.getCreateConnectionCheckBox().setSelected(true);

        dialog.setResizable(false);
        dialog.setContent(ui);
        HelpSystem.getHelpSystem().registerTopic(ui, "f1_cvscreatelocalrepository_html");

        dialog.addVetoableChangeListener(new VetoableChangeListener()
        {
            public void vetoableChange(final PropertyChangeEvent e) throws PropertyVetoException
            {
                // Only the closing event is validated; other property changes pass without checks.
                if (!JEWTDialog.isDialogClosingEvent(e))
                {
                    return;
                }

                // validationFailed always throws, so the checks stop at the first failure.
                if (!new File(ui.getChooserPanel().getPath()).isAbsolute())
                {
                    validationFailed(365, e);
                }

                final URL url =
                    VCSFileSystemUtils.getDirectoryPathURL(ui.getChooserPanel().getURL());

                // An existing path must be an empty directory; a missing path is created here
                // during validation, before init runs.
                if (URLFileSystem.exists(url))
                {
                    if (!URLFileSystem.isDirectory(url))
                    {
                        validationFailed(361, e);
                    }

                    // make sure is empty
                    URL[] contentsUrls = URLFileSystem.list(url);
                    // A null listing is treated like an empty folder.
                    if ((contentsUrls != null) && (contentsUrls.length > 0))
                    {
                        validationFailed(360, e);
                    }
                }
                else
                {
                    if (!URLFileSystem.mkdirs(url))
                    {
                        validationFailed(362, e);
                    }
                }
            }

            // The error is shown first, then the veto keeps the dialog open so the user can pick
            // another folder.
            private void validationFailed(final int messageResource, final PropertyChangeEvent e)
                throws PropertyVetoException
            {
                final Exception exception = new CVSValidationException(
                    CVSArb.getString(messageResource));

                getExceptionHandler().handleException(exception);
                throw new PropertyVetoException("", e);
            }
        });

        // A cancelled dialog returns 1 and runs nothing.
        if (!CVSDialogRunner.runDialog(dialog))
        {
            return (1);
        }

        // The external runner is used even when the internal client is the selected one.
        final CVSRunner runner = new CVSExternalClientRunner();

        URL url = ui.getChooserPanel().getURL();
        // The canonical platform path is used both as the init root and in the messages and
        // connection below.
        final String repositoryPath = URLFileSystem.getPlatformPathName(
            URLFileSystem.canonicalize(url));

        // The runner works in the new folder itself, which was checked or created during
        // validation.
        runner.setDirURL(url);
        runner.getParameters().setRoot(repositoryPath);
        runner.setCommand("init");

        runner.exec();

        // repository created successfully, so update connection data
        if (runner.getExitCode() != null && runner.getExitCode().intValue() == 0)
        {
            if (ui.getCreateConnectionCheckBox().isSelected())
            {
                // A connection is created only when the checkbox stays selected; the success
                // message is shown either way.
                createLocalConnection(repositoryPath);
            }

            MessageDialog.information(Ide.getMainWindow(),
                CVSArb.format(421,
                    repositoryPath), CVSArb.getString(
                420), null);

            return (0);
        }

        throw new CVSProcessException(CVSArb.getString(364),
            CVSArb.getString(363), runner.getErrorText());
    }

    /**
     * Create a local folder based connection
     * @param repositoryPath new repository folder
     */
    private void createLocalConnection(final String repositoryPath)
    {
        // strip trailing file separators from the repository path so the
        // connection label is displayed correctly
        final String auxPath = CVSUtil.removeTrailingFileSeparators(
            repositoryPath);

        // disallow creating duplicate connections
        final CVSRootString rootstr = new CVSRootString(":local:" + auxPath).canonicalize();
        final CVSConnectionData connection = CVSUtil.getRootConnection(rootstr);

        // A duplicate root returns quietly; the caller still reports success.
        if (connection != null)
        {
            return;
        }

        // The canonical root string serves as both the connection name and the connection root.
        final String root = rootstr.toString();

        // Create a local connection using the selected local repository.
        final CVSConnectionListData list = CVSConnectionNodes.getConnectionListAPI();
        final Map props = new HashMap();

        // use entire local repository path as connection name to accomodate local
        // connections with same repository but different subfolder names
        props.put(CVSConnectionDetailsKey.KEY_CONNECTION_NAME, root);
        props.put(CVSConnectionDetailsKey.KEY_CONNECTION_ROOT, root);

        list.addConnection(props);
        // Cached statuses are dropped before the overlays are refreshed, so the new connection is
        // taken into account.
        CVSClient.getInstance().getStatusCache().clear();
        CVSConnectionNodes.updateOverlays();

        // show the navigator in the next event cycle
        final IdeAction showNavigatorAction = IdeAction.find(
            CVSConnectionNavigatorManager.SHOW_NAVIGATOR_CMD_ID);

        // If the action is not registered, the connection is still kept and the navigator is
        // simply not shown.
        if (showNavigatorAction == null)
        {
            return;
        }

        EventQueue.invokeLater(new Runnable()
        { 
            public void run()
            {
                // A failure to show the navigator is swallowed, so the connection that was already
                // added is not affected.
                try
                {
                    showNavigatorAction.performAction();
                }
                catch (Exception e)
                {
                }
            }
        });
    }
}
