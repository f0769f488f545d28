/*
 * Replaces selected versioned files with the repository head by running a clean "cvs update -AC"
 * on them. doitImpl saves dirty nodes, keeps only selections in replaceable statuses and records
 * buffer timestamps in a VCSCommandState. From the change list window it runs replaceSilently on a
 * background thread; from any other view it runs replace, behind a dialog. Both paths call
 * doReplaceOperation, which deletes the local copies in each directory before updating. They then
 * call postReplace, which reads the processed URLs back from the shared command state to reload
 * buffers, fire deletion events, clear status cache entries and refresh the change list.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Component;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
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
import oracle.jdeveloper.vcs.spi.VCSWaitRunnable;
import oracle.jdeveloper.vcs.util.VCSBufferUtils;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSChangeListWindow;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSComponents;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;
import oracle.jdevimpl.vcs.cvs.util.CVSDirectoryInvokable;

/**
 * Replace files with repository version.
 */
public class CVSOperationReplaceHead extends CVSAbstractReplaceOperation
  implements CVSCommandConstants
{
  public CVSOperationReplaceHead()
  {
    super(OPERATION_REPLACE_HEAD_CMD_ID, VCSCommandStyle.MULTI);
  }

  protected int doitImpl()
    throws Exception
  {
    // affectedNodes are the cached nodes under the selection's base URLs, so related open buffers
    // are saved and timestamped too, not just the selected items.
    final Locatable[] nodesTmp = getContextLocatables();

    final Node[] affectedNodes = CVSUtil.getCachedBaseURLNodes(VCSModelUtils.convertNodesToURLs(nodesTmp));
    // Returns 1 without touching any file when saving the dirty nodes does not succeed.
    if (!CVSUtil.saveDirtyNodes(Arrays.asList(affectedNodes)))
      return 1;

    // Selections in any other status are dropped here, so a mixed selection is replaced only
    // partly.
    final Collection nodes = getFilteredSelection(nodesTmp,
                                                  new VCSStatus[]{CVSFileStatus.STATUS_LOCALLY_CHANGED,
                                                                  CVSFileStatus.STATUS_CONFLICTS,
                                                                  CVSFileStatus.STATUS_REMOVED,
                                                                  CVSFileStatus.STATUS_UNMODIFIED_READONLY,
                                                                  CVSFileStatus.STATUS_UNMODIFIED_READWRITE});
    // Returns 9 when no selected node has one of the five statuses.
    if (nodes.isEmpty())
      return 9;

    // The timestamps are taken before any file is deleted and are handed to reloadBuffers in
    // postReplace.
    final Map timestamps = VCSBufferUtils.storeTimestamps(Arrays.asList(affectedNodes));
    final VCSDirectoryInvokableState invokableState = new VCSDirectoryInvokableState(VCSModelUtils.convertNodesToURLs(nodes));
    final VCSCommandState cmdState = new VCSCommandState(invokableState, timestamps);

    // From the change list no dialog is shown and that window's options customizer is used; every
    // other view gets the dialog with no customizer.
    if (getContext().getView() instanceof CVSChangeListWindow)
      return replaceSilently(nodes, affectedNodes, cmdState, CVSClient.getInstance().getChangeListOptionsCustomizer());
    else
      return replace(nodes, affectedNodes, cmdState, null);
  }

  protected boolean isAvailableImpl()
    throws Exception
  {
    final Locatable[] nodes = getContextLocatables();
    return (isOpenSessionSelection(nodes) && isAvailableImpl(nodes));
  }

  /**
   * A URL qualifies only if the superclass accepts it, it exists on disk and the status cache
   * reports it as versioned.
   */
  protected boolean isAvailableImpl(final URL url)
    throws Exception
  {
    if (!super.isAvailableImpl(url))
      return false;

    if (!URLFileSystem.exists(url))
      return false;

    final VCSStatus status = CVSClient.getInstance().getStatusCache().get(url);
    return status.isVersioned();
  }

  /**
   * The dialog's vetoable listener runs doReplaceOperation when the user commits. postReplace runs
   * after the dialog closes, whatever its outcome. The method returns 0 on success and 1
   * otherwise.
   */
  private int replace(Collection nodes, Node[] affectedNodes, VCSCommandState state, VCSOptionsCustomizer customizer)
    throws Exception
  {
    final JEWTDialog dialog = createOperationDialog(nodes);
    dialog.addVetoableChangeListener(new VCSDialogCommitter(customizer){
      protected final boolean doCommitOperation(final Map options)
        throws Exception
      {
        return doReplaceOperation(dialog, options, state);
      }
    });

    final boolean success = CVSDialogRunner.runDialog(dialog);
    postReplace(state, affectedNodes);

    return (success) ? 0 : 1;
  }

  /**
   * Returns 0 as soon as the thread starts, before the replace has finished. The progress monitor
   * is parented to the IDE main window, and postReplace is run from runPostOperationAWT.
   */
  private int replaceSilently(Collection nodes, Node[] affectedNodes, VCSCommandState state,
                              VCSOptionsCustomizer customizer)
  {
    VCSWaitRunnable wr =
      new VCSWaitRunnable(getExceptionHandler(), customizer)
      {
        protected final void runImpl()
          throws Exception
        {
          doReplaceOperation(Ide.getMainWindow(), getOptions(), state);
        }

        protected final void runPostOperationAWT()
          throws Exception
        {
          postReplace(state, affectedNodes);
        }
      };
    Thread thread = new Thread(wr, "CVS Replace");
    thread.start();
    return 0;
  }

  private boolean doReplaceOperation(Component dialog, Map options, VCSCommandState state)
    throws Exception
  {
    // Builds a fixed options map for clean update, folder creation and folder pruning.
    options = new HashMap(10);
    options.put(CVSOptionId.UPDATE_CLEAN_UPDATE, Boolean.TRUE);
    options.put(CVSOptionId.UPDATE_CREATE_FOLDERS, Boolean.TRUE);
    options.put(CVSOptionId.UPDATE_PRUNE_FOLDERS, Boolean.TRUE);

    final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
    // In CVS, -A clears sticky tags and dates and -C overwrites local modifications with a clean
    // repository copy, which together give the head revision.
    runner.setCmdArray(new String[]{"update", "-AC"});
    runner.getParameters().setQuiet(false);
    runner.getParameters().setBuilderOptions(options);

    // doInvocation2 is called with a parent directory and the URLs to process inside it.
    final VCSDirectoryInvokable invokable = new CVSDirectoryInvokable(state.getInvokableState()){
      protected boolean doInvocation2(final URL parent, URL invokeUrls[])
        throws Exception
      {
        // The local copies are deleted first so the update recreates them from the repository.
        cleanInvocationUrls(parent, invokeUrls);
        final String[] fileNames = VCSFileSystemUtils.getURLFileNames(invokeUrls);
        runner.setDirURL(parent);
        runner.getParameters().setFiles(Arrays.asList(fileNames));
        runner.exec();

        // A missing exit code counts as failure, just like a non-zero one, and the runner's error
        // text is carried in the exception.
        if (runner.getExitCode() == null || runner.getExitCode().intValue() != 0)
          throw new CVSProcessException(CVSArb.getString(440), runner.getErrorText());

        return true;
      }
    };

    invokable.setProgressMonitor(createProgressMonitor(dialog));
    return invokable.runInvokable();
  }

  private void postReplace(VCSCommandState state, Node[] affectedNodes)
    throws Exception
  {
    final Collection processedUrls = state.getInvokableState().getProcessedURLs();
    final URL[] processedUrlArray = (URL[])processedUrls.toArray(new URL[processedUrls.size()]);
    final URLFilter filter = VCSURLFilters.createBaseURLContentsFilter(processedUrlArray);

    if (processedUrls.size() > 0)
      VCSBufferUtils.reloadBuffers(state.getTimestampMap());

    fireSomeFilesDeleted(processedUrlArray);

    CVSClient.getInstance().getStatusCache().clear(filter);

    if (getContext().getView() instanceof CVSChangeListWindow)
      ((CVSChangeListWindow)getContext().getView()).getIncomingChangeList().refresh();
  }

  /**
   * With a null or empty URL array, the contents of the whole parent directory are deleted.
   * Otherwise only the listed files are deleted.
   */
  private void cleanInvocationUrls(URL parent, URL invokeUrls[])
    throws Exception
  {
    if (invokeUrls == null || invokeUrls.length == 0)
      CVSUtil.deleteDirectoryContents(parent, false);
    else
      for (int i = 0; i < invokeUrls.length; i++)
        CVSUtil.deleteFile(invokeUrls[i]);
  }

  /**
   * The dialog lists the nodes that will be replaced.
   */
  private JEWTDialog createOperationDialog(final Collection nodes)
  {
    return VCSComponents.createOperationDialog(VCSWindowUtils.getCurrentWindow(),
                                               CVSArb.getString(435),
                                               CVSArb.getString(436),
                                               CVSComponents.createFileListerComponent(nodes, false),
                                               null,
                                               "f1_cvsreplacehead_html");
  }

  private DeterminateProgressMonitor createProgressMonitor(Component parent)
  {
    return new DeterminateProgressMonitor(parent,
                                          CVSArb.getString(438),
                                          CVSArb.getString(439), "", 0, -1);
  }
}
