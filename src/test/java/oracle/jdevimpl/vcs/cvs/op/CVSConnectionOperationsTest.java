/*
 * Drives connection-level CVS actions through the IDE against one working copy and test server,
 * created once in setUp and closed in tearDown. Most tests start an action by its command id and
 * answer each dialog it opens by title, with an optional change to the window and a button to
 * press. `refused` is used where a dialog must not accept the input. `finish` answers the last
 * dialog and waits for the action's result. The tests then check the password file, the IDE's
 * connection list, files written under the server folder, or the global ignore settings. All tests
 * share `f`, so files one test writes stay for the others.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import javax.swing.JComboBox;

import oracle.ide.Ide;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.vcs.util.VCSConfigUtils;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSTestServer;
import oracle.jdevimpl.vcs.cvs.CVSWorkCopy;
import oracle.jdevimpl.vcs.cvs.control.CVSFilePanel;
import oracle.jdevimpl.vcs.cvs.control.CVSModuleSelectionPanel;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSMain;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSProcessIO;
import oracle.jdevimpl.vcs.cvs.ui.CVSCreateRepositoryUI;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.answer;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.find;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.finish;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.refused;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.type;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/** Connections, login, local repositories, key pairs, checkout and ignoring file types. */
class CVSConnectionOperationsTest
{
  private static CVSWorkCopy f;

  @BeforeAll
  static void setUp() throws Exception
  {
    f = new CVSWorkCopy("a.txt");
  }

  @AfterAll
  static void tearDown() throws Exception
  {
    f.close();
  }

  private static boolean connected(String root)
  {
    // True when the IDE's connection list holds a name equal to root. Used both for the working
    // copy's root and for a new ":local:" root.
    return CVSConnectionNodes.getConnectionListAPI().getConnectionNames().contains(root);
  }

  @Test
  void inheritsTheConnectionOfTheWorkingCopyOnce() throws Exception
  {
    // The working copy's connection is already listed, so inheriting it again is expected not to
    // be performed.
    assertTrue(connected(f.root));
    assertFalse(f.perform("OPERATION_INHERIT_CONNECTION_CMD_ID", "a.txt"));
  }

  @Test
  void logsInAndOut() throws Exception
  {
    // a folder whose files come from the pserver, with its connection
    File pw = new File(f.work, "pw");
    // Making "pw" look like a checked-out folder needs the copied Entries and Repository files
    // plus a Root naming the pserver, so its files belong to a connection other than f.root.
    new File(pw, "CVS").mkdirs();
    for (String admin : new String[] { "Entries", "Repository" })
      Files.copy(new File(f.work, "CVS/" + admin).toPath(), new File(pw, "CVS/" + admin).toPath());
    Files.writeString(new File(pw, "CVS/Root").toPath(), f.server.pserverRoot() + "\n");
    CVSWorkCopy.write(new File(pw, "a.txt"), "a.txt 1\n");
    // Inheriting is expected to succeed here, since pw's root differs from the one already listed.
    assertTrue(f.perform("OPERATION_INHERIT_CONNECTION_CMD_ID", "pw/a.txt"));
    // CVS_PASSFILE must be set in the test environment. If it is not, new File(null) throws
    // NullPointerException.
    File passFile = new File(System.getenv("CVS_PASSFILE"));

    // A wrong password must be refused. Afterwards the pass file is either absent or has no line
    // for the pserver root.
    refused(f.start("OPERATION_LOGIN_CMD_ID", "pw/a.txt"), "Log In to CVS", type("wrong"));
    assertFalse(passFile.exists() && Files.readString(passFile.toPath()).contains(f.server.pserverRoot()));

    // With the right password, login must write an entry for the pserver root to the pass file.
    finish(f.start("OPERATION_LOGIN_CMD_ID", "pw/a.txt"), "Log In to CVS", type(CVSTestServer.PASSWORD), "OK");
    assertTrue(Files.readString(passFile.toPath()).contains(f.server.pserverRoot()));
    // the internal client authenticates with the entry
    assertEquals(0, OCVSMain.exec(new OCVSProcessIO(null, System.out, System.err), f.server.dir,
                                  new String[] { "CVS_PASSFILE=" + passFile }, null,
                                  new String[] { "-d", f.server.pserverRoot(), "ls" }));
    // Once logged in, login is expected not to be offered again.
    assertFalse(f.perform("OPERATION_LOGIN_CMD_ID", "pw/a.txt"));

    // Logout must remove the pserver root's entry again.
    assertTrue(f.perform("OPERATION_LOGOUT_CMD_ID", "pw/a.txt"));
    assertFalse(Files.readString(passFile.toPath()).contains(f.server.pserverRoot()));
  }

  @Test
  void createsALocalRepositoryWithItsConnection() throws Exception
  {
    // A folder that already holds a file, x, must be refused as the place for a new repository.
    File used = new File(f.server.dir, "used");
    CVSWorkCopy.write(new File(used, "x"), "x");
    refused(f.start("OPERATION_CREATE_REPOSITORY_CMD_ID"), "Create Local Repository", repositoryAt(used));

    File repository = new File(f.server.dir, "newrepo");
    // The action is started first and its dialogs are answered in turn: the location dialog with
    // OK, then the "Repository Created" notice.
    Future<Boolean> done = f.start("OPERATION_CREATE_REPOSITORY_CMD_ID");
    answer("Create Local Repository", repositoryAt(repository), "OK");
    finish(done, "Repository Created", null, "OK");
    // CVSROOT/history existing shows the repository was initialised, and the next check shows a
    // ":local:" connection was added for its path.
    assertTrue(new File(repository, "CVSROOT/history").exists());
    assertTrue(connected(":local:" + repository.getPath()));
  }

  private static Consumer<Window> repositoryAt(File dir)
  {
    // Dialog callback: finds the CVSCreateRepositoryUI in the window and points its chooser at
    // dir, always as a folder URL.
    return w -> ((CVSCreateRepositoryUI)find(w, c -> c instanceof CVSCreateRepositoryUI))
      .getChooserPanel().setURL(URLFactory.newDirURL(dir.getPath()));
  }

  @Test
  void generatesAnSsh2KeyPairInTheHomeFolder() throws Exception
  {
    // The default key file path, which the assumption below requires to lie under the temp folder.
    File key = new File(CVSOperationGenerateKeyPair.DEFAULT_KEYFILE_URL.getPath());
    // never in the home of the user who runs the tests
    assumeTrue(key.getPath().startsWith(System.getProperty("java.io.tmpdir")));
    // Advanced mode on and the internal client are both restored in the finally block, so later
    // tests see the defaults.
    Ide.getDTCache().putBoolean("CVS.AdvancedMode", true);
    CVSWorkCopy.useExternalClient(false);
    try
    {
      // A key name with a folder part, "sub/key", must be refused by the first dialog.
      refused(f.start("OPERATION_GENERATE_KEY_PAIR_CMD_ID"), "Generate SSH2 Key Pair", type("sub/key"));

      // keygen fails on a key name taken by a folder: an error, not the keys
      File taken = new File(key.getParentFile(), "taken");
      // The folder occupies the name "taken", so key generation into that path has to fail.
      taken.mkdir();
      Future<Boolean> done = f.start("OPERATION_GENERATE_KEY_PAIR_CMD_ID");
      answer("Generate SSH2 Key Pair", type("taken"), "OK");
      // After the name dialog, an "SSH2 Client" dialog also appears and is confirmed. The error
      // dialog follows.
      answer("SSH2 Client", null, "OK");
      finish(done, "Error", null, "OK");
      assertFalse(new File(taken.getPath() + ".pub").exists());
      // Removed so the folder does not remain beside the key files.
      taken.delete();

      done = f.start("OPERATION_GENERATE_KEY_PAIR_CMD_ID");
      // A null change keeps the name the dialog offers, which the checks below expect to be the
      // default key path.
      answer("Generate SSH2 Key Pair", null, "OK");
      answer("SSH2 Client", null, "OK");
      finish(done, "SSH2 Key Pair Generated", null, "OK");
      assertTrue(Files.readString(key.toPath()).contains("PRIVATE KEY"));
      // The public key is written beside the private one with ".pub" appended, in "ssh-rsa "
      // format.
      assertTrue(Files.readString(new File(key.getPath() + ".pub").toPath()).startsWith("ssh-rsa "));
    }
    finally
    {
      CVSWorkCopy.useExternalClient(true);
      Ide.getDTCache().putBoolean("CVS.AdvancedMode", false);
      // Both key files are deleted even when an assertion failed, so no keys stay in the temp
      // home.
      key.delete();
      new File(key.getPath() + ".pub").delete();
    }
  }

  @Test
  void checksOutAModule() throws Exception
  {
    File target = new File(f.server.dir, "target");
    // A plain file at target must be refused as the checkout folder. It is then deleted so the
    // second attempt can create target as a folder.
    CVSWorkCopy.write(target, "a file\n");
    refused(f.start("OPERATION_CHECKOUT_CMD_ID"), "Check Out from CVS", checkout(target));
    target.delete();

    // After checkout, a "Handle New Files" dialog is dismissed with Cancel before the checked-out
    // file is compared.
    finish(f.start("OPERATION_CHECKOUT_CMD_ID"), "Check Out from CVS", checkout(target), "OK");
    answer("Handle New Files", null, "Cancel");
    assertEquals("a.txt 1\n", Files.readString(new File(target, "mod/a.txt").toPath()));
  }

  /** Module "mod" of the working copy's connection into target. */
  private static Consumer<Window> checkout(File target)
  {
    // Selects the combo entry whose connection name equals f.root. If several match, the last one
    // stays selected. target is passed as a file URL when it is a file, so the refused case sees a
    // file, and as a folder URL otherwise.
    return w -> {
      JComboBox connections = (JComboBox)find(w, c -> c instanceof JComboBox);
      for (int i = 0; i < connections.getItemCount(); i++)
        if (f.root.equals(((CVSConnectionData)connections.getItemAt(i)).getName()))
          connections.setSelectedIndex(i);
      ((CVSModuleSelectionPanel)find(w, c -> c instanceof CVSModuleSelectionPanel)).setModuleName("mod");
      ((CVSFilePanel)find(w, c -> c instanceof CVSFilePanel)).setURL(target.isFile() ?
        URLFactory.newFileURL(target) : URLFactory.newDirURL(target.getPath()));
    };
  }

  @Test
  void ignoresAFileTypeEverywhere() throws Exception
  {
    // The unusual extension keeps the ignore rule from clashing with other files.
    f.write("x.zzignore", "x\n");
    // Excluding the file type is expected not to be performed through the file itself. It only
    // succeeds from the pending changes view, with the file selected there.
    assertFalse(f.perform("OPERATION_EXCLUDE_FILE_TYPE_CMD_ID", "x.zzignore"));
    f.pendingChanges(2, "x.zzignore");
    f.host.select("x.zzignore");
    finish(f.startInView("OPERATION_EXCLUDE_FILE_TYPE_CMD_ID"), "Globally Ignore", null, "Yes");
    // A file of the same type in another folder, which does not exist, counts as globally ignored,
    // so the rule holds everywhere.
    assertTrue(VCSConfigUtils.isGloballyIgnored(URLFactory.newFileURL(new File(f.server.dir, "y.zzignore"))));
  }
}
