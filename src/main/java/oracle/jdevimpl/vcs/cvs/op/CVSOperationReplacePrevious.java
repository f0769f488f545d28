/*
 * Replaces locally changed files with their base revision, the one recorded in the directory's CVS
 * Entries file, then rewrites those entries. doitImpl splits the cached nodes into dirty and clean
 * ones and asks for confirmation if any are dirty. Dirty nodes are kept whatever their status;
 * clean ones only if locally changed. A dialog's commit runs doReplaceOperation. In each directory
 * it deletes every file, updates it to its base revision, rewrites the Entries file and clears the
 * entries cache. postReplace then reads the processed URLs from the shared command state to reload
 * buffers, fire deletion events, clear the status cache and refresh the change list.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Component;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.dialogs.MessageDialog;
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
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSChangeListWindow;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSComponents;
import oracle.jdevimpl.vcs.cvs.CVSEntriesCache;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSEntriesFile;
import oracle.jdevimpl.vcs.cvs.client.CVSEntry;
import oracle.jdevimpl.vcs.cvs.error.CVSOperationException;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionArgument;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;
import oracle.jdevimpl.vcs.cvs.util.CVSDirectoryInvokable;
import oracle.jdevimpl.vcs.cvs.util.CVSListFilesUtil;

/**
 * Replace files with previous revision.
 */
public class CVSOperationReplacePrevious extends CVSAbstractReplaceOperation
  implements CVSCommandConstants
{
  /**
   * getStatusFilter returns this filter. It accepts only the locally changed status and rejects
   * null.
   */
  private static final VCSStatusFilter sVersionFilter = new VCSStatusFilter()
  {

    public boolean accept(VCSStatus status)
    {
      return (status != null && status == CVSFileStatus.STATUS_LOCALLY_CHANGED &&
        status != CVSFileStatus.STATUS_REMOVED);
    }
  };

  public CVSOperationReplacePrevious()
  {
    super(OPERATION_REPLACE_PREVIOUS_CMD_ID, VCSCommandStyle.MULTI);
  }

  /**
   * Lets the same operation be registered under a different command id.
   */
  public CVSOperationReplacePrevious(final int cmdId)
  {
    super(cmdId, VCSCommandStyle.MULTI);
  }

  protected boolean isAvailableImpl()
    throws Exception
  {
    final Locatable[] nodes = getContextLocatables();
    return (isOpenSessionSelection(nodes) && isAvailableImpl(nodes));
  }

  /**
   * An unsaved (dirty) cached node makes the URL available even when the superclass would reject
   * it. Only the first node found for the URL is checked.
   */
  protected boolean isAvailableImpl(final URL url)
    throws Exception
  {
    final Node[] nodes = VCSModelUtils.findCachedNodes(VCSURLFilters.createSpecificURLFilter(new URL[]{url}));
    if (nodes != null && nodes.length > 0)
      return (nodes[0].isDirty() || super.isAvailableImpl(url));
    else
      return super.isAvailableImpl(url);
  }

  protected int doitImpl()
    throws Exception
  {
    final Locatable[] nodesTmp = getContextLocatables();
    final Node[] affectedNodes = CVSUtil.getCachedBaseURLNodes(VCSModelUtils.convertNodesToURLs(nodesTmp));

    // Dirty nodes bypass the status filter below, because their unsaved edits count as changes.
    final Collection dirtyNodes = new ArrayList(10);
    final Collection cleanNodes = new ArrayList(10);
    for (int i = 0; i < affectedNodes.length; ++i)
    {
      if (affectedNodes[i].isDirty())
        dirtyNodes.add(affectedNodes[i]);
      else
        cleanNodes.add(affectedNodes[i]);
    }

    if (!dirtyNodes.isEmpty())
    {
      // The prompt key is built from the runtime class name, so each subclass gets its own key.
      // Returns 1 if the prompt is not confirmed.
      if (!MessageDialog.optionalConfirm(getClass().getName() + ".dirtyWarning",
                                         VCSWindowUtils.getCurrentWindow(),
                                         CVSArb.getString(432),
                                         CVSArb.getString(431),
                                         null))
      {
        return 1;
      }
    }

    // Example: a dirty unmodified file A and a clean unmodified file B yield only A. A clean
    // locally changed file C is kept.
    final Collection filteredCleanNodes = getFilteredSelection((Locatable[])cleanNodes.toArray(new Locatable[cleanNodes.size()]),
                                                               new VCSStatus[]{CVSFileStatus.STATUS_LOCALLY_CHANGED});
    final Collection allAffectedNodes = new ArrayList(dirtyNodes);
    allAffectedNodes.addAll(filteredCleanNodes);
    // Returns 9 when neither group leaves anything to replace.
    if (allAffectedNodes.isEmpty())
      return 9;

    // Timestamps cover every affected node, including those filtered out, while the invokable
    // state holds only the nodes being replaced.
    final VCSCommandState cmdState = new VCSCommandState(new VCSDirectoryInvokableState(VCSModelUtils.convertNodesToURLs(allAffectedNodes)),
                                                         VCSBufferUtils.storeTimestamps(Arrays.asList(affectedNodes)));
    return replace(allAffectedNodes, affectedNodes, cmdState);
  }

  protected VCSStatusFilter getStatusFilter()
  {
    return sVersionFilter;
  }

  /**
   * Works like the head replace, with no options customizer. postReplace runs after the dialog
   * whatever its outcome; the method returns 0 on success, else 1.
   */
  private int replace(Collection nodes, Node[] affectedNodes, VCSCommandState state)
    throws Exception
  {
    final JEWTDialog dialog = createOperationDialog(nodes);
    dialog.addVetoableChangeListener(new VCSDialogCommitter(null){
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

  private boolean doReplaceOperation(Component dialog, Map options, final VCSCommandState state)
    throws Exception
  {
    // The revision keys are added to opts later, inside the per-file loop, after the map has been
    // handed to the runner.
    final Map opts = new HashMap(10);
    opts.put(CVSOptionId.UPDATE_CLEAN_UPDATE, Boolean.TRUE);
    opts.put(CVSOptionId.UPDATE_CREATE_FOLDERS, Boolean.TRUE);
    opts.put(CVSOptionId.UPDATE_PRUNE_FOLDERS, Boolean.TRUE);

    final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
    // A plain update with no -A, so the revision given per file decides what is fetched. In CVS an
    // update to a specific revision makes it sticky, which is why the entries are rewritten
    // afterwards.
    runner.setCommand("update");
    runner.getParameters().setQuiet(false);
    runner.getParameters().setBuilderOptions(opts);

    final VCSDirectoryInvokable invokable = new CVSDirectoryInvokable(state.getInvokableState()){
      protected boolean doInvocation2(final URL parent, URL invokeUrls[])
        throws Exception
      {
        // With no explicit URLs, the files listed under the parent directory are processed
        // instead.
        if (invokeUrls == null || invokeUrls.length == 0)
        {
          final Collection c = CVSListFilesUtil.listFiles(parent, 1);
          invokeUrls = (URL[])c.toArray(new URL[c.size()]);
        }

        // map each entry name to its base revision
        final Collection entries = new CVSEntriesFile(parent).getEntries();
        final Map index = new HashMap(entries.size() * 2);
        for (Iterator it = entries.iterator(); it.hasNext();)
        {
          final CVSEntry entry = (CVSEntry)it.next();
          index.put(entry.getName(), entry.getRevision());
        }

        for (int i = 0; i < invokeUrls.length; i++)
        {
          final String fileName = URLFileSystem.getFileName(invokeUrls[i]);
          // Example: for Foo.java whose entry holds revision 1.4, the file is deleted and then
          // updated to revision 1.4.
          final String baseRevision = (String)index.get(fileName);
          // A file with no entry aborts this directory with IllegalStateException. Files already
          // handled in the loop stay replaced.
          if (baseRevision == null)
            throw new IllegalStateException();

          final File f = new File(URLFileSystem.getPlatformPathName(invokeUrls[i]));
          // The file must be removed before the update, or the update would not refetch it. If
          // deletion fails, the update for this file is never run.
          if (!f.delete())
            throw new CVSOperationException(CVSArb.getString(469));
          opts.put(CVSOptionId.COMMON_USE_REVISION, Boolean.TRUE);
          opts.put(CVSOptionArgument.REVISION_NAME, baseRevision);
          runner.setDirURL(parent);
          runner.getParameters().setFile(fileName);
          runner.exec();

          // Any exit code other than zero, or no exit code at all, is treated as failure here.
          if (runner.getExitCode() == null || runner.getExitCode().intValue() != 0)
            throw new CVSProcessException(CVSArb.getString(440), runner.getErrorText());
        }

        // rewrite the updated entries without their sticky data
        final CVSEntriesFile ef = new CVSEntriesFile(parent);
        // The Entries file is read again because each update has rewritten it.
        final Collection updatedEntries = ef.getEntries();
        for (int i = 0; i < invokeUrls.length; ++i)
        {
          // Only the entries of the processed files are replaced; all other entries are written
          // back as read.
          final CVSEntry entry = CVSEntriesFile.findEntry(updatedEntries, invokeUrls[i]);
          if (entry == null)
            throw new IllegalStateException();

          final CVSEntry newEntry = new CVSEntry(null,
                                                 entry.isDirectory(),
                                                 entry.getName(),
                                                 entry.getStateFlag(),
                                                 entry.getRevision(),
                                                 entry.getTimestamp(),
                                                 entry.getConflictFlag(),
                                                 entry.getConflict(),
                                                 entry.getOptions(),
                                                 null,
                                                 null);
          updatedEntries.remove(entry);
          updatedEntries.add(newEntry);
        }

        ef.writeEntries(updatedEntries);
        // The whole entries cache is cleared so that later reads see the rewritten file.
        CVSEntriesCache.getInstance().clear();
        return true;
      }
    };

    invokable.setProgressMonitor(createProgressMonitor(dialog));
    return invokable.runInvokable();
  }

  private DeterminateProgressMonitor createProgressMonitor(Component parent)
  {
    return new DeterminateProgressMonitor(parent,
                                          CVSArb.getString(438),
                                          CVSArb.getString(439),
                                          "",
                                          0, -1);
  }

  /**
   * Protected, so subclasses can supply their own dialog.
   */
  protected JEWTDialog createOperationDialog(final Collection nodes)
  {
    return VCSComponents.createOperationDialog(VCSWindowUtils.getCurrentWindow(),
                                               CVSArb.getString(429),
                                               CVSArb.getString(430),
                                               CVSComponents.createFileListerComponent(nodes, false),
                                               null,
                                               "f1_cvsreplaceprevious_html");
  }

  /**
   * Reports the no-op case by throwing a validation exception built from two resource strings.
   */
  protected void noOpImpl()
    throws VCSValidationException
  {
    throw new VCSValidationException(CVSArb.getString(399),
                                     CVSArb.getString(400));
  }
}
