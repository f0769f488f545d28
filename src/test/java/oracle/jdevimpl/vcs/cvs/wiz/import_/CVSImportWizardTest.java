/*
 * Runs the Import to CVS wizard on a local connection named import, bringing a folder of four
 * files into the new module newmod, then checks the repository, the tags and the folder's own CVS
 * metadata. A second test checks that an empty vendor tag keeps the Tags page from going on.
 */
package oracle.jdevimpl.vcs.cvs.wiz.import_;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import example.IdeHost;

import oracle.ide.net.URLFactory;
import oracle.jdevimpl.vcs.cvs.CVSTestServer;
import oracle.jdevimpl.vcs.cvs.Dialogs;
import oracle.jdevimpl.vcs.cvs.control.CVSFilePanel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.edt;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.waitFor;
import static oracle.jdevimpl.vcs.cvs.wiz.Wizards.*;
import static org.junit.jupiter.api.Assertions.*;

/** The import wizard from the Versioning menu, with Debian's cvs as the client. */
class CVSImportWizardTest
{
  private static CVSTestServer server;
  private static IdeHost host;

  @BeforeAll
  static void setUp() throws Exception
  {
    server = new CVSTestServer();
    host = startHost(server, true);
    addConnection("import", ":local:" + server.repository);
  }

  @AfterAll
  static void tearDown() throws Exception
  {
    stopHost(host);
    server.close();
  }

  /** A folder into a new module, past the default filters and one made with New..., then checked out in place. */
  @Test
  void importsFolderIntoNewModule() throws Exception
  {
    File sources = new File(server.dir, "sources");
    new File(sources, "sub").mkdirs();
    // Four files: a.txt and sub/d.txt are expected in the repository, b.class to be left out by
    // the default filters and c.log by the *.log filter added on the Filters page.
    for (String name : new String[] { "a.txt", "b.class", "c.log", "sub/d.txt" })
      Files.writeString(new File(sources, name).toPath(), name + "\n");

    Dialog wizard = open();
    edt(() -> {
      named(wizard, JComboBox.class, "ConnectionNameCombo").setSelectedItem("import");
      named(wizard, JTextField.class, "ModuleField").setText("newmod");
    });
    next(wizard, "Tags");
    edt(() -> {
      named(wizard, JTextField.class, "VendorTagField").setText("vendor1");
      named(wizard, JTextField.class, "ReleaseTagField").setText("rel1");
    });
    next(wizard, "Sources");
    edt(() -> named(wizard, CVSFilePanel.class, "ChooserPanel").setURL(URLFactory.newFileURL(sources)));
    next(wizard, "Filters");
    // Registered before New... is pressed, so the filter dialog is answered with *.log and OK when
    // it opens.
    Dialogs filter = Dialogs.answer("New...", w -> named(w, JTextField.class, null).setText("*.log"), "OK");
    press(wizard, "New...");
    filter.await();
    next(wizard, "Options");
    next(wizard, "Summary");
    // Same order for the prompt Finish raises: the answer is set up first, then Finish pressed,
    // then the answer awaited.
    Dialogs prompt = Dialogs.answer("Handle New Files", "Do Not Open Files");
    press(wizard, "Finish");
    prompt.await();

    File repository = new File(server.repository, "newmod");
    // The repository keeps each file as an RCS file with a ,v suffix, so these checks tell which
    // sources were imported.
    assertTrue(new File(repository, "a.txt,v").exists());
    assertTrue(new File(repository, "sub/d.txt,v").exists());
    assertFalse(new File(repository, "b.class,v").exists());
    assertFalse(new File(repository, "c.log,v").exists());
    String log = server.cvs(server.dir, "-d", server.forkRoot(), "rlog", "-h", "newmod/a.txt");
    assertTrue(log.contains("vendor1: 1.1.1") && log.contains("rel1: 1.1.1.1"), log);
    assertTrue(Files.readString(new File(sources, "CVS/Entries").toPath()).contains("/a.txt/1.1.1.1/"));
  }

  /** The tags page will not go on without a vendor tag. */
  @Test
  void rejectsMissingVendorTag() throws Exception
  {
    Dialog wizard = open();
    edt(() -> named(wizard, JTextField.class, "ModuleField").setText("other"));
    next(wizard, "Tags");
    edt(() -> named(wizard, JTextField.class, "VendorTagField").setText(""));
    press(wizard, "Next >");
    assertEquals("Specify valid symbolic tag names.", rejection());
    press(wizard, "Cancel");
  }

  /** The wizard on its module page. */
  private static Dialog open() throws Exception
  {
    start(() -> host.perform("OPERATION_IMPORT_CMD_ID"));
    Dialog wizard = dialog("Import to CVS");
    next(wizard, "Module");
    return wizard;
  }
}
