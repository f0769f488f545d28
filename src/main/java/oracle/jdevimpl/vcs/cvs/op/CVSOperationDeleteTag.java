/*
 * Deletes a CVS tag from the selected versioned files and folders by running "cvs tag -d" through
 * a dialog. doitImpl filters and coalesces the selection, builds an options dialog with a tag-name
 * choice and a local-folder-only option, and hands a shared command state to a dialog committer.
 * When the dialog commits, doCommitOperationImpl coalesces that state against the chosen options.
 * It then runs one CVS runner per directory group under a progress monitor. Any run whose exit
 * code is missing or non-zero raises a CVSProcessException.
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

public class CVSOperationDeleteTag extends CVSAbstractCommand
{

   public CVSOperationDeleteTag()
   {
      // Registers under the delete-tag command id with the MULTI command style.
      super(CVSCommandConstants.OPERATION_DELETE_TAG_CMD_ID,
         VCSCommandStyle.MULTI);
   }

   /////////////////////////////////////////////////////////////////////////
   // Template Methods:
   /////////////////////////////////////////////////////////////////////////

   protected boolean isAvailableImpl(Locatable[] contexts) throws Exception
   {
      // The selection must belong to an open session before the base class checks run.
      if (!isOpenSessionSelection(contexts))
      {
         return false;
      }

      return super.isAvailableImpl(contexts);
   }

   protected boolean isAvailableImpl(URL context) throws Exception
   {
      if (!super.isAvailableImpl(context))
      {
         return false;
      }

      // A URL that no longer exists on disk cannot enable the command, even if the status cache
      // still has an entry for it.
      if (!URLFileSystem.exists(context))
      {
         return false;
      }

      VCSStatus status = CVSClient.getInstance().getStatusCache().get(context);
      return status.isVersioned();
   }

   protected int doitImpl() throws Exception
   {
      // Only nodes in one of these five statuses are tagged; a node in any other status drops out
      // of the selection before coalescing.
      VCSStatus[] filteredStatuses = new VCSStatus[] {
         CVSFileStatus.STATUS_LOCALLY_CHANGED,
         CVSFileStatus.STATUS_UNMODIFIED_READWRITE,
         CVSFileStatus.STATUS_UNMODIFIED_READONLY,
         CVSFileStatus.STATUS_CONFLICTS,
         CVSFileStatus.STATUS_SANDBOX };
      Collection nodesPreCoalesce = getFilteredSelection(getContextLocatables(), filteredStatuses);
      Collection nodes = coalesceNodesForFolderOperation(nodesPreCoalesce);
      // When filtering and coalescing leave nothing, the method returns 9 without ever showing the
      // dialog.
      if (nodes.size() <= 0)
      {
         return 9;
      }

      // The customizer is built from the coalesced nodes, so the dialog's file list and its
      // options describe the same set.
      final CVSOptionsCustomizer customizer = createOptionsCustomizer((Locatable[]) nodes.toArray(new Locatable[0]));
      final JEWTDialog dialog = VCSComponents.createOperationDialog(
         VCSWindowUtils.getCurrentWindow(),
         CVSArb.getString(310),
         CVSArb.getString(320),
         CVSComponents.createFileListerComponent(nodes),
         customizer.getComponent(),
         "f1_cvsdeletetag_html",
         customizer.getInitialFocusComponent());

      // commandState is captured by the committer below; doCommitOperationImpl replaces its
      // invokable state with the coalesced one at commit time.
      VCSDirectoryInvokableState state =
         new VCSDirectoryInvokableState(
            VCSModelUtils.convertNodesToURLs(nodes));
      final VCSCommandState commandState = new VCSCommandState(state, null);
      // The tag deletion runs inside this committer while the dialog is still open, using the
      // options map the customizer produced.
      dialog.addVetoableChangeListener(
         new VCSDialogCommitter(customizer)
         {
            protected final boolean doCommitOperation(Map options) throws Exception
            {
               return doCommitOperationImpl(dialog, options, commandState);
            }
         });

      boolean dialogSuccessful = CVSDialogRunner.runDialog(dialog);
      // The customizer is disposed whatever the dialog outcome, and only after runDialog returns,
      // because the committer still reads it until then.
      customizer.dispose();

      // Returns 1 when runDialog reports failure and 0 otherwise; by this point the deletion has
      // already happened in the committer.
      if (!dialogSuccessful)
      {
         return 1;
      }

      return 0;
   }

   protected void noOpImpl() throws VCSValidationException
   {
      // Signals the no-op case by throwing rather than returning, with title and message taken
      // from the resource bundle.
      throw new VCSValidationException(
         CVSArb.getString(377),
         CVSArb.getString(378));
   }

   /////////////////////////////////////////////////////////////////////////
   // Internal Implementation:
   /////////////////////////////////////////////////////////////////////////

   private CVSOptionsCustomizer createOptionsCustomizer(Locatable[] context)
   {
      // Basic options are the tag-name choice and local-folder-only; the advanced category is
      // registered with no options.
      CVSOptionDirector optionDirector = new CVSOptionDirector(context);
      optionDirector.registerCategoryOptions(
         CVSOptionCategory.BASIC,
         new CVSOptionId[] {
            CVSOptionId.TAG_TAG_NAME_CHOICE,
            CVSOptionId.COMMON_LOCAL_FOLDER_ONLY
         });
      optionDirector.registerCategoryOptions(
         CVSOptionCategory.ADVANCED,
         new CVSOptionId[] { });

      if (!CVSClient.getInstance().isAdvancedModeSet())
      {
         // Advanced options are only offered in advanced mode
         optionDirector.deregisterCategoryOptions(CVSOptionCategory.ADVANCED);
      }

      return new CVSOptionsCustomizer(
         optionDirector.constructOptionComponents());
   }

   private boolean doCommitOperationImpl(
      Component dialog, Map optionsMap, VCSCommandState state) throws Exception
   {
      // The monitor is parented to the dialog and handed to the invokable, which drives its
      // progress as directories are processed.
      final DeterminateProgressMonitor monitor =
         new DeterminateProgressMonitor(
            dialog,
            CVSArb.getString(419),
            CVSArb.getString(332),
            "", 0, -1);

      // Create the runner:
      final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
      // One runner is created per commit and reused for every directory, so the command array and
      // parameters set here apply to all of them.
      runner.setCmdArray(new String[] {
         "tag",
         "-d" });

      runner.getParameters().setQuiet(false);
      // A null options map leaves the runner's builder options unset.
      if (optionsMap != null)
      {
         runner.getParameters().setBuilderOptions(optionsMap);
      }

      // The state is replaced before the invokable is built, so options such as local-folder-only
      // decide which directories and files are visited.
      state.setInvokableState(
          coalesceStateForFolderOperation(
             optionsMap, state.getInvokableState()));

      VCSDirectoryInvokable invokable = new CVSDirectoryInvokable(state.getInvokableState())
      {
         // Called per directory with the files in it; the shared runner's directory and file list
         // are overwritten on each call.
         protected final boolean doInvocation2(
            URL dir, URL[] files)
            throws Exception
         {
            String[] filenames = VCSFileSystemUtils.getURLFileNames(files);
            runner.setDirURL(dir);
            runner.getParameters().setFiles(Arrays.asList(filenames));
            doInvocationImpl(runner);
            return true;
         }
      };
      invokable.setProgressMonitor(monitor);
      // Returns false when runInvokable reports failure, otherwise true.
      if (!invokable.runInvokable())
      {
         return false;
      }
      return true;
   }

   private void doInvocationImpl(CVSRunner runner) throws Exception
   {
      runner.exec();

      // A missing exit code counts as failure just like a non-zero one, and the runner's error
      // text is carried in the exception thrown out of doInvocation2.
      if ((runner.getExitCode() == null) ||
          (runner.getExitCode().intValue() != 0))
      {
         throw new CVSProcessException(
            CVSArb.getString(371),
            runner.getErrorText());
      }
   }

}
