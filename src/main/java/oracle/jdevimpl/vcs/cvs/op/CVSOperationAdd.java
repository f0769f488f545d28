/*
 * Adds the selected files and directories to CVS. It does this either through a confirmation
 * dialog or, when invoked locally from the change list window, on a background thread with no
 * dialog. doitImpl saves dirty nodes, keeps only unadded or removed entries and wraps their URLs
 * in a VCSCommandState that both paths share. doCommitOperationImpl walks those URLs one parent
 * directory at a time: it versions missing directories through ensureVersionedDir, asks the user
 * to classify unknown extensions, then runs one text add and one binary add. Afterwards postAdd
 * announces the processed URLs and their parents as created and drops their cached status.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.swing.SwingConstants;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.model.ContentType;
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
import oracle.jdeveloper.vcs.spi.VCSValidationException;
import oracle.jdeveloper.vcs.spi.VCSWaitRunnable;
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
import oracle.jdevimpl.vcs.cvs.CVSRootCache;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.error.CVSOperationException;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;
import oracle.jdevimpl.vcs.cvs.util.CVSDirectoryInvokable;
import oracle.jdevimpl.vcs.util.SimpleChoiceDialog;

/**
 * Command to "add" files to CVS.
 *
 */
public class CVSOperationAdd
  extends CVSAbstractCommand
  implements CVSCommandConstants
{
  public CVSOperationAdd()
  {
    super(OPERATION_ADD_CMD_ID, VCSCommandStyle.MULTI);
  }

  /**
   * Lets subclasses such as the add-all command reuse this behaviour under their own command id,
   * still in multi-selection style.
   */
  protected CVSOperationAdd(int id)
  {
    super(id, VCSCommandStyle.MULTI);
  }

  /**
   * Subclasses override this to choose what gets added. isAvailableImpl and doitImpl both call it,
   * so availability is judged on the same set that is later added.
   */
  protected Locatable[] getLocatablesToAdd()
    throws Exception
  {
    return getContextLocatables();
  }

  protected boolean isAvailableImpl()
    throws Exception
  {
    Locatable[] locatables = getLocatablesToAdd();
    // A selection outside an open session disables the command before any per-URL check runs.
    if (!isOpenSessionSelection(locatables))
    {
      return false;
    }

    return isAvailableImpl(locatables);
  }

  protected boolean isAvailableImpl(URL url)
    throws Exception
  {
    if (!super.isAvailableImpl(url)) return false;

    // A URL that is missing on disk and is not a directory path counts as available unless its
    // cached status is removed. Every other URL, including a removed one, defers to the status's
    // candidate flag.
    VCSStatus status = CVSClient.getInstance().getStatusCache().get(url);
    if (status != CVSFileStatus.STATUS_REMOVED                       &&
        !URLFileSystem.exists(url) && !URLFileSystem.isDirectoryPath(url))
    {
      return true;
    }

    return status.isCandidate();
  }

  protected int doitImpl()
    throws Exception
  {
    Locatable[] locatables = getLocatablesToAdd();

    // Editors are saved first so that CVS adds what the user sees. Returns 1 if saving does not
    // succeed.
    if (!CVSUtil.saveDirtyNodes(Arrays.asList(locatables)))
    {
      return 1;
    }

    // Only unadded or removed entries survive the filter. An empty result returns 9 without
    // showing a dialog or running CVS.
    VCSStatus[] statuses = {CVSFileStatus.STATUS_UNADDED,
                            CVSFileStatus.STATUS_REMOVED};
    Collection  nodes  = getFilteredSelection(locatables, statuses);
    if (nodes.size() <= 0)
    {
      return 9;
    }

    // The invokable records processed URLs in this shared state, and postAdd later reads them back
    // to refresh the IDE.
    VCSDirectoryInvokableState invokableState =
      new VCSDirectoryInvokableState(VCSModelUtils.convertNodesToURLs(nodes));
    final VCSCommandState state = new VCSCommandState(invokableState, null);

    final Node[] affectedNodes = null;
    VCSOptionsCustomizer customizer = null;
    // The silent path applies only when the view is the change list window and the action is
    // local; it then uses the change list options customizer. Every other case shows the dialog
    // with no customizer.
    if (((Object)getContext().getView() instanceof CVSChangeListWindow) &&
        isActionLocal())
    {
      customizer = CVSClient.getInstance().getChangeListOptionsCustomizer();
      return addSilently(nodes, affectedNodes, state, customizer);
    }
    
    return add(nodes, affectedNodes, state, customizer);
  }
    
  protected void noOpImpl()
    throws VCSValidationException
  {
    throw new VCSValidationException(CVSArb.getString(373),
                                     CVSArb.getString(374));
  }

  private int addSilently(final Collection nodes,
                          final Node[] affectedNodes,
                          final VCSCommandState state,
                          final VCSOptionsCustomizer customizer)
  {
    // The add runs on a new thread named "CVS Add", so this method returns 0 at once, before CVS
    // has finished. Failures go to the command's exception handler, and postAdd runs in the
    // runnable's AWT post step.
    VCSWaitRunnable wr =
      new VCSWaitRunnable(getExceptionHandler(), customizer)
      {
        protected final void runImpl()
          throws Exception
        {
          // The IDE main window serves as the progress monitor's parent because no dialog exists
          // on this path.
          doCommitOperationImpl(Ide.getMainWindow(), getOptions(), state);
        }

        protected final void runPostOperationAWT()
          throws Exception
        {
          postAdd(state, affectedNodes);
        }
      };
    Thread thread = new Thread(wr, "CVS Add");
    thread.start();
    return 0;
  }

  private int add(final Collection nodes,
                  final Node[] affectedNodes,
                  final VCSCommandState state,
                  final VCSOptionsCustomizer customizer)
    throws Exception
  {
    JEWTDialog dialog = createOperationDialog(nodes);
    // The committer runs the CVS add when the user commits the dialog, passing the dialog's option
    // map.
    dialog.addVetoableChangeListener(
        new VCSDialogCommitter(customizer)
        {
          protected final boolean doCommitOperation(Map options) throws Exception {
              return doCommitOperationImpl(dialog, options, state);
          }
        });

    boolean dialogSuccessful = CVSDialogRunner.runDialog(dialog);

    // postAdd runs even when the dialog was cancelled. In that case the processed URL set holds
    // only what was handled before cancelling.
    postAdd(state, affectedNodes);
        
    return dialogSuccessful ? 0 : 1;
  }

  private void postAdd(VCSCommandState state, Node[] affectedNodes) throws Exception
  {
    // ensure we refresh the project contents to detect new
    // files added
    Collection processedUrls =
        state.getInvokableState().getProcessedURLs();
    // Each processed URL is joined by all its parent URLs, so newly versioned directories are
    // refreshed too. The HashSet keeps a parent shared by several files only once.
    Collection processedUrls2 = new HashSet(); // order doesn't matter
    // must include all parent urls also
    processedUrls2.addAll(processedUrls);
    for (Iterator itr = processedUrls.iterator(); itr.hasNext(); )
    {
      processedUrls2.addAll(Arrays.asList(
                                VCSFileSystemUtils.getParentURLs((URL)itr.next())));
    }
    processedUrls = processedUrls2;

    URL[] processedUrlArray = (URL[])processedUrls.toArray(new URL[0]);
    fireSomeFilesCreated(processedUrlArray);
    
    URLFilter filter = 
      VCSURLFilters.createSpecificURLFilter(processedUrlArray);
    // Only the processed URLs lose their cached status, so the next status query re-reads them
    // from CVS while other entries keep their cache.
    CVSClient.getInstance().getStatusCache().clear(filter);
  }

  private boolean doCommitOperationImpl(Component dialog, 
                                        Map options, 
                                        VCSCommandState state) 
    throws Exception
  {
    // The map is copied because retainAll below strips it, and the caller's map must stay intact.
    if (options != null)
    {
      // create a copy so we don't modify instance variables
      // as we run
      options = new HashMap(options);
    }

    DeterminateProgressMonitor monitor =
        createProgressMonitor(dialog);

    final CVSRunner runner =
        CVSRunnerFactory.getInstance().createRunner();

    runner.setCommand("add");
    runner.getParameters().setQuiet(false);  // no "-q" parameter

    if (options != null)
    {
      // Retaining against an empty list removes every key, so the runner always receives an empty
      // option map whenever options were given.
      options.keySet().retainAll(Arrays.asList(new Object[0]));  // no options are supported
      runner.getParameters().setBuilderOptions(options);
    }
    
    // configure handling of known file types
    final Collection binaryFileOptions =
      Arrays.asList(new Object[] {"-k", "b"});
    final Collection textFileOptions;
 
    String keywordSubstitutionOption = CVSUtil.getKeywordSubtitutionOption();
    if (keywordSubstitutionOption != null)
    {
      textFileOptions =
        Collections.singleton("-k" + keywordSubstitutionOption);
    }
    else
    {
      textFileOptions = Collections.EMPTY_SET;
    }

    final VCSDirectoryInvokable invokable =
        
        new CVSDirectoryInvokable(state.getInvokableState())
        {
          // Called once per parent directory with the URLs inside it. Returning false stops the
          // whole invocation.
          protected final boolean doInvocation2(URL parent, URL[] invokeUrls)
            throws Exception
          {
            // ensure that all references are in versioned dirs
            if (!ensureVersionedDir(parent, monitor))
            {
              return false;
            }
            Collection invokeUrls2 =
              new ArrayList(Arrays.asList(invokeUrls));
            for (Iterator itr = invokeUrls2.iterator(); itr.hasNext(); )
            {
              URL url = (URL)itr.next();
              if (URLFileSystem.isDirectoryPath(url)) 
              {
                // A directory URL is versioned by ensureVersionedDir itself and removed from the
                // list, so the later file adds never see directories.
                if (!ensureVersionedDir(url, monitor))
                {
                  return false;
                }
                itr.remove();
              }
            }

            // If the list held only directories, nothing is left for the file adds.
            if (invokeUrls2.size() <= 0)
            {
              return true;
            }

            // One runner is reused across parents, so its directory, options and file list are all
            // reset before each exec.
            runner.setDirURL(parent); //reset the directory
            
              //let the user classify file types we don't know
            if (!registerUnrecognizedFileTypesUI(
                    (URL[])invokeUrls2.toArray(new URL[0])))
            {
              return false;  //cancel was pressed
            }

            //process the text files
            URL[] contentTypeUrls =
              VCSFileSystemUtils.getContentTypeURLs(
                  (URL[])invokeUrls2.toArray(new URL[0]), ContentType.TEXT);
            // Text and binary files need separate runs because their -k arguments differ.
            if (contentTypeUrls.length > 0)
            {
              runner.getParameters().setOptions(textFileOptions);
              runner.getParameters().setFiles(
                  Arrays.asList(VCSFileSystemUtils.getURLFileNames(contentTypeUrls)));
              
              // A failing text add throws, so the binary add for the same directory is not
              // attempted.
              doInvocationImpl(runner);
            }

            //process binary files
            contentTypeUrls =
              VCSFileSystemUtils.getContentTypeURLs(
                  (URL[])invokeUrls2.toArray(new URL[0]), ContentType.BINARY);
            if (contentTypeUrls.length > 0)
            {
              runner.getParameters().setOptions(binaryFileOptions);
              runner.getParameters().setFiles(
                  Arrays.asList(VCSFileSystemUtils.getURLFileNames(contentTypeUrls)));
              
              doInvocationImpl(runner);
            }
            return true;
          }
        };
    invokable.setProgressMonitor(monitor);
    // A false result means the work was stopped, so pending changes are not fired.
    if (!invokable.runInvokable())
    {
      return false;
    }

    URL[] urls = state.getInvokableState().getURLs();
    // Pending changes are fired once, as soon as any requested URL is a plain file; a selection
    // made only of directory paths fires nothing.
    for (int i = 0; i < urls.length; i++)
    {
      if (!URLFileSystem.isDirectoryPath(urls[i]))
      {
        // single file addition.  fire general notification
        CVSClient.invokePendingChanges();
        break;
      }
    }
    return true;
  }

  /**
   * Examines the specified URLs for file extension types not known
   * to the IDE and provides choices to the user of whether
   * the extensions should be interpreted as text or binary data.
   * If multiple files share the same extension, only one elicitation
   * is made for all files.
   * This does nothing for known file types.  The user is only
   * asked once, not each time files with the same extension come
   * along.
   *
   * @return true if the process was not cancelled
   */
  private boolean registerUnrecognizedFileTypesUI(URL[] urls)
  {
    // Files whose content type the IDE does not know are grouped under the null key.
    Map urlsByContentType = VCSFileSystemUtils.organizeURLsByContentType(urls);
    Collection unrecognizedUrls = (Collection)urlsByContentType.get(null);
    if (unrecognizedUrls == null || unrecognizedUrls.isEmpty())
    {
      return true;
    }

    // The LinkedHashSet asks once per extension, in first-seen order. For example, a.foo, b.foo
    // and c.bar give two prompts, for foo and then bar.
    Collection unrecognizedExtensions = new LinkedHashSet();
    for (Iterator itr = unrecognizedUrls.iterator(); itr.hasNext(); )
    {
      unrecognizedExtensions.add(URLFileSystem.getSuffix((URL)itr.next()));
    }
    
    for (Iterator itr = unrecognizedExtensions.iterator(); itr.hasNext(); )
    {
      String extension = (String)itr.next();
    
      SimpleChoiceDialog choiceDialog =
          new SimpleChoiceDialog(
                 CVSArb.getString(697),
                 CVSArb.format(698, extension),
                 new String[] { CVSArb.getString(699),
                                CVSArb.getString(700)},
                 null);
      choiceDialog.setButtonAxis(SwingConstants.HORIZONTAL);
      // Cancelling any prompt returns false, but extensions already registered in earlier prompts
      // stay registered.
      if (!choiceDialog.show()) return false;
      
      ContentType contentType =
          choiceDialog.getChoice() == 0 ? ContentType.TEXT : ContentType.BINARY;
      VCSFileSystemUtils.registerFileType(extension, contentType);
    }

    return true;
  }
  
  private void doInvocationImpl(CVSRunner runner)
    throws Exception
  {
    runner.exec();
    // A null exit code counts as failure, the same as a non-zero code.
    if (runner.getExitCode() != null &&
        runner.getExitCode().intValue() == 0)
    {
      return;
    }
    throw new CVSProcessException(CVSArb.getString(345), 
        runner.getErrorText());
  }
  
  /**
   * The add command offers no options.
   */
  protected Collection createCommandOptions()
  {
    return null;
  }

  protected JEWTDialog createOperationDialog(Collection nodes)
  {
    return VCSComponents.createOperationDialog(VCSWindowUtils.getCurrentWindow(),
                                               CVSArb.getString(299),
                                               CVSArb.getString(311),
                                               CVSComponents.createFileListerComponent(nodes, false),
                                               null,
                                               "f1_cvsadd_html");

  }

  protected DeterminateProgressMonitor createProgressMonitor(
      Component parent)
  {
    return new DeterminateProgressMonitor(parent,
        CVSArb.getString(407),
        CVSArb.getString(321),
        "", 0, -1);
  }

  /*
   * This method ensures that the specified URL is under CVS
   * revision control and creates the necessary directories to 
   * include it in the repository.
   *
   * @param dir to ensure
   * @param monitor a monitor for canceling operations.
   *
   * @return true if the operation was successful.
   */
  final static boolean ensureVersionedDir(URL dir, DeterminateProgressMonitor monitor)
    throws Exception
  {
    if (dir == null)
    {
      throw new CVSOperationException(CVSArb.getString(346));
    }

    // The method recurses up to the nearest versioned ancestor and adds each missing level on the
    // way back down. For example, if /w/m is versioned but /w/m/a/b is not, the call for b
    // recurses to a and then to m, adds "a" inside m, then adds "b" inside a.
    if (!CVSUtil.isUnderCVS(dir))
    {
      URL parent = URLFileSystem.getParent(dir);
      // Reaching the top of the path without finding a versioned directory is an error.
      if (parent == null)
      {
        throw new CVSOperationException(
              CVSArb.getString(346));
      }
      if (!ensureVersionedDir(parent, monitor))
      {
        return false;
      }

      CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
      List files = new ArrayList();
      files.add(URLFileSystem.getFileName(dir));

      runner.setCommand("add");
      runner.getParameters().setFiles(files);
      runner.setDirURL(parent);
      runner.getParameters().setQuiet(false);  // no "-q" parameter

      runner.exec();

      // The caches are cleared before the exit code is checked, so they are reset even when the
      // add fails.
      CVSRootCache.getInstance().clear();
      CVSClient.getInstance().getStatusCache().clear(dir);
      if (runner.getExitCode() == null ||
          runner.getExitCode().intValue() != 0)
      {
        throw new CVSProcessException(CVSArb.getString(345), 
            runner.getErrorText());
      }
    }
    // Cancellation is checked only after a level is handled. A cancel stops further levels but
    // does not undo adds already run.
    if (monitor != null && monitor.isCanceled())
    {
      return false;
    }
    
    return true;
  }
}
