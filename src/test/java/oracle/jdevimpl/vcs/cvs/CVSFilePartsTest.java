/*
 * Drives the per-file parts the extension registers, through the host, on throwaway working
 * copies: the properties dialog, the merge editor, navigator overlays, file-system hooks for
 * delete, rename and make-writable, and history-window macros with patch generation. Each test
 * opens a CVSWorkCopy in try-with-resources, so the copy is closed at the end even on failure. UI
 * is reached from the test thread through edt, find and waitFor. Actions that open modal dialogs
 * run inside Wizards.start, which returns a FutureTask, so the test thread stays free to read and
 * answer the dialog. A later get() on that task rethrows any failure from it.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.ClientSetting;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.IconOverlay;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.externaltools.ExternalToolManager;
import oracle.jdeveloper.externaltools.macro.MacroRegistry;
import oracle.jdeveloper.vcs.patch.CreatePatchCommand;
import oracle.jdeveloper.vcs.properties.PropertiesCommand;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.ui.CVSGeneratePatchUI;
import oracle.jdevimpl.vcs.cvs.wiz.Wizards;

import org.junit.jupiter.api.Test;

import static oracle.jdevimpl.vcs.cvs.CVSFileStatus.*;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.*;
import static org.junit.jupiter.api.Assertions.*;

/** The parts the extension registers for single files, used as the host uses them. */
class CVSFilePartsTest
{
  @Test
  void propertiesPanelShowsStatus() throws Exception
  {
    try (CVSWorkCopy copy = new CVSWorkCopy("a.txt"))
    {
      // Tags a.txt, so the dialog's tag table has one row to check.
      copy.server.cvs(copy.work, "tag", "rel_1", "a.txt");
      copy.host.select("a.txt");
      IdeAction properties = IdeAction.find(PropertiesCommand.PROPERTIES_CMD_ID);
      FutureTask<Object> shown = Wizards.start(() -> edt(() -> {
        properties.updateAction(copy.host.getContext());
        assertTrue(properties.isEnabled());
        properties.performAction(copy.host.getContext());
        return null;
      }));
      // field() returns "" until a Properties dialog shows, so this polls until the dialog is open
      // and its status is filled in.
      waitFor("the status", () -> field(166).equals("1.1.1.1"));
      // The path of the file's archive: the repository, then the module folder, then the file name
      // with ",v".
      assertEquals(copy.server.repository.getPath() + "/mod/a.txt,v", field(168));
      Window dialog = showing("Properties");
      assertEquals("rel_1", edt(() -> find(dialog, JTable.class, t -> true).getValueAt(0, 0)));
      // Pressing OK ends the modal dialog, so the task can finish. get() then rethrows any
      // assertion that failed inside the task.
      Dialogs.answer("Properties", "OK").await();
      shown.get();
    }
  }

  @Test
  void mergeEditorResolvesConflicts() throws Exception
  {
    try (CVSWorkCopy copy = new CVSWorkCopy("a.txt"))
    {
      // The other commit makes a newer revision in the repository. The local edit and the update
      // then leave a.txt in conflict.
      copy.commitOther("a.txt", "theirs\n");
      copy.write("a.txt", "mine\n");
      copy.server.cvs(copy.work, "update", "a.txt");
      URL url = copy.url("a.txt");
      assertSame(STATUS_CONFLICTS, CVSClient.getInstance().getStatusCache().get(url));
      copy.host.select("a.txt");
      // Opening the default editor on the conflicted file shows the merge editor in a frame whose
      // title contains the file name.
      edt(() -> { EditorManager.getEditorManager().openDefaultEditorInFrame(copy.host.getContext()); return null; });
      waitFor("the merge editor", () -> showing("a.txt") != null);
      JFrame frame = (JFrame)showing("a.txt");
      edt(() -> {
        // The label names revision 1.2, the one the other commit created.
        assertNotNull(find(frame, JLabel.class, l -> l.getText().equals(CVSArb.format(240, "1.2"))));
        // The only editable text area is where the merged result is written.
        find(frame, JTextArea.class, JTextArea::isEditable).setText("resolved\n");
        find(frame, AbstractButton.class, b -> b.getText().equals("Save")).doClick();
        frame.dispose();
        return null;
      });
      assertEquals("resolved\n", copy.read("a.txt"));
      // Saving must also update a.txt's line in CVS/Entries, dropping its "Result of merge" note.
      // The status then reads as locally changed instead of in conflict.
      assertFalse(copy.read("CVS/Entries").contains("Result of merge"));
      assertSame(STATUS_LOCALLY_CHANGED, CVSClient.getInstance().getStatusCache().get(url));
    }
  }

  @Test
  void overlaysForEachStatus() throws Exception
  {
    // a.txt is left untouched, as the unmodified read-write case.
    try (CVSWorkCopy copy = new CVSWorkCopy("a.txt", "b.txt", "d.txt", "e.txt", "g.txt"))
    {
      copy.commitOther("e.txt", "theirs\n");
      copy.write("e.txt", "mine\n");
      copy.server.cvs(copy.work, "update", "e.txt");
      copy.write("b.txt", "changed\n");
      copy.write("c.txt", "added\n");
      copy.server.cvs(copy.work, "add", "c.txt");
      new File(copy.work, "d.txt").delete();
      copy.server.cvs(copy.work, "remove", "d.txt");
      copy.write("f.txt", "unadded\n");
      new File(copy.work, "g.txt").setReadOnly();
      Map<String, Object[]> expected = new HashMap<>();
      // Labels carry a leading space before the revision. Added and unadded files have no
      // revision, so their label is empty.
      expected.put("a.txt", new Object[] { STATUS_UNMODIFIED_READWRITE, " 1.1.1.1" });
      expected.put("b.txt", new Object[] { STATUS_LOCALLY_CHANGED, " 1.1.1.1" });
      expected.put("c.txt", new Object[] { STATUS_ADDED, "" });
      expected.put("d.txt", new Object[] { STATUS_REMOVED, " 1.1.1.1" });
      expected.put("e.txt", new Object[] { STATUS_CONFLICTS, " 1.2" });
      expected.put("f.txt", new Object[] { STATUS_UNADDED, "" });
      expected.put("g.txt", new Object[] { STATUS_UNMODIFIED_READONLY, " 1.1.1.1" });
      // The empty path is the working-copy folder itself, expected to have the sandbox status.
      expected.put("", new Object[] { STATUS_SANDBOX, "" });
      CVSOverlayItemProducer producer = CVSClient.getInstance().getChangeListOverlayItemProducer();
      // HashMap order is unspecified; each entry is checked on its own, and the file name is
      // passed along to show in a failure message.
      for (String file : expected.keySet())
      {
        URL url = copy.url(file);
        VCSStatus status = CVSClient.getInstance().getStatusCache().get(url);
        assertSame(expected.get(file)[0], status, file);
        IconOverlay overlay = producer.produceOverlay(url, status);
        assertNotNull(overlay.getIcon(), file);
        // The overlay must reuse the icon the status itself carries.
        assertSame(status.getOverlay().getIcon(), overlay.getIcon(), file);
        assertEquals(expected.get(file)[1], overlay.getShortLabel(), file);
      }
    }
  }

  @Test
  void deleteRenameAndMakeWritableRunCvs() throws Exception
  {
    VCSPropertyMap versioning = (VCSPropertyMap)ClientSetting.findOrCreate(CVSClient.CVS_EXTENSION_ID)
      .getData("cvs_versioning_properties");
    Map saved = versioning.getMap();
    try (CVSWorkCopy copy = new CVSWorkCopy("a.txt", "b.txt", "c.txt"))
    {
      // Deleting through the file system runs cvs remove: the "-" before the revision in the entry
      // marks a removed file.
      assertTrue(URLFileSystem.delete(copy.url("a.txt")));
      assertTrue(copy.read("CVS/Entries").contains("/a.txt/-1.1.1.1/"));

      new File(copy.work, "sub").mkdir();
      // A rename becomes a remove of b.txt plus an add of sub, and then an add of b2.txt, whose
      // revision 0 marks a newly added file.
      assertTrue(URLFileSystem.renameTo(copy.url("b.txt"), copy.url("sub/b2.txt")));
      assertTrue(copy.read("CVS/Entries").contains("/b.txt/-1.1.1.1/"));
      assertTrue(copy.read("CVS/Entries").contains("D/sub////"));
      assertTrue(copy.read("sub/CVS/Entries").contains("/b2.txt/0/"));

      Map autoCheckouts = new HashMap(saved);
      autoCheckouts.put("autoCheckouts", Boolean.TRUE);
      versioning.setMap(autoCheckouts);
      // With autoCheckouts on, making a read-only file writable runs cvs edit. cvs editors then
      // lists c.txt as a line starting with its name and a tab.
      new File(copy.work, "c.txt").setReadOnly();
      assertTrue(URLFileSystem.setReadOnly(copy.url("c.txt"), false));
      assertTrue(new File(copy.work, "c.txt").canWrite());
      assertTrue(copy.server.cvs(copy.work, "editors", "c.txt").startsWith("c.txt\t"));
    }
    finally
    {
      versioning.setMap(saved);
    }
  }

  /**
   * For a file, its root and working revision; in its history window, with two revisions
   * selected, those revisions, and Generate Patch between them over the project.
   */
  @Test
  void historyWindowRevisions() throws Exception
  {
    // mod.jpr gives the copy a project, which the patch is generated over.
    try (CVSWorkCopy copy = new CVSWorkCopy("a.txt", "mod.jpr"))
    {
      copy.commitOther("a.txt", "two\n");
      copy.host.select("a.txt");
      String macros = "${cvs.root}|${cvs.revision}|${cvs.revision.file}|${cvs.second.revision}|" +
                      "${cvs.second.revision.file}";
      MacroRegistry registry = ExternalToolManager.getExternalToolManager().getMacroRegistry();
      assertEquals(copy.root + "|1.1.1.1|||", registry.expand(macros, copy.host.getContext()));

      assertTrue(copy.perform("OPERATION_DIFF_OTHER_CMD_ID", "a.txt"));
      String path = copy.url("a.txt").getPath();
      waitFor("the history window", () -> showing(path) != null);
      edt(() -> {
        JTable rows = find(showing(path), JTable.class, JTable::isShowing);
        // Selects rows 0 and 2, which the assertions below expect to be revisions 1.2 and 1.1.1.1.
        rows.setRowSelectionInterval(0, 0);
        rows.addRowSelectionInterval(2, 2);
        // Focus is delivered by hand, so the history view becomes the last active view read on the
        // next line.
        for (FocusListener l : rows.getFocusListeners())
          l.focusGained(new FocusEvent(rows, FocusEvent.FOCUS_GAINED));
      });
      Context history = edt(() -> Ide.getMainWindow().getLastActiveView().getContext());
      // Splits on "|": values[2] and values[4] are paths of files holding each revision's text.
      String[] values = registry.expand(macros, history).split("\\|");
      assertEquals("1.2", values[1]);
      assertEquals("two\n", Files.readString(Path.of(values[2])));
      assertEquals("1.1.1.1", values[3]);
      assertEquals("a.txt 1\n", Files.readString(Path.of(values[4])));

      File patch = new File(copy.server.dir, "h.diff");
      // Runs on the history context. If the action is disabled, the task ends at once with false
      // and the patch never appears.
      FutureTask<Boolean> done = Wizards.start(() -> edt(() -> {
        IdeAction generate = IdeAction.find(CreatePatchCommand.CREATE_PATCH_CMD_ID);
        generate.updateAction(history);
        if (generate.isEnabled())
          generate.performAction(history);
        return generate.isEnabled();
      }));
      // The patch dialog's title is expected to contain both revisions. It is set to write to a
      // file, not to open an editor.
      finish(done, "1.2 to 1.1.1.1", w -> {
        CVSGeneratePatchUI ui = (CVSGeneratePatchUI)find(w, c -> c instanceof CVSGeneratePatchUI);
        ui.getFileRadioButton().doClick();
        ui.getOpenInEditorCheckBox().setSelected(false);
        ui.getFileChooserPanel().setURL(URLFactory.newFileURL(patch));
      }, "OK");
      // The diff runs from the first selected revision to the second, so "two" is removed and
      // "a.txt 1" is added.
      waitFor("the patch", () -> patch.exists() && Files.readString(patch.toPath()).contains("-two\n+a.txt 1\n"));
      assertTrue(Files.readString(patch.toPath()).contains("diff -u -r1.2 -r1.1.1.1\n"));
    }
  }

  /** The text of the field the label (a resource key) names, in the shown Properties dialog. */
  private static String field(int key)
  {
    try
    {
      Window dialog = showing("Properties");
      return dialog == null ? "" : edt(() -> ((JTextComponent)find(dialog, JLabel.class,
        l -> CVSArb.getString(key).replace("&", "").equals(l.getText())).getLabelFor()).getText());
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns the first showing dialog or frame whose title contains titlePart, in the unspecified
   * order getWindows gives. Other windows count as having the title "", so they match only an
   * empty titlePart.
   */
  private static Window showing(String titlePart)
  {
    for (Window window : Window.getWindows())
      if (window.isShowing() && (window instanceof Dialog ? ((Dialog)window).getTitle() :
                                 window instanceof Frame ? ((Frame)window).getTitle() : "").contains(titlePart))
        return window;
    return null;
  }
}
