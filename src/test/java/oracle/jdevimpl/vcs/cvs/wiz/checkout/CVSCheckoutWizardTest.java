/*
 * Drives CVSCheckoutWizard through CVSWizardRunner with the external cvs client, connecting to a
 * ":local:" repository that setUp imports, which has a file in a subfolder. The wizard runs on a
 * thread of its own, while the test thread finds the dialog, fills fields located by component
 * name, and presses buttons. One test checks out into a new folder, answers the new-files prompt,
 * and waits for the folder to reach the active project. The other checks that Finish starts
 * disabled, that a blank module name is rejected, and that cancelling comes back as
 * CVSWizardCancelException.
 */
package oracle.jdevimpl.vcs.cvs.wiz.checkout;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import example.IdeHost;

import oracle.ide.Ide;
import oracle.ide.model.ProjectContent;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdevimpl.vcs.cvs.CVSTestServer;
import oracle.jdevimpl.vcs.cvs.CVSWorkCopy;
import oracle.jdevimpl.vcs.cvs.Dialogs;
import oracle.jdevimpl.vcs.cvs.control.CVSFilePanel;
import oracle.jdevimpl.vcs.cvs.control.CVSModuleSelectionPanel;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCancelException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardRunner;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.edt;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.waitFor;
import static oracle.jdevimpl.vcs.cvs.wiz.Wizards.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.*;

/** The checkout wizard through the wizard runner, with Debian's cvs as the client, from a ":local:" connection. */
class CVSCheckoutWizardTest
{
  private static CVSTestServer server;
  private static IdeHost host;

  @BeforeAll
  static void setUp() throws Exception
  {
    server = new CVSTestServer();
    File src = new File(server.dir, "src");
    new File(src, "sub").mkdirs();
    Files.writeString(new File(src, "a.txt").toPath(), "a\n");
    Files.writeString(new File(src, "sub/b.txt").toPath(), "b\n");
    server.cvs(src, "-d", server.forkRoot(), "import", "-m", "init", "mod", "vendor", "start");
    // The host uses the external client. The connection named "checkout" is what the module page
    // selects later.
    host = startHost(server, true);
    addConnection("checkout", ":local:" + server.repository);
  }

  @AfterAll
  static void tearDown() throws Exception
  {
    stopHost(host);
    server.close();
  }

  /** Into a folder that does not exist yet, then the new files go to the active project. */
  @Test
  void checksOutIntoNewFolder() throws Exception
  {
    // Neither "new" nor "work" exists yet, so the checkout has to create both folders.
    File target = new File(server.dir, "new/work");
    // runWizard blocks until the wizard closes, so it runs as a FutureTask while this thread
    // drives the dialog.
    FutureTask<Map> done = start(() -> CVSWizardRunner.runWizard(new CVSCheckoutWizard(), host.getContext()));
    Dialog wizard = dialog("Check Out from CVS");
    // The first Next moves from the welcome page to the module page.
    next(wizard, "Module");
    edt(() -> {
      named(wizard, JComboBox.class, "ConnectionNameCombo").setSelectedItem("checkout");
      named(wizard, CVSModuleSelectionPanel.class, "ModuleSelectionPanel").setModuleName("mod");
    });
    next(wizard, "Target");
    edt(() -> {
      named(wizard, CVSFilePanel.class, "ChooserPanel").setURL(URLFactory.newFileURL(target));
      named(wizard, JCheckBox.class, "CheckoutIntoCheckBox").setSelected(true);
    });
    next(wizard, "Options");
    next(wizard, "Summary");
    // The answer for the new-files prompt is set up before Finish, because that prompt opens
    // during the checkout.
    Dialogs prompt = Dialogs.answer("Handle New Files", "Open Files in Active Project");
    press(wizard, "Finish");
    prompt.await();
    // The result map of the finished wizard holds the chosen module name.
    assertEquals("mod", done.get(60, SECONDS).get(CVSCheckoutModelKey.KEY_CHECKOUT_MODULE_NAME));

    assertEquals("b\n", Files.readString(new File(target, "sub/b.txt").toPath()));
    assertTrue(new File(target, "CVS/Entries").exists());
    // The folder is added to the project after the wizard returns, so the test polls instead of
    // checking once.
    waitFor("the folder in the project", () -> ProjectContent.getInstance(Ide.getActiveProject())
      .getContentSet(PathsConfiguration.JAVA_CONTENT_SET_KEY).canHaveMember(URLFactory.newFileURL(target)));
  }

  /** The welcome page cannot finish, and the module page will not go on without a module name. */
  @Test
  void rejectsMissingModule() throws Exception
  {
    FutureTask<Map> done = start(() -> CVSWizardRunner.runWizard(new CVSCheckoutWizard(), host.getContext()));
    Dialog wizard = dialog("Check Out from CVS");
    // Finish is disabled while the welcome page is showing.
    edt(() -> assertFalse(CVSWorkCopy.find(wizard, AbstractButton.class, b -> "Finish".equals(b.getText())).isEnabled()));
    next(wizard, "Module");
    // A name made only of a space counts as missing, and the page rejects it with the message
    // checked below.
    edt(() -> named(wizard, CVSModuleSelectionPanel.class, "ModuleSelectionPanel").setModuleName(" "));
    press(wizard, "Next >");
    assertEquals("Enter a valid source module name.", rejection());
    press(wizard, "Cancel");
    // Cancelling makes runWizard throw, and FutureTask wraps that exception in an
    // ExecutionException.
    assertInstanceOf(CVSWizardCancelException.class, assertThrows(ExecutionException.class, () -> done.get(60, SECONDS)).getCause());
  }
}
