/*
 * Builds a one-file module with two revisions in a fork-rooted repository, then runs the Export
 * from CVS wizard against it and reads back the exported file. The tag T1 and the recorded date
 * both point at the first revision, so each export must give "one" rather than the later "two".
 * open drives the wizard to its Target page for module mod on the connection named export, and
 * finish walks to Summary, presses Finish and waits for the dialog to close and the file to
 * appear.
 */
package oracle.jdevimpl.vcs.cvs.wiz.export;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import example.IdeHost;

import oracle.bali.ewt.dateEditor.DateEditor;
import oracle.ide.net.URLFactory;
import oracle.javatools.controls.FileField;
import oracle.javatools.controls.completionfield.CompletionTextField;
import oracle.jdevimpl.vcs.cvs.CVSTestServer;
import oracle.jdevimpl.vcs.cvs.control.CVSFilePanel;
import oracle.jdevimpl.vcs.cvs.control.CVSModuleSelectionPanel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.edt;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.waitFor;
import static oracle.jdevimpl.vcs.cvs.wiz.Wizards.*;
import static org.junit.jupiter.api.Assertions.*;

/** The export wizard from the Versioning menu, with Debian's cvs as the client. */
class CVSExportWizardTest
{
  private static CVSTestServer server;
  private static IdeHost host;
  /** Between the import of "one" and the commit of "two". */
  private static Date imported;

  @BeforeAll
  static void setUp() throws Exception
  {
    server = new CVSTestServer();
    File src = new File(server.dir, "src");
    src.mkdir();
    Files.writeString(new File(src, "a.txt").toPath(), "one\n");
    // Imports src as module mod with vendor tag vendor and release tag start, giving a.txt its
    // first revision, with text one.
    server.cvs(src, "-d", server.forkRoot(), "import", "-m", "init", "mod", "vendor", "start");
    server.cvs(server.dir, "-d", server.forkRoot(), "rtag", "T1", "mod");
    // Checked out into server.dir, making the mod folder that the commit below edits.
    server.cvs(server.dir, "-d", server.forkRoot(), "checkout", "mod");
    // The pauses keep the recorded date at least 1.5 seconds after the import and before the
    // commit of two, so an export by that date gets the first revision.
    Thread.sleep(1500);
    imported = new Date();
    Thread.sleep(1500);
    Files.writeString(new File(server.dir, "mod/a.txt").toPath(), "two\n");
    server.cvs(new File(server.dir, "mod"), "commit", "-m", "two", "a.txt");

    host = startHost(server, true);
    addConnection("export", ":local:" + server.repository);
  }

  @AfterAll
  static void tearDown() throws Exception
  {
    stopHost(host);
    server.close();
  }

  /** By tag into the target folder itself, then by date below a target folder. */
  @Test
  void exportsByTagAndByDate() throws Exception
  {
    File byTag = new File(server.dir, "bytag");
    Dialog wizard = open(byTag);
    // Checked, the file lands straight in bytag rather than bytag/mod, which is where finish waits
    // for it.
    edt(() -> named(wizard, JCheckBox.class, "CheckoutIntoCheckBox").setSelected(true));
    next(wizard, "Options");
    edt(() -> named(wizard, CompletionTextField.class, null).setText("T1"));
    finish(wizard, new File(byTag, "a.txt"));
    assertEquals("one\n", Files.readString(new File(byTag, "a.txt").toPath()));
    // No CVS folder in the target shows an export, not a checkout.
    assertFalse(new File(byTag, "CVS").exists());

    File byDate = new File(server.dir, "bydate");
    Dialog wizard2 = open(byDate);
    next(wizard2, "Options");
    press(wizard2, "Date:");
    edt(() -> named(wizard2, DateEditor.class, null).setDate(imported));
    // Without the box checked, the module folder mod appears below the target.
    finish(wizard2, new File(byDate, "mod/a.txt"));
    assertEquals("one\n", Files.readString(new File(byDate, "mod/a.txt").toPath()));
  }

  /** The target page will not go on without a folder. */
  @Test
  void rejectsMissingTarget() throws Exception
  {
    Dialog wizard = open(null);
    // open(null) sets no target, and the field is also emptied here so the check does not depend
    // on whatever it starts with.
    edt(() -> named(wizard, FileField.class, "FileField").setText(""));
    press(wizard, "Next >");
    assertEquals("Choose a valid folder for exported files.", rejection());
    press(wizard, "Cancel");
  }

  /** The wizard on its target page, for module mod. */
  private static Dialog open(File target) throws Exception
  {
    start(() -> host.perform("OPERATION_EXPORT_CMD_ID"));
    Dialog wizard = dialog("Export from CVS");
    next(wizard, "Module");
    edt(() -> {
      named(wizard, JComboBox.class, "ConnectionNameCombo").setSelectedItem("export");
      named(wizard, CVSModuleSelectionPanel.class, "ModuleSelectionPanel").setModuleName("mod");
    });
    next(wizard, "Target");
    if (target != null)
      edt(() -> named(wizard, CVSFilePanel.class, "ChooserPanel").setURL(URLFactory.newFileURL(target)));
    return wizard;
  }

  private static void finish(Dialog wizard, File exported) throws Exception
  {
    next(wizard, "Summary");
    press(wizard, "Finish");
    waitFor("the export", () -> !wizard.isShowing() && exported.exists());
  }
}
