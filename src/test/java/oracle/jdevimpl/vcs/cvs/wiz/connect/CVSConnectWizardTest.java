/*
 * Drives the Create CVS Connection wizard through its named Swing components, creating pserver,
 * local and ssh2 connections and checking that a missing user name is refused. Each run starts in
 * a background task whose value is what the wizard's invoke returned, so a finished run expects
 * true and a cancelled one false. The pages are stepped Connection, Root, then Test or Name, then
 * Summary, with fields set inside edt calls.
 */
package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.awt.Dialog;
import java.io.File;
import java.util.concurrent.FutureTask;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import example.IdeHost;

import oracle.ide.net.URLFactory;
import oracle.jdevimpl.vcs.cvs.CVSTestServer;
import oracle.jdevimpl.vcs.cvs.Dialogs;
import oracle.jdevimpl.vcs.cvs.control.CVSFilePanel;
import oracle.jdevimpl.vcs.cvs.control.CVSNumericSpinBox;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.edt;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.waitFor;
import static oracle.jdevimpl.vcs.cvs.wiz.Wizards.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.*;

/** The connect wizard from its gallery entry, with the internal client, against Debian's cvs. */
class CVSConnectWizardTest
{
  private static CVSTestServer server;
  private static IdeHost host;

  @BeforeAll
  static void setUp() throws Exception
  {
    // Checked before the server starts, so a missing variable fails every test in the class with
    // this message.
    assertNotNull(System.getenv("CVS_PASSFILE"), "the pserver login needs CVS_PASSFILE pointing at a scratch file");
    server = new CVSTestServer();
    // Set before the host starts and cleared after it stops; system properties are JVM-wide, so
    // clearing keeps it from reaching later classes in the same run.
    System.setProperty("jdev.cvs.enablefork", "true");
    host = startHost(server, false);
  }

  @AfterAll
  static void tearDown() throws Exception
  {
    stopHost(host);
    server.close();
    System.clearProperty("jdev.cvs.enablefork");
  }

  /** pserver (tested on the Test page, with the login it asks for), local and ssh2 with a key. */
  @Test
  void createsConnections() throws Exception
  {
    // With port 2401 and repository /srv/cvs this is :pserver:alice@localhost:2401/srv/cvs; the
    // File repository is appended as its path string.
    String pserver = ":pserver:alice@localhost:" + server.getPort() + server.repository;
    create("Password Server (:pserver:)", "alice", "localhost", server.getPort(), "pserver", pserver);
    assertEquals(pserver, CVSConnectionNodes.getConnectionListAPI().getConnectionRoot("pserver"));

    // A null user makes create skip the user, host and port fields and the login dialog, so only
    // the access method and repository shape this root.
    create("Local (:fork:)", null, null, 0, "local", server.forkRoot());
    assertEquals(server.forkRoot(), CVSConnectionNodes.getConnectionListAPI().getConnectionRoot("local"));

    File key = new File(server.home, "id_test");
    // An empty key file is enough, as the ssh2 connection is only named and saved, never tested on
    // the Test page; createNewFile leaves an existing file alone.
    key.createNewFile();
    String ssh2 = ":ssh2;key='" + key + "':bob@localhost:" + server.repository;
    FutureTask<Boolean> done = startWizard();
    Dialog wizard = dialog("Create CVS Connection");
    next(wizard, "Connection");
    edt(() -> {
      named(wizard, JComboBox.class, "AccessMethodCombo").setSelectedItem(CVSConnectAccessMethod.ACCESS_SSH2);
      named(wizard, JTextField.class, "UserNameField").setText("bob");
      named(wizard, JTextField.class, "ServerLocationField").setText("localhost");
      named(wizard, JTextField.class, "RepositoryField").setText(server.repository.getPath());
      // doClick toggles the box, so this relies on it being unchecked when the page opens.
      named(wizard, JCheckBox.class, "KeyCheckBox").doClick();
      named(wizard, CVSFilePanel.class, "KeyFilePanel").setURL(URLFactory.newFileURL(key));
    });
    next(wizard, "Root");
    edt(() -> assertEquals(ssh2, named(wizard, JTextField.class, "CVSRootField").getText()));
    finishAfterName(wizard, "ssh2");
    assertTrue(done.get(60, SECONDS));
    assertEquals(ssh2, CVSConnectionNodes.getConnectionListAPI().getConnectionRoot("ssh2"));
  }

  /** The connection page will not go on without a user name for a pserver root. */
  @Test
  void rejectsMissingUserName() throws Exception
  {
    FutureTask<Boolean> done = startWizard();
    Dialog wizard = dialog("Create CVS Connection");
    next(wizard, "Connection");
    edt(() -> {
      named(wizard, JTextField.class, "ServerLocationField").setText("localhost");
      named(wizard, JTextField.class, "RepositoryField").setText("/cvs");
    });
    press(wizard, "Next >");
    assertEquals("Enter a valid user name for the CVS connection.", rejection());
    edt(() -> assertTrue(wizard.getTitle().endsWith("Connection")));
    press(wizard, "Cancel");
    assertFalse(done.get(60, SECONDS));
  }

  private static FutureTask<Boolean> startWizard()
  {
    // The one-element array lets the lambda passed to edt hand back invoke's result, since a
    // lambda cannot assign a captured local variable.
    return start(() -> {
      boolean[] finished = new boolean[1];
      edt(() -> finished[0] = new CVSConnectWizardWrapper().invoke(host.getContext()));
      return finished[0];
    });
  }

  /** Through every page: fills the connection page, checks the root and tests it on the Test page. */
  private static void create(String access, String user, String hostName, int port, String name, String root)
    throws Exception
  {
    FutureTask<Boolean> done = startWizard();
    Dialog wizard = dialog("Create CVS Connection");
    next(wizard, "Connection");
    edt(() -> {
      named(wizard, JComboBox.class, "AccessMethodCombo").setSelectedItem(access);
      if (user != null)
      {
        named(wizard, JTextField.class, "UserNameField").setText(user);
        named(wizard, JTextField.class, "ServerLocationField").setText(hostName);
        named(wizard, CVSNumericSpinBox.class, "PortNumberSpinBox").setIntValue(port);
      }
      named(wizard, JTextField.class, "RepositoryField").setText(server.repository.getPath());
    });
    next(wizard, "Root");
    edt(() -> assertEquals(root, named(wizard, JTextField.class, "CVSRootField").getText()));
    next(wizard, "Test");
    // Registered before Test Connection is pressed, so the answer is in place when the login
    // dialog opens; it fills the password and presses OK.
    Dialogs login = user != null ? Dialogs.answer("Log In to CVS", w ->
      named(w, JPasswordField.class, "PasswordField").setText(CVSTestServer.PASSWORD), "OK") : null;
    press(wizard, "Test Connection");
    if (login != null)
      login.await();
    JTextArea status = named(wizard, JTextArea.class, "StatusArea");
    // The wait is looser than the assertion: any status containing "Connection test" ends it, and
    // the next line then requires the success ending, printing the whole status text if it
    // differs.
    waitFor("the test", () -> status.getText().contains("Connection test"));
    edt(() -> assertTrue(status.getText().endsWith("Connection test successful."), status.getText()));
    finishAfterName(wizard, name);
    assertTrue(done.get(60, SECONDS));
  }

  private static void finishAfterName(Dialog wizard, String name) throws Exception
  {
    // From the Test page this advances once, to Name; from the Root page, as in the ssh2 run, it
    // goes to Test and then to Name.
    while (!wizard.getTitle().endsWith("Name"))
      next(wizard, wizard.getTitle().endsWith("Root") ? "Test" : "Name");
    edt(() -> named(wizard, JTextField.class, "ConnectionNameField").setText(name));
    next(wizard, "Summary");
    press(wizard, "Finish");
  }
}
