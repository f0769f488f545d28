/*
 * Exercises tagging, sticky-tag reset, replace and undo, compare and history, opening revisions
 * and patch generation as IDE actions on a shared working copy of eight files. setUp commits a
 * second revision of d.txt, so compare and open-revision tests have two revisions to show. Results
 * are checked through cvs status, log and Entries, file contents, the tag insight provider,
 * windows found by title or content, and the system clipboard. `window` polls the open windows for
 * about ten seconds. `textWindow` closes the window it finds, so later polls cannot match it
 * again.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.function.Predicate;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import oracle.ide.Ide;
import oracle.ide.net.URLFactory;
import oracle.javatools.compare.CompareView;
import oracle.jdevimpl.vcs.cvs.CVSWorkCopy;
import oracle.jdevimpl.vcs.cvs.control.CVSTagFieldInsightProvider;
import oracle.jdevimpl.vcs.cvs.ui.CVSGeneratePatchUI;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.answer;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.find;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.finish;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.refused;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.type;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.waitFor;
import static org.junit.jupiter.api.Assertions.*;

/** Tags, replace, compare, history, open revision and patches, on a working copy of Debian's cvs. */
class CVSTagReplaceCompareTest
{
  /**
   * Working copy shared by all tests. Each test mostly works on its own file so tests do not
   * depend on order.
   */
  private static CVSWorkCopy f;

  @BeforeAll
  static void setUp() throws Exception
  {
    f = new CVSWorkCopy("t.txt", "p.txt", "s.txt", "u.txt", "h.txt", "d.txt", "o.txt", "g.txt");
    f.write("d.txt", "d.txt 2\n");
    // d.txt now has revisions 1.1 and 1.2. The open-revision test expects "d.txt 1" and "d.txt 2"
    // as their contents.
    f.cvs("commit", "-m", "second", "d.txt");
  }

  @AfterAll
  static void tearDown() throws Exception
  {
    f.close();
  }

  private static boolean tagged(String tag, String file) throws Exception
  {
    // cvs status -v lists each symbolic tag after a tab and before a space. Matching both ends
    // means "rel1" does not match "rel10".
    return f.cvs("status", "-v", file).contains("\t" + tag + " ");
  }

  @Test
  void tagsTheSelectionProjectAndWorkspaceThenDeletesATag() throws Exception
  {
    finish(f.start("OPERATION_ASSIGN_TAG_CMD_ID", "t.txt"), "Assign CVS Tag", type("rel1"), "OK");
    assertTrue(tagged("rel1", "t.txt"));
    // the tag field offers the file's tags, and no other label that cvs log prints
    CVSTagFieldInsightProvider tags = new CVSTagFieldInsightProvider();
    // The search is started for t.txt and its results are polled with waitFor until the provider
    // returns any. The expected names are exactly rel1, start and vendor, in that order.
    tags.startTagSearch(new URL[] { f.url("t.txt") });
    Document empty = new PlainDocument();
    waitFor("the tags", () -> tags.getInsightData(empty, 0).length > 0);
    assertEquals("[rel1, start, vendor]", Arrays.toString(tags.getInsightData(empty, 0)));

    // The project tag must reach g.txt although only the project was passed, not the file. The
    // same holds for the workspace tag below.
    finish(f.start("OPERATION_ASSIGN_PROJECT_TAG_CMD_ID", Ide.getActiveProject()), "Assign CVS Tag",
           type("proj1"), "OK");
    assertTrue(tagged("proj1", "g.txt"));

    finish(f.start("OPERATION_ASSIGN_WORKSPACE_TAG_CMD_ID", Ide.getActiveWorkspace()), "Assign CVS Tag",
           type("ws1"), "OK");
    assertTrue(tagged("ws1", "g.txt"));

    // Deleting ws1 from g.txt must leave the status listing without it.
    finish(f.start("OPERATION_DELETE_TAG_CMD_ID", "g.txt"), "Delete CVS Tag", type("ws1"), "OK");
    assertFalse(tagged("ws1", "g.txt"));
  }

  @Test
  void refusesATagNameWithASpace() throws Exception
  {
    // A tag name with a space must be refused, and nothing named "bad" may reach the file.
    refused(f.start("OPERATION_ASSIGN_TAG_CMD_ID", "t.txt"), "Assign CVS Tag", type("bad name"));
    assertFalse(f.cvs("status", "-v", "t.txt").contains("bad"));
  }

  @Test
  void resetsAStickyTag() throws Exception
  {
    f.cvs("tag", "sticky", "s.txt");
    f.cvs("update", "-r", "sticky", "s.txt");
    assertTrue(f.entries().contains("/s.txt/1.1.1.1/") && f.entries().contains("/Tsticky"));
    f.run("OPERATION_RESET_TAGS_CMD_ID", "Reset CVS Tags", "OK", "s.txt");
    assertFalse(f.entries().contains("Tsticky"), f.entries());
    // With no sticky tag left, reset is expected not to be offered again.
    assertFalse(f.perform("OPERATION_RESET_TAGS_CMD_ID", "s.txt"));
  }

  @Test
  void replacesWithBaseTaggedAndHeadRevisionsAndUndoesChanges() throws Exception
  {
    f.write("u.txt", "changed\n");
    // Replacing with the base revision restores the committed text. The unmodified file is then no
    // longer offered for replace.
    f.run("OPERATION_REPLACE_PREVIOUS_CMD_ID", "Replace With Base Revision", "OK", "u.txt");
    assertEquals("u.txt 1\n", f.read("u.txt"));
    assertFalse(f.perform("OPERATION_REPLACE_PREVIOUS_CMD_ID", "u.txt"));

    f.write("u.txt", "changed\n");
    f.run("OPERATION_UNDO_CHANGES_CMD_ID", "Undo Changes", "OK", "u.txt");
    assertEquals("u.txt 1\n", f.read("u.txt"));

    // "old" marks h.txt's first revision before another user commits "h.txt 2" and the copy is
    // updated. Replacing with "old" then gives back "h.txt 1".
    f.cvs("tag", "old", "h.txt");
    f.commitOther("h.txt", "h.txt 2\n");
    f.cvs("update", "h.txt");
    finish(f.start("OPERATION_REPLACE_TAGGED_CMD_ID", "h.txt"), "Replace With Tagged Revision", type("old"), "OK");
    assertEquals("h.txt 1\n", f.read("h.txt"));

    f.run("OPERATION_REPLACE_HEAD_CMD_ID", "Replace With Head Revision", "OK", "h.txt");
    assertEquals("h.txt 2\n", f.read("h.txt"));
  }

  @Test
  void replaceWithAMissingTagFails() throws Exception
  {
    // An unknown tag must be refused, and the file keeps its content.
    refused(f.start("OPERATION_REPLACE_TAGGED_CMD_ID", "p.txt"), "Replace With Tagged Revision", type("nosuchtag"));
    assertEquals("p.txt 1\n", f.read("p.txt"));
  }

  @Test
  void comparesWithPreviousHeadAndOtherRevisionsAndShowsTheHistory() throws Exception
  {
    // d.txt is changed locally, so every compare action has something to show.
    f.write("d.txt", "d.txt 3\n");
    for (String action : new String[] { "OPERATION_DIFF_CMD_ID", "OPERATION_DIFF_HEAD_CMD_ID",
                                         "OPERATION_DIFF_OTHER_CMD_ID", "OPERATION_LOG_CMD_ID" })
    {
      assertTrue(f.perform(action, "d.txt"), action);
      Window history = window(w -> w instanceof Frame && ((Frame)w).getTitle().endsWith("/d.txt"));
      assertNotNull(history, action);
      boolean compared = find(history, c -> c instanceof CompareView) != null;
      history.dispose();
      // A CompareView is expected only for the two plain diff actions. For example,
      // "OPERATION_DIFF_OTHER_CMD_ID" contains "OTHER", which gives false. "OPERATION_LOG_CMD_ID"
      // contains "LOG", which also gives false.
      assertEquals(!action.contains("OTHER") && !action.contains("LOG"), compared, action);
    }
    f.write("new.txt", "new\n");
    f.cvs("add", "new.txt");
    // new.txt is added but not committed, so it has no revision to diff against or log.
    assertFalse(f.perform("OPERATION_DIFF_CMD_ID", "new.txt"));
    assertFalse(f.perform("OPERATION_LOG_CMD_ID", "new.txt"));
  }

  @Test
  void asksBeforeComparingIdenticalRevisions() throws Exception
  {
    // g.txt is unchanged from head, so the IDE asks before comparing. Answering No must leave no
    // g.txt window open after the poll.
    finish(f.start("OPERATION_DIFF_HEAD_CMD_ID", "g.txt"), "Compare", null, "No");
    assertNull(window(w -> w instanceof Frame && ((Frame)w).getTitle().endsWith("/g.txt")));
  }

  @Test
  void opensARevisionAndTheHeadRevision() throws Exception
  {
    finish(f.start("OPERATION_OPEN_REVISION_CMD_ID", "d.txt"), "Open CVS Revision - d.txt",
           w -> ((JTable)find(w, c -> c instanceof JTable)).setRowSelectionInterval(1, 1), "OK");
    assertNotNull(textWindow("d.txt 1\n"));

    assertTrue(f.perform("OPERATION_OPEN_HEAD_REVISION_CMD_ID", "d.txt"));
    assertNotNull(textWindow("d.txt 2\n"));
    // CVS/Entries is not a versioned file, so the head revision cannot be opened for it.
    assertFalse(f.perform("OPERATION_OPEN_HEAD_REVISION_CMD_ID", "CVS/Entries"));
  }

  @Test
  void generatesUnifiedAndContextPatches() throws Exception
  {
    f.write("o.txt", "o.txt 2\n");
    // the clipboard is first used here, not at once on two threads (the JDK can deadlock then)
    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    clipboard.isDataFlavorAvailable(DataFlavor.stringFlavor);
    // With the dialog's defaults, the patch goes to the clipboard in unified form, shown by "@@".
    finish(f.start("OPERATION_GENERATE_PATCH_CMD_ID", "o.txt"), "Generate Patch", null, "OK");
    String clip = "";
    // The clipboard is polled up to 100 times, 100 ms apart, because the patch arrives after the
    // action returns.
    for (int i = 0; i < 100 && !clip.contains("+o.txt 2"); i++, Thread.sleep(100))
      if (clipboard.isDataFlavorAvailable(DataFlavor.stringFlavor))
        clip = (String)clipboard.getData(DataFlavor.stringFlavor);
    assertTrue(clip.contains("@@") && clip.contains("+o.txt 2"), clip);

    File patch = new File(f.server.dir, "o.diff");
    // This switches output to a file in context format, with no editor opened, written to o.diff
    // under the server folder.
    finish(f.start("OPERATION_GENERATE_PATCH_CMD_ID", "o.txt"), "Generate Patch", w -> {
      CVSGeneratePatchUI ui = (CVSGeneratePatchUI)find(w, c -> c instanceof CVSGeneratePatchUI);
      ui.getFileRadioButton().doClick();
      ui.getContextRadioButton().doClick();
      ui.getOpenInEditorCheckBox().setSelected(false);
      ui.getFileChooserPanel().setURL(URLFactory.newFileURL(patch));
    }, "OK");
    for (int i = 0; i < 100 && !patch.exists(); i++)
      Thread.sleep(100);
    // After the file appears, a further half second gives the writer time to finish before it is
    // read.
    Thread.sleep(500);
    String text = java.nio.file.Files.readString(patch.toPath());
    // Context diffs mark sections with "***" and changed lines with "! ".
    assertTrue(text.contains("***") && text.contains("! o.txt 2"), text);
  }

  @Test
  void refusesAFolderAsThePatchFile() throws Exception
  {
    f.write("o.txt", "o.txt 3\n");
    // A folder must be refused as the patch file.
    refused(f.start("OPERATION_GENERATE_PATCH_CMD_ID", "o.txt"), "Generate Patch", w -> {
      CVSGeneratePatchUI ui = (CVSGeneratePatchUI)find(w, c -> c instanceof CVSGeneratePatchUI);
      ui.getFileRadioButton().doClick();
      ui.getFileChooserPanel().setURL(URLFactory.newDirURL(f.server.dir.getPath()));
    });
  }

  private static Window window(Predicate<Window> test) throws Exception
  {
    // Tries 100 times. The sleep sits in the loop's update, so it runs only after a miss, about
    // ten seconds in all. Only windows that are showing are tested.
    for (int i = 0; i < 100; i++, Thread.sleep(100))
    {
      Window window = Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && test.test(w))
                            .findFirst().orElse(null);
      if (window != null)
        return window;
    }
    // No window passed the test in time. Callers assert null or non-null on this.
    return null;
  }

  /** The editor window showing the text, closed. */
  private static Window textWindow(String text) throws Exception
  {
    // Matches a window holding a JTextArea whose text equals text exactly, not just containing it.
    Window window = window(w -> find(w, c -> c instanceof JTextArea &&
                                             text.equals(((JTextArea)c).getText())) != null);
    if (window != null)
      window.dispose();
    return window;
  }
}
