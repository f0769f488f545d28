package oracle.jdevimpl.vcs.cvs.wiz.checkout;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import oracle.ide.model.Node;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.spi.VCSCancelException;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSNewFilesHandler;
import oracle.jdevimpl.vcs.cvs.CVSNewFilesWatcher2;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;
import oracle.jdevimpl.vcs.cvs.util.CVSResourceProxy;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardAbortException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCommitWatcher;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCommitter;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardProcessMonitor;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardValidationException;

/**
 * Commits a CVS checkout.
 *
 *
 */
public class CVSCheckoutCommitter
       extends CVSWizardCommitter
       implements CVSCheckoutModelKey {
  /**
   * Null until commitWizard takes the first snapshot; doneCommitting skips new-file handling while
   * it is null.
   */
  private CVSNewFilesWatcher2 _watcher;

  private void init() {
    _watcher = null;
  }


  /**
   * Gets the text that describes the commit process.
   *
   * @return The commit text.
   */
  public String getCommitText() {
    return CVSResourceProxy.getProxy(getClass()).getString(509);
  }

  /**
   * Gets the dialog box title.
   *
   * @return The dialog box title.
   */
  public String getCommitTitle() {
    return CVSResourceProxy.getProxy(getClass()).getString(510);
  }

  /**
   * Does setup work for the commit process.
   *
   * @param props A mapping of property keys to values.
   * @param modal_c A parent component for any modal dialog boxes that could be displayed.
   * @exception CVSWizardException
   * @exception CVSWizardAbortException
   */
  public void prepareCommit(Map props,
                            Component modal_c) throws CVSWizardException,
                                                      CVSWizardAbortException {
    try {
      // Logs in before the commit starts. A cancelled login becomes an abort, and other VCS errors
      // become a wizard error carrying their message.
      CVSConnectionNodeUtils.ensureLogin(props.get(KEY_CHECKOUT_CONNECTION_NAME).toString(), modal_c);
    } catch (VCSCancelException cce) {
      throw new CVSWizardAbortException();
    } catch (VCSException ce) {
      throw new CVSWizardException(ce.getMessage());
    }
  }

  /**
   * Performs the commit.
   *
   * @param props A mapping of property keys to values.
   * @param modal_c A parent component for any modal dialog boxes that could be displayed.
   * @param watcher Monitors the commit for cancellation.
   * @exception CVSWizardException
   * @exception CVSWizardAbortException
   */
  public void commitWizard(Map props,
                           Component modal_c,
                           CVSWizardCommitWatcher watcher) throws CVSWizardException,
                                                               CVSWizardAbortException {
    // Reset so that a failure before the snapshot leaves no watcher from an earlier run for
    // doneCommitting.
    _watcher = null;

    Collection options = new ArrayList();
    Object o = props.get(KEY_CHECKOUT_PRUNE_FOLDERS);
    // An absent or false prune property adds no -P.
    if ((o != null) && ((Boolean)o).booleanValue()) {
      options.add("-P");
    }

    URL checkoutDirectoryUrl =
      URLFactory.newDirURL(URLFactory.newFileURL(props.get(KEY_CHECKOUT_TARGET).toString()), "");
    // This property must hold a Boolean; an absent value throws here.
    boolean checkoutToDirectory = ((Boolean)props.get(KEY_CHECKOUT_CHECKOUT_TO_DIR)).booleanValue();
    // -d names the checkout folder after the last path component, so the runner runs from the
    // parent. A target of /work/proj gives "-d proj" run in /work.
    if (checkoutToDirectory) {
      options.add("-d");
      options.add(URLFileSystem.getFileName(checkoutDirectoryUrl));
    }
    // The module name must come last, after all options.
    options.add(props.get(KEY_CHECKOUT_MODULE_NAME).toString());

    String root =
      getConnectionRoot(props.get(KEY_CHECKOUT_CONNECTION_NAME).toString());

    // Create the checkout directory if it does not exist yet.
    if (!URLFileSystem.exists(checkoutDirectoryUrl)) {
      if (!URLFileSystem.mkdirs(checkoutDirectoryUrl)) {
        throw new CVSWizardValidationException(CVSResourceProxy
          .getProxy(getClass()).getString(521));
      }
    }

    CVSRunner runner = null;
    String error;

    try {
      Node[] affectedNodes =
        CVSUtil.getCachedBaseURLNodes(new URL[] {checkoutDirectoryUrl});
      // Unsaved nodes under the checkout directory are saved first; if saving is refused, the run
      // is treated as a cancel.
      if (!CVSUtil.saveDirtyNodes(Arrays.asList(affectedNodes))) {
        throw new VCSCancelException();
      }

      runner = CVSRunnerFactory.getInstance().createRunner();
      runner.addOutputMonitor(new CVSWizardProcessMonitor(watcher));
      runner.getParameters().setRoot(root);
      runner.setCommand(getCommandString());
      runner.getParameters().setOptions(options);
      runner.getParameters().setBuilderOptions(props);
      runner.setDirURL(checkoutToDirectory ? URLFileSystem.getParent(checkoutDirectoryUrl) :
                                             checkoutDirectoryUrl);
      runner.getParameters().setQuiet(false);
      _watcher = new CVSNewFilesWatcher2(checkoutDirectoryUrl);
      // The first snapshot is taken before exec and the second after it, so their difference gives
      // the files the checkout created.
      _watcher.takeSnapshotOne();
      runner.exec();
    } catch (VCSCancelException cce) {
      throw new CVSWizardAbortException();
    } catch (VCSException ce) {
      throw new CVSWizardException(ce.getMessage());
    } catch (Exception ex) {
      // Other exceptions go to the exception handler, then abort the commit without the second
      // snapshot or an exit check.
      CVSClient.getInstance().getExceptionHandler().handleException(ex);
      throw new CVSWizardAbortException();
    } finally {
      // Clear the cached status of everything under the checkout directory.
      URLFilter filter =
        VCSURLFilters.createBaseURLContentsFilter(new URL[] {checkoutDirectoryUrl});
      CVSClient.getInstance().getStatusCache().clear(filter);
    }

    // Cancellation is checked before the exit code, so a cancelled run aborts even if it exited
    // with 0.
    if (watcher.isCancelled()) {
      throw new CVSWizardAbortException();
    }

    _watcher.takeSnapshotTwo();
    // Only an exit code of 0 counts as success; a null exit code is a failure.
    if ((runner.getExitCode() != null) && (runner.getExitCode().intValue() == 0)) {
      return;
    }

    error = CVSResourceProxy.getProxy(getClass()).getString(522);
    throw new CVSWizardException(error, runner.getErrorText());
  }

  /**
   * Does nothing unless commitWizard created a watcher. Errors are printed and not passed on.
   */
  public void doneCommitting(Map props) {
    if (_watcher == null) {
      return;
    }

    URL checkoutDirectoryUrl =
      URLFactory.newDirURL(URLFactory.newFileURL(props.get(KEY_CHECKOUT_TARGET).toString()), "");
    String moduleName =
      (String)props.get(KEY_CHECKOUT_MODULE_NAME);

    try {
      CVSNewFilesHandler.handleNewFiles(getContext(), _watcher,
                                        checkoutDirectoryUrl, moduleName);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Gets the root command string for the commit process.
   *
   * @return The root command string.
   */
  protected String getCommandString() {
    // Subclasses override this to run a different command with the same options.
    return "checkout";
  }

  private final String getConnectionRoot(String connection) {
    String root =
      CVSConnectionNodes.getConnectionListAPI().getConnectionRoot(connection);
    return root;
  }

  public CVSCheckoutCommitter() {
    super();
    init();
  }
}
