/*
 * Prepares a commit from its option map: processOptions settles the log message and sets the force
 * flag that createResourceVisitor reads later, so the visitor must be made only after
 * processOptions has run, or files are sent as if no force was given.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Map;

/**
 * The command class for the "commit" command. Changed files are sent with their contents; with -f
 * or -r every file is. The log message is -m, or the contents of the -F file, or empty.
 */
public class OCVSCommit
  extends OCVSCommand
{
  /**
   * Kind local, so never sent to the server; its value is the path of the message file.
   */
  public static final OCVSOption OPTION_READ_MESSAGE_FROM_FILE = new OCVSOption(OCVSOption.KIND_LOCAL);
  public static final OCVSOption OPTION_LOG_MESSAGE = new OCVSOption("-m", 2);
  public static final OCVSOption OPTION_FORCE_COMMIT = new OCVSOption("-f", 2);

  private boolean _forceCommit;

  public OCVSCommit()
  {
    super("ci");
  }

  public String getCommandId()
  {
    return "commit";
  }

  protected void processOptions(OCVSSession session, Map options)
    throws IOException, OCVSClientException
  {
    super.processOptions(session, options);
    _forceCommit = options.containsKey(OPTION_FORCE_COMMIT) || options.containsKey(OPTION_USE_FILE_REVISION);
    if (options.containsKey(OPTION_READ_MESSAGE_FROM_FILE))
    {
      // -F and -m together are refused before the file is looked at.
      if (options.containsKey(OPTION_LOG_MESSAGE))
        throw new OCVSClientException("cannot specify both a message and a log file");
      File logFile = new File((String)options.get(OPTION_READ_MESSAGE_FROM_FILE));
      if (!logFile.exists())
        throw new OCVSClientException(MessageFormat.format("can''t stat {0}: No such file or directory", logFile.getPath()));
      // The -F key stays in the map, but its value never goes out; the file's contents go out
      // under -m instead.
      options.put(OPTION_LOG_MESSAGE, OCVSFileUtil.readFileBytes(logFile));
    }
    if (!options.containsKey(OPTION_LOG_MESSAGE))
      options.put(OPTION_LOG_MESSAGE, "");
  }

  protected OCVSFileStateVisitor createResourceVisitor()
  {
    if (!_forceCommit)
      return super.createResourceVisitor();
    return new OCVSFileStateVisitor()
    {
      protected void sendFileState(OCVSSession session, OCVSFile file, int state)
        throws IOException, ParseException, OCVSClientException
      {
        // Only FSTAT_UNCHANGED is rewritten; every other state passes through as given.
        super.sendFileState(session, file, state == FSTAT_UNCHANGED ? FSTAT_MODIFIED : state);
      }
    };
  }
}
