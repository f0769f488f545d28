/*
 * Runs the CVS "edit" command on a selection of existing files whose status is
 * unmodified-read-only or sandbox. Availability requires a CVS client, support for "edit" when the
 * internal client is in use, and a selection from an open session. doitImpl shows an options
 * dialog listing the coalesced selection, and its committer runs the edit through a CVSRunner,
 * once per parent folder, via a directory invokable. A VCSCommandState is shared by the committer
 * and the finally block. It lets the URLs the invokable processed have their read-only state
 * refreshed and their status cache cleared, whether the dialog succeeds, is cancelled or throws.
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
import oracle.jdevimpl.vcs.cvs.CVSInternalClientSupport;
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
 * Command for the "cvs edit" operation. Marks the file as being edited and
 * appropriately updates its read only state.
 *
 */
public class CVSOperationEdit extends CVSAbstractCommand
  implements CVSCommandConstants
{
  // constructors .............................................................
  
  /**
   * Default constructor for extension registration.
   */
  public CVSOperationEdit()
  {
    super(OPERATION_EDIT_CMD_ID, VCSCommandStyle.MULTI);
  }

  // CVSAbstractCommand .........................................................
  
  /**
   * @see CVSAbstractCommand#getStatusFilter()
   */
  protected VCSStatusFilter getStatusFilter()
  {
    // Only resources with one of these two statuses qualify for this command.
    return createStatusFilter(new VCSStatus[] 
        {CVSFileStatus.STATUS_UNMODIFIED_READONLY, 
        CVSFileStatus.STATUS_SANDBOX});
  }
  /**
   * Overridden to check if the internal client is being used and whether or not
   * the command is supported.
   */
  protected boolean isAvailableImpl() throws Exception {
    CVSClient cvsClient = CVSClient.getInstance();
    if (cvsClient == null) {
      return false;
    }
    // An external client skips this check; the internal client must explicitly list "edit" as
    // supported.
    if (cvsClient.isUsingInternalClient() && !CVSInternalClientSupport.isSupportedCommand("edit")) {  // NOT ARBPSE
      return false;
    }
    Locatable[] selection = getContextLocatables();

    if (!isOpenSessionSelection(selection)) {
      return false;
    }
    return isAvailableImpl(selection);
  }
  
  protected boolean isAvailableImpl(URL url) throws Exception {
    
    // URLs that no longer exist on the file system are rejected before the superclass's per-URL
    // checks run.
    if (!URLFileSystem.exists(url)) return false;
    
    return super.isAvailableImpl(url);
    
  }

  // DefaultContextOperation ...................................................

  /**
   * @see CVSAbstractCommand#doitImpl()
   */
  protected int doitImpl() throws Exception {
  	   
     // Get filtered selection and coalesce it for a folder operation

     Collection nodesPreCoalesce = getFilteredSelection();

     // Coalescing can shrink the selection; if nothing is left, the method returns 9 without
     // showing any dialog.
     Collection nodes = coalesceNodesForFolderOperation(nodesPreCoalesce);

     if (nodes.size() <= 0) return 9;

     VCSDirectoryInvokableState state =
        new VCSDirectoryInvokableState(VCSModelUtils.convertNodesToURLs(nodes));

     // This state is read again in the finally block, so it must be created before the try.
     final VCSCommandState commandState = new VCSCommandState(state, null);

     try {
      // Create edit options customizer and basic main 'edit' 
      // session information panel.
      CVSOptionsCustomizer optionsCustomizer =
        createOptionsCustomizer((Locatable[])nodes.toArray(new Locatable[0]));
        final JEWTDialog dialog = VCSComponents.createOperationDialog(
        VCSWindowUtils.getCurrentWindow(), CVSArb.getString(304),
        CVSArb.getString(316), CVSComponents.createFileListerComponent(nodes),
        optionsCustomizer.getComponent(), "f1_cvseditfiles_html",  // NOT ARBPSE
        optionsCustomizer.getInitialFocusComponent());
      // When the dialog is committed, the committer calls doCommitOperationImpl with the options
      // map collected by the customizer and the shared command state.
      dialog.addVetoableChangeListener(new VCSDialogCommitter(optionsCustomizer)
      {
        protected final boolean doCommitOperation(Map options) throws Exception
        {
          return doCommitOperationImpl(dialog, options, commandState);
        }
      });
      boolean dialogSuccessful = CVSDialogRunner.runDialog(dialog);
      // The command returns 0 when the dialog run reports success and 1 otherwise, for example on
      // cancel.
      return dialogSuccessful ? 0 : 1;
     }
     finally {                                                                     
        // Processed URLs are read from the invokable state, which doCommitOperationImpl may have
        // replaced, so this reflects what the edit actually touched.
        URL[] processedUrlArray = (URL[])commandState.getInvokableState().getProcessedURLs().toArray(new URL[0]);

        URLFilter filter = VCSURLFilters.createBaseURLContentsFilter(processedUrlArray);

        // Edit changes file writability, so cached nodes under the processed URLs get their
        // read-only state updated, and their statuses are then dropped from the cache so they are
        // queried again.
        updateReadOnlyStates(VCSModelUtils.findCachedNodes(filter));

        CVSClient.getInstance().getStatusCache().clear(filter);
     }
  }

  /**
   * @see CVSAbstractCommand#noOpImpl()
   */
  protected void noOpImpl() throws VCSValidationException {
    throw new VCSValidationException(CVSArb.getString(383),
      CVSArb.getString(384));
  }
  
  // implementation ..........................................................
  
  private CVSOptionsCustomizer createOptionsCustomizer(
    Locatable[] contextLocatables)
  {
    CVSOptionDirector optionDirector = new CVSOptionDirector(contextLocatables);
    optionDirector.registerCategoryOptions(CVSOptionCategory.BASIC,
      new CVSOptionId[] {CVSOptionId.WATCH_SET_WATCH_ACTIONS,
        CVSOptionId.COMMON_LOCAL_FOLDER_ONLY});
    // The advanced category is registered with no options and is removed entirely unless advanced
    // mode is set.
    optionDirector.registerCategoryOptions(CVSOptionCategory.ADVANCED,
      new CVSOptionId[0]);
    if (!CVSClient.getInstance().isAdvancedModeSet()) {
      optionDirector.deregisterCategoryOptions(CVSOptionCategory.ADVANCED);
    }
    CVSOptionsCustomizer optionsCustomizer = new CVSOptionsCustomizer(
      optionDirector.constructOptionComponents());
    // The command name is passed so the watch-actions component can be disabled for clients that
    // don't support it for edit.
    optionsCustomizer.disableUnsupportedComponents("edit",  // NOT ARBPSE
      CVSOptionId.WATCH_SET_WATCH_ACTIONS);
    return optionsCustomizer;
  }
  

  private boolean doCommitOperationImpl(final Component dialog, Map optionsMap,
    final VCSCommandState state)
    throws Exception
  {
      DeterminateProgressMonitor monitor = null;
      // A progress monitor is built only when a parent component exists; otherwise null is passed
      // to the invokable.
      if (dialog != null) {
        monitor = new DeterminateProgressMonitor(dialog,
          CVSArb.getString(410), CVSArb.getString(326), "", 0, -1);
      }

      final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
      runner.setCommand("edit");  // NOT ARBPSE
      runner.getParameters().setQuiet(false);
      runner.getParameters().setBuilderOptions(optionsMap);
           
      // The invokable state is re-coalesced using the chosen options before the invokable is
      // built, and the shared state is updated so doitImpl's finally block sees the same URLs.
      state.setInvokableState(coalesceStateForFolderOperation(optionsMap,state.getInvokableState()));

      VCSDirectoryInvokable invokable =
        new CVSDirectoryInvokable(state.getInvokableState())
      {
        // This runs once per parent folder with that folder's URLs; the single runner is reused,
        // so its directory and file list are reset on each call.
        protected final boolean doInvocation2(URL parent, URL[] invokeUrls)
          throws Exception
        {
          String[] filenames = VCSFileSystemUtils.getURLFileNames(invokeUrls);
          runner.setDirURL(parent);
          runner.getParameters()
            .setFiles(Arrays.asList(filenames));
          doInvocationImpl(runner);
          return true;
        }
      };
      invokable.setProgressMonitor(monitor);
      // The result is returned unchanged: false stops the commit and true reports success.
      boolean success = invokable.runInvokable();
      if (!success) {
        return false;
      }
      return true;
  }
  
  private void doInvocationImpl(CVSRunner runner)
    throws Exception
  {
      runner.exec();
      // A missing exit code is treated like a nonzero one, and both raise a CVSProcessException
      // carrying the runner's error text.
      if ((runner.getExitCode() == null) ||
        (runner.getExitCode().intValue() != 0))
      {
        throw new CVSProcessException(CVSArb.getString(351),
          runner.getErrorText());
      }
  }
}
