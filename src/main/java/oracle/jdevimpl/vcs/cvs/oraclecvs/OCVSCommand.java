package oracle.jdevimpl.vcs.cvs.oraclecvs;

import com.jcraft.jsch.JSchException;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * A CVS command. executeCommand runs it as one session with the server of the root: the options
 * and the arguments are sent, then the state of the local resources the file arguments name, then
 * the request itself. Subclasses shape each step through the protected hooks; local commands
 * override executeCommand. The options map keys are OCVSOptions.
 */
public abstract class OCVSCommand
  extends OCVSRequest
{
  // Global options.
  public static final OCVSOption OPTION_USE_COMPRESSION = new OCVSOption(OCVSOption.KIND_LOCAL);
  public static final OCVSOption OPTION_OVERRIDE_CVSROOT = new OCVSOption(OCVSOption.KIND_LOCAL);
  public static final OCVSOption OPTION_DO_NOT_CONVERT_EOLS = new OCVSOption(OCVSOption.KIND_LOCAL);
  public static final OCVSOption OPTION_USE_OUTPUT_ENCODING = new OCVSOption(OCVSOption.KIND_LOCAL);
  public static final OCVSOption OPTION_BE_REALLY_QUIET = new OCVSOption("-Q", OCVSOption.KIND_GLOBAL);
  public static final OCVSOption OPTION_BE_SOMEWHAT_QUIET = new OCVSOption("-q", OCVSOption.KIND_GLOBAL);
  public static final OCVSOption OPTION_DO_NOT_EXEC_DISK = new OCVSOption("-n", OCVSOption.KIND_GLOBAL);

  // Command options of the same meaning in every command that takes them.
  public static final OCVSOption OPTION_LOCAL_DIRECTORY_ONLY = new OCVSOption("-l", OCVSOption.KIND_ARGUMENT);
  public static final OCVSOption OPTION_RECURSIVE = new OCVSOption("-R", OCVSOption.KIND_ARGUMENT);
  public static final OCVSOption OPTION_USE_FILE_REVISION = new OCVSOption("-r", OCVSOption.KIND_ARGUMENT);
  public static final OCVSOption OPTION_USE_DATE = new OCVSOption("-D", OCVSOption.KIND_ARGUMENT);
  public static final OCVSOption OPTION_KEYWORD_SUBSTITUTION = new OCVSOption("-k", OCVSOption.KIND_ARGUMENT);
  public static final OCVSOption OPTION_FORCE = new OCVSOption("-f", OCVSOption.KIND_ARGUMENT);
  public static final OCVSOption OPTION_NO_MODULE_PROGRAM = new OCVSOption("-n", OCVSOption.KIND_ARGUMENT);

  // The message of the server's plain "error", which only reports exit status 1.
  private static final String PLAIN_SERVER_ERROR = createErrorResponseException("").getMessage();

  private Map _environmentParams = Collections.EMPTY_MAP;
  private OCVSResponseRegistry _responseRegistry = OCVSResponseRegistry.getInstance();

  public OCVSCommand(String requestId)
  {
    super(requestId);
  }

  public abstract String getCommandId();

  /**
   * The environment the command reads CVSROOT, CVS_SERVER, CVS_RSH, CVS_PASSFILE and HOME from.
   */
  public void setEnvironmentParams(Map environmentParams)
  {
    _environmentParams = environmentParams;
  }

  public void setResponseRegistry(OCVSResponseRegistry responseRegistry)
  {
    _responseRegistry = responseRegistry;
  }

  /**
   * Runs the command in dir, which may be null where no working directory takes part, and returns
   * its exit status. The arguments may be null.
   */
  public int executeCommand(OCVSProcessIO io, File dir, Map options, String[] arguments)
    throws Exception
  {
    OCVSRoot root = constructRoot(dir, options);
    OCVSSessionIO sessionIO = new OCVSSessionIO(io, getCommandId());
    if (arguments == null)
      arguments = new String[0];
    int fileIndex = indexOfFileArgument(options, arguments);
    OCVSConnection connection = createRootConnection(root, io);
    openConnection(connection, root);
    try
    {
      if (root.isAccessPServer())
      {
        String password = constructPassFile().getPassword(root.getRootSpec());
        authenticateUserForPServer((OCVSPServerConnection)connection, root, false,
                                   password != null ? password : OCVSScramble.scramble(""));
      }
      OCVSSession session = new OCVSSession(sessionIO, dir, root, connection);
      session.setResponseRegistry(_responseRegistry);
      if (options.get(OPTION_USE_COMPRESSION) != null)
        session.setCompressionLevel(Integer.parseInt((String)options.get(OPTION_USE_COMPRESSION)));
      session.setNoExecDisk(options.containsKey(OPTION_DO_NOT_EXEC_DISK));
      session.setNoConvertEOLs(options.containsKey(OPTION_DO_NOT_CONVERT_EOLS));
      session.setEncoding((String)options.get(OPTION_USE_OUTPUT_ENCODING));
      session.sendRootEtCetera();
      processOptions(session, options);
      arguments = processArguments(session, arguments);
      OCVSResource[] resources = null;
      if (fileIndex >= 0)
        resources = createResourceStructure(session, options, (String[])Arrays.copyOfRange(arguments, fileIndex, arguments.length));
      sessionStarted(session, options, resources);
      sendOptions(session, options);
      if (resources != null)
        resources = processResources(session, resources);
      sessionPrepared(session, options, resources);
      if (resources != null)
      {
        OCVSFileStateVisitor visitor = createResourceVisitor();
        initializeResourceVisitor(visitor, options);
        visitor.visit(session, resources);
      }
      for (int i = 0; i < (fileIndex >= 0 ? fileIndex : arguments.length); i++)
        session.sendArgument(arguments[i]);
      if (resources != null)
      {
        sendResourceArguments(session, resources);
        // The last directory sent is the one the command runs in.
        if (dir != null)
          session.sendDirectory(".", new OCVSDirectory(dir).constructRemotePath(root.getRepository()));
      }
      int status = 0;
      try
      {
        executeRequest(session);
      }
      catch (OCVSServerException se)
      {
        if (!se.getMessage().equals(PLAIN_SERVER_ERROR))
          throw se;
        status = 1;
      }
      sessionFinished(session, options, resources);
      // Entries timestamps count whole seconds of the files' modification times, which are stamped
      // from a clock running a little behind System.currentTimeMillis(): once a file made now
      // carries a later second than the last entry written, an edit made after the command shows.
      while (session.getEntryTime() != 0)
      {
        File probe = File.createTempFile("ocvs", null, dir);
        long modified = probe.lastModified();
        probe.delete();
        if (modified / 1000 > session.getEntryTime() / 1000)
          break;
        Thread.sleep(1000 - modified % 1000);
      }
      return status;
    }
    catch (OCVSServerException se)
    {
      // The server has given its reasons in "E" lines already.
      if (!se.getMessage().equals(PLAIN_SERVER_ERROR))
        throw se;
      return 1;
    }
    finally
    {
      connection.close();
    }
  }

  // -----------------------------------------------------------------------------------------------
  // Connection.
  // -----------------------------------------------------------------------------------------------

  /**
   * The root is the -d option, else the one in dir/CVS/Root, else $CVSROOT.
   */
  protected OCVSRoot constructRoot(File dir, Map options)
    throws IOException, ParseException, OCVSClientException
  {
    String rootSpec = (String)options.get(OPTION_OVERRIDE_CVSROOT);
    String[] lines = rootSpec == null && dir != null ? OCVSFileUtil.readFileLines(new File(dir, OCVSFileNameConstants.CVSADM_ROOT)) : null;
    if (lines != null && lines.length > 0)
      rootSpec = lines[0].trim();
    if (rootSpec == null)
      rootSpec = getEnvironmentParam("CVSROOT");
    if (rootSpec == null)
      throw new OCVSClientException("No CVSROOT specified!  Please use the `-d' option\nor set the CVSROOT environment variable.");
    return OCVSRoot.parseRootSpec(rootSpec);
  }

  /**
   * Makes the connection for the root's method: a socket for pserver, "$CVS_SERVER server" (cvs by
   * default) for fork, "$CVS_RSH -l user host $CVS_SERVER server" (ssh by default) for ext, and an
   * SSH exec channel for ssh2, which prompts through io.
   */
  protected OCVSConnection createRootConnection(OCVSRoot root, OCVSProcessIO io)
  {
    final String server = getEnvironmentParam("CVS_SERVER");
    if (root.isAccessPServer())
    {
      OCVSPServerRoot pserverRoot = (OCVSPServerRoot)root;
      return new OCVSPServerConnection(root.getHostName(),
                                       parsePort(pserverRoot.getPort(), OCVSPServerConnection.DEFAULT_PORT),
                                       pserverRoot.getProxy(),
                                       parsePort(pserverRoot.getProxyPort(), OCVSPServerConnection.DEFAULT_PROXY_PORT));
    }
    if (root.isAccessSsh2())
    {
      OCVSSsh2Root ssh2Root = (OCVSSsh2Root)root;
      OCVSUserInfo userInfo = new OCVSUserInfo(root.getUserName() + "@" + root.getHostName(), io);
      // Without a key there is no passphrase, and a password given before is used again.
      userInfo.setNoPassphrase(ssh2Root.getKey() == null);
      OCVSSsh2Connection connection = new OCVSSsh2Connection(root.getUserName(), root.getHostName(), userInfo);
      connection.setKey(ssh2Root.getKey());
      if (server != null)
        connection.setServer(server);
      connection.setProxy(ssh2Root.getProxy());
      if (ssh2Root.getProxyPort() != null)
        connection.setProxyPort(Integer.parseInt(ssh2Root.getProxyPort()));
      return connection;
    }
    if (root.isAccessExt())
    {
      final String[] cmdArray = { getEnvironmentParam("CVS_RSH") != null ? getEnvironmentParam("CVS_RSH") : "ssh",
                                  "-l", root.getUserName(), root.getHostName(),
                                  server != null ? server : OCVSForkConnection.DEFAULT_SERVER,
                                  OCVSForkConnection.SERVER_COMMAND };
      return new OCVSForkConnection()
      {
        protected String[] createServerCommandArray()
        {
          return cmdArray;
        }
      };
    }
    OCVSForkConnection connection = new OCVSForkConnection();
    if (server != null)
      connection.setServer(server);
    return connection;
  }

  /**
   * Opens the connection. An SSH failure comes out as an OCVSClientException whose message starts
   * with "JSch: ", such as "JSch: Auth fail".
   */
  protected void openConnection(OCVSConnection connection, OCVSRoot root)
    throws IOException, OCVSException
  {
    try
    {
      connection.open();
    }
    catch (JSchException jse)
    {
      throw new OCVSClientException("JSch: " + jse.getMessage());
    }
  }

  /**
   * The pserver handshake, with the scrambled password. With verifyOnly the server closes the
   * connection after accepting the password; otherwise the CVS protocol follows.
   */
  protected void authenticateUserForPServer(OCVSPServerConnection connection, OCVSRoot root,
                                            boolean verifyOnly, String scrambledPassword)
    throws IOException, OCVSException
  {
    String request = verifyOnly ? "VERIFICATION" : "AUTH";
    connection.writeLine("BEGIN " + request + " REQUEST");
    connection.writeLine(root.getRepository());
    connection.writeLine(root.getUserName());
    connection.writeLine(scrambledPassword);
    connection.writeLine("END " + request + " REQUEST");
    StringBuffer messages = new StringBuffer();
    for (String line; (line = connection.readLine()) != null; )
    {
      if (line.equals("I LOVE YOU"))
        return;
      if (line.equals("I HATE YOU"))
        throw new OCVSClientException(MessageFormat.format("authorization failed: server {0} rejected access to {1} for user {2}",
                                                           root.getHostName(), root.getRepository(), root.getUserName()));
      if (line.startsWith("E "))
        messages.append(line.substring(2)).append('\n');
      else if (line.startsWith("error "))
      {
        // "error CODE TEXT"
        int i = line.indexOf(' ', 6);
        throw new OCVSServerException(messages + (i >= 0 ? line.substring(i + 1) : ""));
      }
      else
        throw new OCVSClientException(MessageFormat.format("unrecognized auth response from {0}: {1}", root.getHostName(), line));
    }
    throw new OCVSClientException("end of file from server (consult above messages if any)");
  }

  protected OCVSPassFile constructPassFile()
  {
    String passFile = getEnvironmentParam("CVS_PASSFILE");
    if (passFile != null)
      return new OCVSPassFile(new File(passFile));
    String home = getEnvironmentParam("HOME");
    return new OCVSPassFile(new File(home != null ? home : System.getProperty("user.home"), ".cvspass"));
  }

  // -----------------------------------------------------------------------------------------------
  // Hooks.
  // -----------------------------------------------------------------------------------------------

  /**
   * Returns the index of the first file argument; the arguments before it are sent as they are.
   * -1 means that no argument names a file, and no local resources take part.
   */
  protected int indexOfFileArgument(Map options, String[] arguments)
    throws OCVSClientException
  {
    return indexOfFileArgument(arguments);
  }

  protected int indexOfFileArgument(String[] arguments)
    throws OCVSClientException
  {
    return 0;
  }

  protected void verifyAbsolutePathArgument(String argument)
    throws OCVSClientException
  {
    if (new File(argument).isAbsolute())
      throw new OCVSClientException(MessageFormat.format("absolute pathnames invalid for server (specified `{0}'')", argument));
  }

  protected void processOptions(OCVSSession session, Map options)
    throws IOException, OCVSClientException
  {
  }

  /**
   * Writes the paths with '/' and without trailing separators, as the server takes them.
   */
  protected String[] processArguments(OCVSSession session, String[] arguments)
    throws OCVSClientException
  {
    String[] paths = new String[arguments.length];
    for (int i = 0; i < arguments.length; i++)
    {
      paths[i] = OCVSPathName.trimServerSeparators(arguments[i].replace(File.separatorChar, '/'));
      if (paths[i].equals(""))
        paths[i] = arguments[i];
    }
    return paths;
  }

  /**
   * Without file arguments the command works on the working directory.
   */
  protected OCVSResource[] createResourceStructure(OCVSSession session, Map options, String[] paths)
    throws IOException, ParseException, OCVSClientException
  {
    return createResourceStructure(session, paths.length > 0 ? paths : new String[] { "." });
  }

  /**
   * One resource per path relative to the working directory; "" and "." name the working
   * directory itself.
   */
  protected OCVSResource[] createResourceStructure(OCVSSession session, String[] paths)
    throws OCVSClientException
  {
    File dir = session.getWorkingDirectory();
    OCVSResource[] resources = new OCVSResource[paths.length];
    for (int i = 0; i < paths.length; i++)
    {
      verifyAbsolutePathArgument(paths[i]);
      resources[i] = paths[i].equals("") || paths[i].equals(".")
                     ? new OCVSDirectory(dir)
                     : OCVSResource.createResource(new File(dir, paths[i]), paths[i]);
    }
    return resources;
  }

  /**
   * Checks that each resource is a managed directory or lies in one.
   */
  protected OCVSResource[] processResources(OCVSSession session, OCVSResource[] resources)
    throws IOException, OCVSClientException
  {
    for (int i = 0; i < resources.length; i++)
    {
      OCVSDirectory directory = resources[i].isDirectory() && ((OCVSDirectory)resources[i]).isManaged()
                                ? (OCVSDirectory)resources[i]
                                : resources[i].constructParentDirectory();
      if (directory == null || !directory.isManaged())
        throw new OCVSClientException(MessageFormat.format("in directory {0}: there is no version here; run ''cvs checkout'' first",
                                                           directory != null ? directory.getLocalPath() : resources[i].getLocalPath()));
    }
    return resources;
  }

  protected OCVSFileStateVisitor createResourceVisitor()
  {
    return new OCVSFileStateVisitor();
  }

  protected void initializeResourceVisitor(OCVSFileStateVisitor visitor, Map options)
  {
    initializeBaseResourceVisitor(visitor, options);
  }

  protected void initializeBaseResourceVisitor(OCVSBaseResourceVisitor visitor, Map options)
  {
    visitor.setVisitLocalDirectoryOnly(options.containsKey(OPTION_LOCAL_DIRECTORY_ONLY));
  }

  protected void sendResourceArguments(OCVSSession session, OCVSResource[] resources)
    throws IOException, OCVSClientException
  {
    for (int i = 0; i < resources.length; i++)
      session.sendArgument(resources[i].getLocalPath());
  }

  /**
   * Called once the session is set up and the resources are made, before any option is sent.
   */
  protected void sessionStarted(OCVSSession session, Map options, OCVSResource[] resources)
    throws IOException, ParseException, OCVSException
  {
  }

  /**
   * Called once the options are sent, before the resources are.
   */
  protected void sessionPrepared(OCVSSession session, Map options, OCVSResource[] resources)
    throws IOException, ParseException, OCVSException
  {
  }

  /**
   * Called after the server's "ok" or plain "error".
   */
  protected void sessionFinished(OCVSSession session, Map options, OCVSResource[] resources)
    throws IOException, ParseException, OCVSException
  {
  }

  // -----------------------------------------------------------------------------------------------

  /**
   * Global options go as "Global_option", command options as "Argument" followed by their value:
   * a String, or the bytes of a message file.
   */
  private void sendOptions(OCVSSession session, Map options)
    throws IOException
  {
    Iterator itr = options.entrySet().iterator();
    while (itr.hasNext())
    {
      Map.Entry entry = (Map.Entry)itr.next();
      OCVSOption option = (OCVSOption)entry.getKey();
      // -Q goes with -q, under which alone the server drops its "Updating" lines.
      if (option == OPTION_BE_REALLY_QUIET && !options.containsKey(OPTION_BE_SOMEWHAT_QUIET))
        session.sendGlobalOption(OPTION_BE_SOMEWHAT_QUIET.getText());
      if (option.getKind() == OCVSOption.KIND_GLOBAL)
        session.sendGlobalOption(option.getText());
      if (option.getKind() != OCVSOption.KIND_ARGUMENT)
        continue;
      session.sendArgument(option.getText());
      if (entry.getValue() instanceof byte[])
        session.sendArgument((byte[])entry.getValue());
      else if (entry.getValue() != null)
        session.sendArgument(entry.getValue().toString());
    }
  }

  private String getEnvironmentParam(String name)
  {
    return (String)_environmentParams.get(name);
  }

  private static int parsePort(String port, int defaultPort)
  {
    return port != null ? Integer.parseInt(port) : defaultPort;
  }
}
