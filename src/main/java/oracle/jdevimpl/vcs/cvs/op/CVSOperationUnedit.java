/*
 * Runs "cvs unedit" on the selected files and folders, then brings the IDE back in step with the
 * disk. The command is available only with a CVS client that supports unedit when the internal
 * client is used, an open-session selection, and files that exist with one of the writable
 * statuses. doitImpl records buffer timestamps before anything runs, then either asks for
 * confirmation in the change-list window or shows the options dialog. Both paths end in
 * doCommitOperationImpl, which runs the command once per parent folder. Its finally block reloads
 * buffers, read-only states and the status cache for the processed files, even when the run fails
 * or is cancelled.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Component;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.dialogs.progress.DeterminateProgressMonitor;
import oracle.jdeveloper.vcs.spi.VCSCommandState;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSDialogCommitter;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokable;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokableState;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;
import oracle.jdeveloper.vcs.spi.VCSValidationException;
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
import oracle.jdevimpl.vcs.cvs.CVSInternalClientSupport;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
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
import oracle.jdevimpl.vcs.cvs.util.CVSMessageDialog;

/**
 * Command for the "cvs unedit" operation: yields the editors of the selected files, which become
 * read-only again.
 */
public class CVSOperationUnedit extends CVSAbstractCommand
  implements CVSCommandConstants
{
  public CVSOperationUnedit()
  {
    super(OPERATION_UNEDIT_CMD_ID, VCSCommandStyle.MULTI);
  }

  /** Files being edited are writable; a folder yields the editors of its files. */
  protected VCSStatusFilter getStatusFilter()
  {
    return createStatusFilter(new VCSStatus[]
        {CVSFileStatus.STATUS_UNMODIFIED_READWRITE,
        CVSFileStatus.STATUS_LOCALLY_CHANGED,
        CVSFileStatus.STATUS_SANDBOX});
  }

  protected boolean isAvailableImpl() throws Exception {
    CVSClient cvsClient = CVSClient.getInstance();
    if (cvsClient == null) {
      return false;
    }
    // The support check applies only to the internal client; an external client is not checked
    // here.
    if (cvsClient.isUsingInternalClient() && !CVSInternalClientSupport.isSupportedCommand("unedit")) {  // NOT ARBPSE
      return false;
    }
    Locatable[] selection = getContextLocatables();
    if (!isOpenSessionSelection(selection)) {
      return false;
    }
    return isAvailableImpl(selection);
  }

  protected boolean isAvailableImpl(URL url) throws Exception {
    // A file no longer on disk cannot be unedited, so it makes the command unavailable before the
    // superclass checks run.
    if (!URLFileSystem.exists(url)) return false;
    return super.isAvailableImpl(url);
  }

  /**
   * From the change-list window the files are unedited once the user confirms; elsewhere through
   * the operation dialog.
   */
  protected int doitImpl() throws Exception {
    Collection nodes = coalesceNodesForFolderOperation(getFilteredSelection());
    // An empty selection returns 9 at once; the try starts later, so no refresh happens in that
    // case.
    if (nodes.size() <= 0) return 9;

    // These URLs seed the invokable state, whose processed list later decides which buffers are
    // reloaded.
    URL[] urls = VCSModelUtils.convertNodesToURLs(nodes);
    // Unedit may restore the edited files, so their buffers are reloaded afterwards.
    final VCSCommandState commandState = new VCSCommandState(
      new VCSDirectoryInvokableState(urls),
      VCSBufferUtils.storeTimestamps(Arrays.asList(CVSUtil.getCachedBaseURLNodes(urls))));
    try {
      // Only a local action from the change-list window skips the options dialog, so no options
      // map reaches the runner on that path.
      if (getContext().getView() instanceof CVSChangeListWindow && isActionLocal()) {
        // With one file the message names it; with two or more a general message is used.
        String message = urls.length == 1 ?
          CVSArb.format(88, URLFileSystem.getFileName(urls[0])) : CVSArb.getString(89);
        // Declining returns 1 before any run; the finally block still runs, but with no processed
        // URLs no buffers reload.
        if (!CVSMessageDialog.confirm(Ide.getMainWindow(), message, CVSArb.getString(90), null))
          return 1;
        // A null dialog means no progress monitor, and null options are passed on to the folder
        // coalescing and the runner unchanged.
        return doCommitOperationImpl(null, null, commandState) ? 0 : 1;
      }
      CVSOptionsCustomizer optionsCustomizer =
        createOptionsCustomizer((Locatable[])nodes.toArray(new Locatable[0]));
      final JEWTDialog dialog = VCSComponents.createOperationDialog(
        VCSWindowUtils.getCurrentWindow(), CVSArb.getString(305),
        CVSArb.getString(317), CVSComponents.createFileListerComponent(nodes),
        optionsCustomizer.getComponent(), "f1_cvsuneditfiles_html",  // NOT ARBPSE
        optionsCustomizer.getInitialFocusComponent());
      // The commit receives the options chosen in the dialog, and the dialog becomes the parent of
      // the progress monitor.
      dialog.addVetoableChangeListener(new VCSDialogCommitter(optionsCustomizer)
      {
        protected final boolean doCommitOperation(Map options) throws Exception
        {
          return doCommitOperationImpl(dialog, options, commandState);
        }
      });
      boolean dialogSuccessful = CVSDialogRunner.runDialog(dialog);
      // Disposed once the dialog has closed, whatever its result.
      optionsCustomizer.dispose();
      return dialogSuccessful ? 0 : 1;
    }
    finally {
      // Only URLs the invokable actually processed count here; a failed or cancelled run may have
      // processed some or none.
      Collection processedUrls = commandState.getInvokableState().getProcessedURLs();
      URLFilter filter = VCSURLFilters.createBaseURLContentsFilter((URL[])processedUrls.toArray(new URL[0]));
      // Buffers reload only when at least one file was processed, using the timestamps taken
      // before the run.
      if (processedUrls.size() > 0)
        VCSBufferUtils.reloadBuffers(commandState.getTimestampMap());
      // Unedit makes files read-only again, so the read-only states of matching cached nodes are
      // refreshed, and their cached statuses are cleared so they are read afresh.
      updateReadOnlyStates(VCSModelUtils.findCachedNodes(filter));
      CVSClient.getInstance().getStatusCache().clear(filter);
    }
  }

  protected void noOpImpl() throws VCSValidationException {
    throw new VCSValidationException(CVSArb.getString(385),
      CVSArb.getString(386));
  }

  private CVSOptionsCustomizer createOptionsCustomizer(Locatable[] contextLocatables)
  {
    CVSOptionDirector optionDirector = new CVSOptionDirector(contextLocatables);
    // Only the local-folder-only option is offered, in the basic category.
    optionDirector.registerCategoryOptions(CVSOptionCategory.BASIC,
      new CVSOptionId[] {CVSOptionId.COMMON_LOCAL_FOLDER_ONLY});
    return new CVSOptionsCustomizer(optionDirector.constructOptionComponents());
  }

  private boolean doCommitOperationImpl(Component dialog, Map optionsMap,
    final VCSCommandState state)
    throws Exception
  {
    // One runner serves every parent folder: the command and options are set once, while the
    // folder and file list are reset on each call.
    final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
    runner.setCommand("unedit");  // NOT ARBPSE
    runner.getParameters().setQuiet(false);
    runner.getParameters().setBuilderOptions(optionsMap);

    // The state is recomputed with the chosen options and stored back into the shared command
    // state, so the finally block in doitImpl sees the URLs this run processed.
    state.setInvokableState(coalesceStateForFolderOperation(optionsMap, state.getInvokableState()));

    VCSDirectoryInvokable invokable =
      new CVSDirectoryInvokable(state.getInvokableState())
    {
      // Called with a parent folder and its URLs; the files are passed by name, relative to the
      // parent set as the working folder.
      protected final boolean doInvocation2(URL parent, URL[] invokeUrls)
        throws Exception
      {
        runner.setDirURL(parent);
        runner.getParameters().setFiles(Arrays.asList(VCSFileSystemUtils.getURLFileNames(invokeUrls)));
        runner.exec();
        // A null exit code counts as failure just like a non-zero one; the error carries the
        // runner's error text.
        if (runner.getExitCode() == null || runner.getExitCode().intValue() != 0)
          throw new CVSProcessException(CVSArb.getString(352), runner.getErrorText());
        return true;
      }
    };
    // Only the dialog path gets a determinate progress monitor, parented to the dialog; the
    // confirm path runs without one.
    if (dialog != null)
      invokable.setProgressMonitor(new DeterminateProgressMonitor(dialog,
        CVSArb.getString(412), CVSArb.getString(327), "", 0, -1));
    // doitImpl turns this result into 0 for success and 1 otherwise.
    return invokable.runInvokable();
  }
}
