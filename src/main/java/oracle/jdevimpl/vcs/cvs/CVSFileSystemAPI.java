package oracle.jdevimpl.vcs.cvs;

import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import oracle.ide.config.DocumentExtensions;
import oracle.ide.model.ContentType;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.util.VCSProcessUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcess;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcessStreamMonitor;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;

/**
 * Runs CVS commands on files and directories as file system operations.
 */
public class CVSFileSystemAPI {
/*--------------------------------------------------------------------------------*
 * Construction                                                                   *
 *--------------------------------------------------------------------------------*/
    private CVSFileSystemAPI() {
      //Prevents class instantiation.
    }

/*--------------------------------------------------------------------------------*
 * Program                                                                        *
 *--------------------------------------------------------------------------------*/
  /**
   * Runs cvs remove on the provided directory.
   * @param dirURL Directory to remove.
   * @return Whether the command succeeded.
   */
    public static final boolean executeRemoveDirectory(final URL dirURL) throws Exception {
      // The finally clears cached statuses whether the command succeeds, fails or throws.
      try {
        return executeRemoveImpl(dirURL, null);
      }
      finally {
        directoryFileStateChanged(dirURL);
      }
    }

  /**
   * Removes the provided file locally and runs cvs remove on it.
   * @param regularFileURL File to remove.
   * @return Whether the file was removed.
   */
    public static final boolean executeRemoveRegularFile(final URL regularFileURL) throws Exception {
      //Deletes the local file first.
      final File regularFile = new File(URLFileSystem.getPlatformPathName(regularFileURL));
      // CVS refuses to remove a file still in the working directory, so it is deleted first. If
      // the delete fails, nothing runs and no cache is cleared; a file already gone skips the
      // delete.
      if (regularFile.exists() && !regularFile.delete())
        return false;
      try {
        return executeRemoveImpl(URLFileSystem.getParent(regularFileURL), URLFileSystem.getFileName(regularFileURL));
      }
      finally {
        regularFileStateChanged(regularFileURL);
        //Processes the pending changes on the event thread.
        EventQueue.invokeLater(new Runnable() {public void run() {CVSClient.invokePendingChanges();}});
      }
    }

    /**
     * A null file runs the command on the whole directory.
     */
    public static final boolean executeRemoveImpl(final URL dirURL, final String file) throws Exception {
      final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
      runner.setDirURL(dirURL);
      runner.setCommand("remove");
      runner.getParameters().setFile(file);
      runner.getParameters().setQuiet(false);
      runner.exec();
      //Returns when the operation was successful.
      return ((runner.getExitCode() != null) && (runner.getExitCode().intValue() == 0));
    }

  /**
   * Commits the directory's dirty files.
   * @param dirURL Directory radix to commit.
   * @return Whether the command succeeded.
   */
    public static final boolean executeCommitDirectory(final URL dirURL) throws Exception {
      try {
        return executeCommitImpl(dirURL, null);
      }
      finally {
        directoryFileStateChanged(dirURL);
      }
    }

  /**
   * Commits the file.
   * @param regularFileURL File to commit.
   * @return Whether the command succeeded.
   */
    public static final boolean executeCommitRegularFile(final URL regularFileURL) throws Exception {
      try {
        return executeCommitImpl(URLFileSystem.getParent(regularFileURL), URLFileSystem.getFileName(regularFileURL));
      }
      finally {
        regularFileStateChanged(regularFileURL);
      }
    }

    public static final boolean executeCommitImpl(final URL dirURL, final String file) throws Exception {
      final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
      runner.setDirURL(dirURL);
      runner.setCommand("commit");
      // A fixed log message keeps CVS from opening an editor for one.
      runner.getParameters().setOptions(Arrays.asList(new Object[] { "-m", "*** empty log message ***" }));
      runner.getParameters().setFile(file);
      runner.getParameters().setQuiet(false);
      runner.exec();
      //Returns when the operation was successful.
      return ((runner.getExitCode() != null) && (runner.getExitCode().intValue() == 0));
    }

  /**
   * Releases the directory radix.
   * @param dirURL Directory radix to release.
   * @return Whether the command succeeded.
   */
  public static final boolean executeReleaseDirectory(final URL dirURL) throws Exception {
    try {
      // "." from inside the directory releases the directory itself.
      return executeReleaseImpl(dirURL, ".");
    }
    finally {
      directoryFileStateChanged(dirURL);
    }
  }

  public static final boolean executeReleaseImpl(final URL dirURL, final String file) throws Exception {
    final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
    runner.setDirURL(dirURL);
    runner.setCommand("release");
    // -d also deletes the working directory once released.
    runner.getParameters().setOptions(Collections.singleton("-d"));
    runner.getParameters().setFile(file);
    runner.getParameters().setQuiet(false);
    //Answers the confirmation prompt.
    runner.addOutputMonitor(new CVSProcessStreamMonitor("Are you sure") {
      protected final void patternMatched(final CVSProcess process) throws IOException {
        sendProcessInputData(process, "y");
      }
    });
    runner.exec();
    //Returns when the operation was successful.
    return ((runner.getExitCode() != null) && (runner.getExitCode().intValue() == 0));
  }

  /**
   * Adds a directory to CVS.
   * @param url URL designating a non-versioned directory.
   * @return Successful operation or not.
   */
    public static final boolean executeAddDirectory(final URL url) throws Exception {
      try {
        // A directory is added from its parent under its own name; with no content type, no -k
        // option is passed.
        return executeAddImpl(URLFileSystem.getParent(url), URLFileSystem.getFileName(url), null);
      }
      finally {
        directoryFileStateChanged(url);
      }
    }

    public static final boolean executeAddRegularFile(final URL url) throws Exception {
      try {
        return executeAddImpl(URLFileSystem.getParent(url), URLFileSystem.getFileName(url), DocumentExtensions.findContentTypeFromExtension(URLFileSystem.getSuffix(url)));
      }
      finally {
        regularFileStateChanged(url);
        //Processes the pending changes on the event thread.
        EventQueue.invokeLater(new Runnable() {public void run() {CVSClient.invokePendingChanges();}});
      }
    }

    public static final boolean executeAddImpl(final URL dirURL, final String file, final ContentType contentType) throws Exception {
      //Configures the operation.
      final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
      // Only BINARY and TEXT get a -k option; every other content type, including null, adds with
      // none.
      Collection options = Collections.EMPTY_SET;
      if (contentType == ContentType.BINARY)
        options = Arrays.asList(new Object[] { "-k", "b" });
      if (contentType == ContentType.TEXT) {
        final String kOption = CVSUtil.getKeywordSubtitutionOption();
        // A null setting passes no -k, leaving the choice to CVS's own defaults.
        options = (kOption != null) ? Collections.singleton("-k" + kOption) : (Collection)Collections.EMPTY_SET; //Potentially defaults to the global settings.
      }
      runner.setDirURL(dirURL);
      runner.setCommand("add");
      runner.getParameters().setOptions(options);
      runner.getParameters().setFile(file);
      runner.getParameters().setQuiet(false);
      runner.exec();
      //Handles the operation's results.
      //Returns when the operation was successful.
      return ((runner.getExitCode() != null) && (runner.getExitCode().intValue() == 0));
    }

    public static final boolean executeEditRegularFile(final URL regularFileURL) throws Exception {
      try {
        return executeEditImpl(URLFileSystem.getParent(regularFileURL), URLFileSystem.getFileName(regularFileURL));
      }
      finally {
        regularFileStateChanged(regularFileURL);
      }
    }

    public static final boolean executeEditImpl(final URL dirURL, final String file) throws Exception {
      // Returns false without running anything; the caller's finally still clears the cached
      // status.
      if (CVSClient.getInstance().isUsingInternalClient() && !CVSInternalClientSupport.isSupportedCommand("edit"))
        return false; //The internal client may not support the edit command.
      final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
      runner.setDirURL(dirURL);
      runner.setCommand("edit");
      runner.getParameters().setFile(file);
      runner.getParameters().setQuiet(false);
      runner.exec();
      //Handles the operation's results.
      //Returns when the operation was successful.
      return ((runner.getExitCode() != null) && (runner.getExitCode().intValue() == 0));
    }

    public static final boolean executeUneditRegularFile(final URL regularFileURL) throws Exception {
      try {
        return executeUneditImpl(URLFileSystem.getParent(regularFileURL), URLFileSystem.getFileName(regularFileURL));
      }
      finally {
        regularFileStateChanged(regularFileURL);
      }
    }

    public static final boolean executeUneditImpl(final URL dirURL, final String file) throws Exception {
      final CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
      runner.setDirURL(dirURL);
      runner.setCommand("unedit");
      // -l keeps unedit to this directory without recursing.
      runner.getParameters().setOptions(Collections.singleton("-l"));
      runner.getParameters().setFile(file);
      runner.getParameters().setQuiet(false);
      //Answers the revert prompt.
      runner.addOutputMonitor(new CVSProcessStreamMonitor("revert changes?") {
        protected final void patternMatched(final CVSProcess process) throws Exception {
          sendProcessInputData(process, "y");
        }
      });
      runner.exec();
      //Returns when the operation was successful.
      return ((runner.getExitCode() != null) && (runner.getExitCode().intValue() == 0));
    }

/*--------------------------------------------------------------------------------*
 * Utilities                                                                      *
 *--------------------------------------------------------------------------------*/
  /**
   * Clears the performance caches and the cached statuses under the directory.
   */
    private static final void directoryFileStateChanged(final URL old) {
      CVSUtil.clearPerformanceCaches();
      // Clears every cached status at or under the directory, not just the directory's own entry.
      final URLFilter filter = VCSURLFilters.createBaseURLContentsFilter(new URL[] {old});
      CVSClient.getInstance().getStatusCache().clear(filter);
    }

    private static final void regularFileStateChanged(final URL old) {
      CVSUtil.clearPerformanceCaches();
      CVSClient.getInstance().getStatusCache().clear(old);
    }

    private static final void sendProcessInputData(final CVSProcess process, final String inputData) throws IOException {
      // Input is sent only after output redirection is set up; the newline is added for the log
      // only.
      process.waitForRedirectOutput();
      VCSProcessUtils.sendInputData(process.getProcess(), inputData);
      process.log(inputData + '\n');
    }
}
