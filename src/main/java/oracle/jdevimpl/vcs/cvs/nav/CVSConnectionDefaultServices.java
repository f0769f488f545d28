/*
 * Browses a remote CVS repository by running cvs commands through a runner and parsing their
 * output lines with regex monitors into file, directory and module data. Directory listings try
 * cvs ls first, and a per-root cache records whether ls works so that roots known to lack it skip
 * the command. Without ls, subdirectory listing falls back to rdiff, while root listing throws
 * UnsupportedOperationException. JSch authentication messages on stderr become
 * JSchAuthFailException for ls and module listing, and file contents are rebuilt from the added
 * lines of an rdiff.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdeveloper.vcs.spi.VCSCancelException;
import oracle.jdeveloper.vcs.util.VCSCollectionUtils;
import oracle.jdevimpl.vcs.cvs.CVSActiveClient;
import oracle.jdevimpl.vcs.cvs.client.CVSEntry;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcess;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcessStreamMonitor;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;

class CVSConnectionDefaultServices
  extends CVSConnectionServices
{

  /**
   * Lets callers tell an SSH login failure or cancel apart from other command failures.
   */
  protected class JSchAuthFailException
    extends Exception
  { }


  protected class JSchAuthFailStreamMonitor
    extends CVSProcessStreamMonitor
  {
    /**
     * Set once either marker appears and never reset, so each command needs its own monitor.
     */
    private boolean _authFailed;


    protected void streamLine(String line, CVSProcess process)
      throws Exception
    {
      // A marker anywhere in the line counts, not only at its start.
      if ((line.indexOf("JSch: Auth fail") >= 0) || (line.indexOf("JSch: Auth cancel") >= 0))
        _authFailed = true;
    }


    boolean isAuthFailed()
    {
      return _authFailed;
    }
  }


  /**
   * Cached after the first lookup; unsynchronized, so two first calls may each resolve and store
   * it.
   */
  private static Class directoryDataClass;


  CVSConnectionDirectoryData[] getRootDirectoryList(
    String root)
    throws Exception
  {
    // use the ls command first
    CVSConnectionFileData[] lsFileData = ls(root, ".", false);
    // Null means ls is unsupported or failed; there is no fallback here, so the method ends in
    // UnsupportedOperationException.
    if (lsFileData != null)
    {
      List list = Arrays.asList(lsFileData);
      Class c = directoryDataClass;
      if (c == null)
      {
        c = classForName("oracle.jdevimpl.vcs.cvs.nav.CVSConnectionDirectoryData");
        directoryDataClass = c;
      }
      // Copies the non-recursive ls entries of "." into an array typed CVSConnectionDirectoryData.
      return
        (CVSConnectionDirectoryData[])VCSCollectionUtils.toArrayType(
          list,
          c);
    }

    // oops, no 'ls' support
    throw new UnsupportedOperationException();
  }


  /**
   * Runs cvs co -c, which prints the modules list, and turns each module line into module data
   * named by its first token.
   */
  CVSConnectionModuleData[] getModuleList(
    String root)
    throws Exception
  {
    final Collection moduleData = new ArrayList();
    CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
    runner.getParameters().setQuiet(true);

    runner.setCmdArray(
      new String[] { "co",
                     "-c" });

    runner.getParameters().setRoot(root);
    runner.addOutputMonitor(
      new CVSProcessStreamMonitor()
      {
        private Pattern _pattern;


        {
          // Group 1 is the first token, which must start at column 0 with a character other than
          // whitespace or '&'; e.g. "proj  -a src" gives "proj", while indented continuation lines
          // and "&x" lines are skipped.
          _pattern =
            Pattern.compile("^([\\S&&[^\\&]]\\S*).*");
        }


        protected void streamLine(
          String        line,
          CVSProcess    process)
          throws Exception
        {
          debugSystemOut(line);

          Matcher matcher = _pattern.matcher(line);
          if (!matcher.matches())
            return;
          moduleData.add(
            new CVSConnectionModuleData(
              matcher.group(1)));
        }
      });

    JSchAuthFailStreamMonitor jschAuthFailStreamMonitor =
      new JSchAuthFailStreamMonitor();
    runner.addErrorMonitor(jschAuthFailStreamMonitor);

    debugCommand(runner.getCmdList());
    runner.exec();

    // Authentication is checked before the exit code so that it surfaces as its own exception
    // rather than as a cancel.
    if (jschAuthFailStreamMonitor.isAuthFailed())
      throw new JSchAuthFailException();

    debugEOF();
    // Only a known zero exit code returns modules; a null or nonzero code ends in
    // VCSCancelException.
    if ((runner.getExitCode() != null) && (runner.getExitCode().intValue() == 0))
    {
      return
        (CVSConnectionModuleData[])moduleData.toArray(
          new CVSConnectionModuleData[0]);
    }

    if (runner.getErrorText() != null)
    {
    }

    throw new VCSCancelException();
  }


  /**
   * Prefers a recursive ls. Otherwise rdiff -s against 1970-01-01 reports every file as new:
   * stdout lines give files with revisions, and stderr "Diffing" lines give directories.
   */
  CVSConnectionFileData[] getDirectoryList(
    String root,
    final String path)
    throws Exception
  {
    // use the ls command first
    CVSConnectionFileData[] lsFileData = ls(root, path, true);
    if (lsFileData != null)
      return lsFileData;

    // otherwise use rdiff
    final Collection fileData = new ArrayList();
    CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
    runner.getParameters().setQuiet(true);

    runner.setCmdArray(
      new String[] { "rdiff",
                     "-D",
                     "1970-01-01",
                     "-s",
                     path });

    runner.getParameters().setRoot(root);
    runner.addOutputMonitor(
      new CVSProcessStreamMonitor()
      {
        private Pattern _pattern;


        {
          // E.g. "File mod/a.txt is new; current revision 1.3" adds file mod/a.txt at revision
          // 1.3.
          _pattern =
            Pattern.compile("File (.*) is new; current revision (.*)");
        }


        protected void streamLine(
          String        line,
          CVSProcess    process)
          throws Exception
        {
          debugSystemOut(line);

          Matcher matcher = _pattern.matcher(line);
          if (!matcher.matches())
            return;

          String srcPath =
            CVSConnectionFilePathUtils.canonicalizePath(
              matcher.group(1));
          fileData.add(
            new CVSConnectionFileData(
              srcPath,
              matcher.group(2)));
        }
      });
    runner.addErrorMonitor(
      new CVSProcessStreamMonitor()
      {
        private Pattern _pattern;


        {
          // E.g. "cvs rdiff: Diffing mod/sub" adds directory mod/sub; the prefix only needs
          // letters before the colon.
          _pattern =
            Pattern.compile(".*\\p{Alpha}+: Diffing (.*)");
        }


        protected void streamLine(
          String        line,
          CVSProcess    process)
          throws Exception
        {
          debugSystemErr(line);

          Matcher matcher = _pattern.matcher(line);
          if (!matcher.matches())
            return;

          String srcPath =
            CVSConnectionFilePathUtils.canonicalizePath(
              matcher.group(1));
          fileData.add(
            new CVSConnectionDirectoryData(srcPath));
        }
      });

    debugCommand(runner.getCmdList());
    runner.exec();
    debugEOF();

    // The exit code is not consulted, so whatever lines matched are returned, and an empty array
    // if none did.
    return
      (CVSConnectionFileData[])fileData.toArray(
        new CVSConnectionFileData[0]);
  }


  /**
   * Rebuilds a file's text from an rdiff against the epoch date, in which every line shows as
   * added; -r is included only when the URL carries a revision.
   */
  byte[] getRevisionContents(
    CVSConnectionFileURL url)
    throws Exception
  {
    CVSRunner runner =
      CVSRunnerFactory.getInstance().createRunner();
    Collection cmd = new ArrayList();
    cmd.addAll(
      Arrays.asList(
        new String[] { "rdiff",
                       "-D",
                       "1970-01-01" }));
    String revision = url.getRevision();
    if (revision != null)
      cmd.addAll(
        Arrays.asList(
          new String[] { "-r",
                         revision }));

    cmd.add(url.getPath());
    runner.getParameters().setQuiet(true);
    runner.setCmdList(cmd);

    runner.getParameters().setRoot(url.getRoot());
    final StringBuffer stringBuffer = new StringBuffer();
    runner.addOutputMonitor(
      new CVSProcessStreamMonitor()
      {
        protected void streamLine(
          String        line,
          CVSProcess    process)
          throws Exception
        {
          debugSystemOut(line);
          // Headers and other non-"+" lines are dropped.
          if (!line.startsWith("+"))
            return;

          // "+ foo" becomes "foo"; a line of two characters or fewer, such as "+", becomes an
          // empty line, and each kept line gets '\n'.
          if (line.length() > 2)
            stringBuffer.append(line.substring(2));
          stringBuffer.append('\n');
        }
      });

    debugCommand(runner.getCmdList());
    runner.exec();

    debugEOF();
    // Encoded with the platform default charset.
    return stringBuffer.toString().getBytes();
  }


  protected CVSConnectionFileData[] ls(
    final String     root,
    final String     path,
    boolean          recursive)
    throws Exception
  {
    // Null tells callers to fall back or give up, as each decides.
    if (!CVSActiveClient.isClientLsSupported())
      return null;

    // see if we know for sure that this root doesn't support the ls command
    if (CVSConnectionLsSupportCache.has(root))
    {
      // A cached false skips the server round trip; a cached true, or no entry, runs the command.
      if (!CVSConnectionLsSupportCache.get(root))
        return null;
    }

    final Collection fileData = new ArrayList();
    CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
    runner.getParameters().setQuiet(true);

    Collection cmd = new ArrayList();
    cmd.add("ls");
    cmd.add("-e");
    if (recursive)
      cmd.add("-R");
    cmd.add(path);
    runner.setCmdList(cmd);

    runner.getParameters().setRoot(root);
    runner.addOutputMonitor(
      new CVSProcessStreamMonitor()
      {
        private Pattern _pattern;
        private String _path;


        {
          _pattern =
            Pattern.compile("Directory (.+)|(.+):");
          // Entries are relative to the requested path until a "Directory X" or "X:" line switches
          // the prefix; e.g. after "Directory src", entry b becomes src/b, while under "." it stays b.
          _path = path;
        }


        protected void streamLine(
          String        line,
          CVSProcess    process)
          throws Exception
        {
          debugSystemOut(line);

          Matcher matcher = _pattern.matcher(line);
          if (matcher.matches())
          {
            // A header replaces the prefix rather than nesting under it; surrounding whitespace is
            // trimmed.
            _path = (matcher.group(1) != null ? matcher.group(1) : matcher.group(2)).trim();
            return;
          }

          // Lines that are neither headers nor parseable entries are ignored.
          CVSEntry entry = CVSEntry.parseEntrySpec(line);
          if (entry == null)
            return;

          String srcPath =
            _path.equals(".") ?
              entry.getName() :
                _path + '/' + entry.getName();
          srcPath =
            CVSConnectionFilePathUtils.canonicalizePath(
              srcPath);
          // Directories become directory data with no revision; files keep the revision from the
          // entry.
          if (entry.isDirectory())
            fileData.add(
              new CVSConnectionDirectoryData(srcPath));
          else
            fileData.add(
              new CVSConnectionFileData(srcPath,entry.getRevision()));
        }
      });

    JSchAuthFailStreamMonitor jschAuthFailStreamMonitor =
      new JSchAuthFailStreamMonitor();
    runner.addErrorMonitor(jschAuthFailStreamMonitor);

    debugCommand(runner.getCmdList());
    runner.exec();

    if (jschAuthFailStreamMonitor.isAuthFailed())
      throw new JSchAuthFailException();

    debugEOF();
    // Success records ls support as true for this root, whatever was cached before.
    if ((runner.getExitCode() != null) && (runner.getExitCode().intValue() == 0))
    {
      CVSConnectionLsSupportCache.cache(root,true);
      return
        (CVSConnectionFileData[])fileData.toArray(new CVSConnectionFileData[0]);
    }

    if (runner.getErrorText() != null)
    {
    }

    // Failure records false only when nothing is cached yet, so a root once seen working keeps
    // true and ls stays tried on it.
    if (!CVSConnectionLsSupportCache.has(root))
      CVSConnectionLsSupportCache.cache(root,false);

    return null;
  }


  private void debugCommand(
    Collection cmd)
  {
    debug("> " + cmd);
  }


  private void debugSystemOut(
    String line)
  {
    debug("out> " + line);
  }


  private void debugSystemErr(
    String line)
  {
    debug("err> " + line);
  }


  private void debugEOF()
  {
    debug("EOF");
  }


  private void debug(
    String line)
  {
    if (Boolean.getBoolean("jdev.cvs.debugbrowser"))
    { }
  }


  /**
   * Turns a missing class into the unchecked NoClassDefFoundError, keeping the original message.
   */
  static Class classForName(
    String   classPath)
  {
    try
    {
      return Class.forName(classPath);
    }
    catch (ClassNotFoundException exc)
    {
      throw new NoClassDefFoundError(exc.getMessage());
    }
  }

}
