/*
 * Implements CVS pserver login and logout on top of a password file, managed through a
 * CVSAccessPServer implementation chosen for the platform and client and cached in a field until
 * clearCachedObjectsSpi drops it. Login first checks the password file for the root; if there is
 * no entry, it tries a stored password and then falls back to a modal password dialog. Both paths
 * validate by opening a real pserver connection, authenticating with the scrambled password and,
 * on success, writing that scrambled value to the password file. Login and logout both end by
 * updating the status bar on success, clearing performance caches and refreshing connection node
 * overlays.
 */
package oracle.jdevimpl.vcs.cvs.login;

import java.awt.Component;
import java.io.File;
import java.io.InterruptedIOException;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.jdeveloper.vcs.spi.VCSCancelException;
import oracle.jdeveloper.vcs.spi.VCSDialogCommitter;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.spi.VCSExceptionHandler;
import oracle.jdeveloper.vcs.util.VCSOperatingSystem;
import oracle.jdevimpl.vcs.cvs.CVSActiveClient;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSClientInfo;
import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSAccessPServer;
import oracle.jdevimpl.vcs.cvs.client.CVSRootConversion;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.error.CVSAccessException;
import oracle.jdevimpl.vcs.cvs.error.CVSLoginException;
import oracle.jdevimpl.vcs.cvs.error.CVSServerException;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionDetailsKey;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSCommand;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSException;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSLogStream;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSPServerConnection;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSProcessIO;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSRoot;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSScramble;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.ui.CVSPasswordDialogUI;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;
import oracle.jdevimpl.vcs.cvs.util.CVSVersionNumber;

final class CVSPServerMethod extends CVSAbstractMethod {
  private CVSAccessPServer _access;

  private void init() {
    // Boolean.getBoolean reads a system property, so only -Djdev.cvs.debugconnectiontest=true
    // routes client traffic to standard output and server traffic to standard error.
    if (Boolean.getBoolean("jdev.cvs.debugconnectiontest")) {
      OCVSLogStream._clientStream = System.out;
      OCVSLogStream._serverStream = System.err;
    }
  }

  CVSPServerMethod() {
    super();
    init();
  }


  protected void doLoginSpi(CVSRootString root,
                            Component parent,
                            Map connectionModel,
                            VCSExceptionHandler exceptionHandler) throws VCSException {
    doPServerLogin(root, parent, connectionModel, exceptionHandler);
  }


  /**
   * The pserver implementation is recreated if the caches were cleared, since the password file
   * persists on disk.
   */
  protected void doLogoutSpi(CVSRootString root) throws VCSException {
    doPServerLogout(root);
  }


  protected void doLogoutAllSpi() {
    try {
      // Removes the whole password file rather than single roots; any failure is printed and
      // swallowed, so logout-all never throws.
      getPServerImplementation().deletePassFile();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }


  protected boolean isLoggedInSpi(CVSRootString root) {
    try {
      // A root counts as logged in when the password file holds an entry for its string form; any
      // error while reading counts as not logged in.
      return (getPServerImplementation().searchPassFileRoot(root.toString()));
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    return (false);
  }


  protected String getLoginPasswordSpi(CVSRootString root) throws Exception {
    // Unlike isLoggedInSpi, failures here propagate to the caller.
    return (getPServerImplementation().readPassFileRoot(root.toString()));
  }


  protected void clearCachedObjectsSpi() {
    // With the field cleared, the next getPServerImplementation call verifies the client state
    // again and reselects the platform implementation.
    _access = null;
  }


  protected final CVSAccessPServer getPServerImplementation() {
    if (_access != null)
      return _access;

    CVSClient client = CVSClient.getInstance();
    // Client verification runs only on a cache miss, before any implementation is chosen.
    client.verifyClientState();

    // Start with the default (pan-platform) cvs client:
    _access = CVSAccessPServer.getGenericInstance();
    
    if (!CVSActiveClient.isClientCVSNT())
      return (_access);

    // If a CVSNT client is being used:
    if (VCSOperatingSystem.isWindows())
    {
      CVSVersionNumber versionOfCvsntUsingWindowsRegistry = CVSVersionNumber.createVersionNumber("1.11.1.3", ".");
      
      CVSClientInfo clientInfo = CVSActiveClient.getClientInformation();
      if (clientInfo.getVersion() != null && clientInfo.getVersion().compareTo(versionOfCvsntUsingWindowsRegistry) >= 0)
        _access = CVSAccessPServer.getNTInstance();
      
      return (_access);
    }
    
    // If executing on an OS X platform:
    if (VCSOperatingSystem.isOSX())
    {
      _access = CVSAccessPServer.getOSXInstance();
      return (_access);
    }
    
    return (_access);
  }


  private void doPServerLogin(final CVSRootString root,
                              final Component parent,
                              final Map connectionModel,
                              final VCSExceptionHandler exceptionHandler) throws VCSException {
    try {
      // An existing password file entry skips the dialog entirely and still runs finalization with
      // success true, so the logged-in status message appears.
      if (getPServerImplementation().searchPassFileRoot(root.toString())) {
        doPServerLoginFinalization(root, true);
        return;
      }
    }
    catch (Exception e) {
      // Fall through to the password dialog.
    }

    // The anonymous subclass binds the dialog's abstract validation hook to
    // _validatePServerPassword, which performs the network authentication.
    PServerPasswordDialog dialog = new PServerPasswordDialog(root, parent, connectionModel) {
      protected void validatePServerPassword(CVSRootString root,
                                             String password) throws Exception {
        _validatePServerPassword(root, password);
      }
    };

    dialog.setExceptionHandler(exceptionHandler);

    // A false result from the dialog is turned into VCSCancelException, so callers can tell a
    // cancelled login from a failed one.
    if (!dialog.runDialog())
      throw new VCSCancelException();
  }


  private void _validatePServerPassword(CVSRootString root,
                                        String password) throws Exception {
    boolean success = false;
    try {
      // run is called directly on the current thread; it stores any exception instead of throwing,
      // and forceException rethrows it so the catch clauses below can map it.
      PServerLoginWorker worker = new PServerLoginWorker(root, password);
      worker.run();
      worker.forceException();

      success = true;
    }
    catch (UnknownHostException uhe) {
      // This also catches the UnknownHostException that the worker builds from messages containing
      // "unknown host".
      throw (new CVSAccessException(CVSArb.getString(261)));
    }
    catch (InterruptedIOException iioe) {
      iioe.printStackTrace();
      throw (new CVSAccessException(CVSArb.getString(262)));
    }
    catch (SocketException se) {
      throw (new CVSAccessException(CVSArb.getString(260), se.toString()));
    }
    catch (CVSLoginException le) {
      throw (new CVSAccessException(CVSArb.getString(258)));
    }
    catch (CVSServerException se) {
      throw (new CVSAccessException(CVSArb.getString(258), se.getMessage()));
    }
    catch (Exception e) {
      // Exceptions not matched above are rethrown unchanged, after the finally block has run.
      throw (e);
    }
    finally {
      // The finally block runs on failure too, so caches are cleared and overlays refreshed after
      // a rejected password; only the status message depends on success.
      doPServerLoginFinalization(root, success);
    }
  }


  /**
   * Code which must be run on successful or unsuccessful completion of P server
   * login is placed into this helper method.
   *
   */
  private final void doPServerLoginFinalization(final CVSRootString root,
                                                final boolean success) {
    indicateLoginSuccess(root, success);
    // clear CVS performance caches:
    CVSUtil.clearPerformanceCaches();
    // update the overlays to reflect this change:
    CVSConnectionNodes.updateOverlays();
  }


  private final void doPServerLogout(final CVSRootString root) throws VCSException {
    boolean success = false;
    try {
      // Removes only this root's entry; a failure is printed rather than thrown, and finalization
      // then runs with success false, so no status text is shown.
      getPServerImplementation().deletePassFileRoot(root.toString());
      success = true;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    finally {
      doPServerLogoutFinalization(root, success);
    }
  }

  
  /**
   * Code which must be run on successful or unsuccessful completion of P server logout is
   * placed into this helper method.
   * 
   */
  private final void doPServerLogoutFinalization(final CVSRootString root, final boolean success)
  {
    indicateLogoutSuccess(root, success);
    // clear CVS performance caches:
    CVSUtil.clearPerformanceCaches();
    // update the overlays to reflect this change:
    CVSConnectionNodes.updateOverlays();
  }
  
  
  private void indicateLoginSuccess(CVSRootString root, boolean success) {
    if (!success)
      return;

    // The status message needs a connection name registered for the root; a root without one
    // updates nothing.
    String connection =
        CVSConnectionNodes.getConnectionListAPI().getRootConnection(root.toString());
    if (connection == null)
      return;

    Ide.getStatusBar().setText(CVSArb.format(264, new Object[] { connection }));
  }

  private void indicateLogoutSuccess(CVSRootString root, boolean success) {
    if (!success)
      return;

    String connection =
        CVSConnectionNodes.getConnectionListAPI().getRootConnection(root.toString());
    if (connection == null)
      return;

    Ide.getStatusBar().setText(CVSArb.format(265, new Object[] { connection }));
  }

  /**
   * Obtains a password for one root, trying the stored password silently before prompting; the
   * subclass supplies the actual validation.
   */
  private abstract class PServerPasswordDialog {
    private final CVSConnectionData _connection;
    private final CVSRootString _root;
    private final Component _parent;
    private final Map _connectionModel;

    private VCSExceptionHandler _exceptionHandler;


    private PServerPasswordDialog(CVSRootString root,
                                  Component parent,
                                  Map connectionModel) {
      super();
      // This may be null when no saved connection matches the root; every later use checks for
      // that.
      _connection = CVSUtil.getRootConnection(root);
      _root = root;
      _parent = parent;
      _connectionModel = connectionModel;
    }

    void setExceptionHandler(VCSExceptionHandler exceptionHandler) {
      _exceptionHandler = exceptionHandler;
    }

    boolean runDialog() {
      String password = getRootPassword();

      if (password != null) {
        try {
          // A root missing its user, repository or server location fails before any network
          // attempt; the error is reported and the dialog is still shown.
          if (isEmpty(_root.getUserName()) || isEmpty(_root.getRepository()) ||
              isEmpty(_root.getServerLocation())) {
            throw (new CVSAccessException(CVSArb.getString(263)));
          }

          validatePServerPassword(_root, password);

          return (true);
        }
        catch (Exception e) {
          VCSExceptionHandler exceptionHandler =
              _exceptionHandler != null ? _exceptionHandler : new VCSExceptionHandler();

          // A rejected stored password is reported, then execution continues to the dialog so the
          // user can type another one.
          exceptionHandler.handleException(e, _parent);
        }
      }

      final CVSPasswordDialogUI ui = new CVSPasswordDialogUI();

      CVSResourcePicker.getPicker(this).start(ui);

      MessageFormat formatter = new MessageFormat(CVSArb.getString(257));

      ui.getPromptLabel().setText(formatter.format(new Object[] { _root.getServerLocation() }));
      ui.getUserNameField().setText(_root.getUserName());
      // User name and repository come from the root and are read-only, leaving only the password
      // and auto-connect choice editable.
      ui.getUserNameField().setEditable(false);
      ui.getRepositoryField().setText(_root.getRepository());
      ui.getRepositoryField().setEditable(false);
      ui.getUserNameLabel().
          setLabelFor(ui.getUserNameField());
      ui.getRepositoryLabel().
          setLabelFor(ui.getRepositoryField());
      ui.getPasswordLabel().
          setLabelFor(ui.getPasswordField());
      ui.getAutoConnectCheckBox().setSelected(isConnectionAutoConnect());

      HelpSystem.getHelpSystem().registerTopic(ui, "f1_cvslogin_html");

      JEWTDialog dialog =
          CVSUtil.createJEWTDialog(_parent, ui, CVSArb.getString(256), 7);

      dialog.setInitialFocus(ui.getPasswordField());
      dialog.setResizable(false);

      // The commit step runs through this vetoable change listener; errors go to the supplied
      // handler if one was set, otherwise to the committer's default.
      dialog.addVetoableChangeListener(new VCSDialogCommitter() {
        protected boolean doCommitOperation() throws Exception {
          return _doCommitOperation(ui);
        }

        protected VCSExceptionHandler getExceptionHandler() {
          return _exceptionHandler != null ? _exceptionHandler : super.getExceptionHandler();
        }
      });

      // The dialog runner's result becomes runDialog's result, which doLogin treats as committed
      // versus cancelled.
      return (CVSDialogRunner.runDialog(dialog));
    }

    protected abstract void validatePServerPassword(CVSRootString root,
                                                    String password) throws Exception;


    private boolean isEmpty(String s) {
      return (s == null) || s.equals("");
    }


    /**
     * A connection model map, when given, decides alone, and a missing entry there means false;
     * the saved connection is consulted only when there is no map.
     */
    private boolean isConnectionAutoConnect() {
      boolean autoConnect = false;

      if (_connectionModel != null) {
        Object value = _connectionModel.get(CVSConnectionDetailsKey.KEY_CONNECTION_AUTO_CONNECT);

        autoConnect = (value != null) && ((Boolean)value).booleanValue();
      }

      if (_connectionModel == null && _connection != null)
        autoConnect = _connection.getAutoConnect();

      return (autoConnect);
    }


    /**
     * Mirrors isConnectionAutoConnect: it writes to the map when present, otherwise it updates the
     * saved connection and persists the connection list at once.
     */
    private void setConnectionAutoConnect(boolean autoConnect) {
      if (_connectionModel != null) {
        _connectionModel.put(CVSConnectionDetailsKey.KEY_CONNECTION_AUTO_CONNECT, autoConnect);
      }

      if (_connectionModel == null && _connection != null) {
        _connection.setAutoConnect(autoConnect);
        CVSConnectionNodes.saveConnectionList();
      }
    }


    private String getRootPassword() {
      // The saved connection's password is preferred over one embedded in the root string; a null
      // result sends runDialog straight to the dialog.
      if (_connection != null && _connection.getPassword() != null)
        return (_connection.getPassword());

      if (_root.getPassword() != null)
        return (_root.getPassword());

      return (null);
    }


    private boolean _doCommitOperation(CVSPasswordDialogUI ui) throws Exception {
      // The auto-connect choice is stored before validation, so it is kept even when the password
      // is then rejected.
      setConnectionAutoConnect(ui.getAutoConnectCheckBox().isSelected());

      String password = new String(ui.getPasswordField().getPassword());

      try {
        validatePServerPassword(_root, password);

        return (true);
      }
      catch (Exception e) {
        // The password field is cleared before rethrowing, so a retry starts from an empty field.
        ui.getPasswordField().setText("");

        throw e;
      }
    }
  }


  /**
   * Holds the inputs and outcome of one login attempt; run never throws and records the failure in
   * _exception instead.
   */
  private class PServerLoginWorker implements Runnable {
    /** Login parameters. */
    private CVSRootString _root;
    private String _password;

    /** Outcome of execution: */
    private Exception _exception;


    private PServerLoginWorker(CVSRootString root,
                               String password) {
      super();

      _root = root;
      _password = password;

      _exception = null;
    }

    public final void run() {
      try {
        connectAndAuthorize(_root, _password);
      }
      catch (Exception e) {
        // A message containing "unknown host" is rewrapped as UnknownHostException so the caller
        // shows the host error; all other exceptions are kept as they are.
        _exception =
            e.getMessage() != null && e.getMessage().indexOf("unknown host") >= 0 ?
            new UnknownHostException(e.getMessage()) : e;
      }
    }


    private void connectAndAuthorize(final CVSRootString rootString, final String password)
        throws Exception {

      // The password is scrambled once; the same value is sent to the server and written to the
      // password file.
      final String spw = OCVSScramble.scramble(password);

      final OCVSRoot clientRoot = CVSRootConversion.convertExtensionToClientRootPServer(rootString);

      // This anonymous command has no id and serves only its protocol helpers: it builds the root
      // from options, opens a pserver connection, authenticates, and closes the connection in
      // finally even when authentication throws.
      OCVSCommand command = new OCVSCommand(null) {
        public String getCommandId() {
          return (null);
        }

        public int executeCommand(OCVSProcessIO io, File dir,
                                  Map options, String[] arguments) throws Exception {
          OCVSRoot root = constructRoot(dir, options);
          // Only pserver roots are accepted here; any other access method raises
          // IllegalStateException before a connection is made.
          if (!root.isAccessPServer())
            throw new IllegalStateException();

          OCVSPServerConnection connection = (OCVSPServerConnection)createRootConnection(root, null);

          openConnection(connection, root);
          if (Boolean.getBoolean("jdev.cvs.debugconnectiontest"))
            connection.startLogging();

          try {
            authenticateUserForPServer(connection, root, true, spw);
          }
          finally {
            connection.close();
          }

          return (0);
        }
      };

      Map options = new HashMap();
      // The override option makes constructRoot use the converted client root, since no local
      // directory is passed.
      options.put(OCVSCommand.OPTION_OVERRIDE_CVSROOT, clientRoot.toString());
      options.put(OCVSCommand.OPTION_DO_NOT_EXEC_DISK, null);

      OCVSProcessIO io =
        new OCVSProcessIO(null, new PrintStream(new PipedOutputStream()), new PrintStream(new PipedOutputStream()));
      
      try {
        command.executeCommand(io,  // Process IO connectors
                               null,  // Local directory
                               options, // Command options
                               new String[0]); // Command arguments
      }
      catch (OCVSException ocvse) {
        // Protocol failures become CVSServerException carrying the original message, which
        // _validatePServerPassword reports as a login failure.
        throw new CVSServerException(ocvse.getMessage());
      }

      // This line is reached only when authentication returned without throwing, so the password
      // file gains entries only for accepted passwords, and later isLoggedInSpi checks then
      // succeed.
      getPServerImplementation().writePassFileRoot(rootString.toString(), spw);
    }

    private void forceException() throws Exception {
      // This does nothing after a successful run; otherwise it rethrows the exception run
      // recorded, possibly rewrapped.
      if (_exception != null)
        throw _exception;
    }
  }
}
