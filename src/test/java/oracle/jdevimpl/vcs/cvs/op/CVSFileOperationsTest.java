package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextArea;

import oracle.ide.Ide;
import oracle.ide.log.LogManager;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;
import oracle.jdevimpl.vcs.cvs.CVSWorkCopy;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.answer;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.click;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.finish;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.waitFor;
import static org.junit.jupiter.api.Assertions.*;

/** Add, remove, commit and update from the Versioning menu, on a working copy of Debian's cvs. */
class CVSFileOperationsTest
{
  private static CVSWorkCopy f;

  @BeforeAll
  static void setUp() throws Exception
  {
    f = new CVSWorkCopy("a.txt", "b.txt", "c.txt", "m.txt", "k.txt", "r.txt", "w.txt");
  }

  @AfterAll
  static void tearDown() throws Exception
  {
    f.close();
  }

  @Test
  void addsTextAndBinaryFiles() throws Exception
  {
    f.write("new.txt", "text\n");
    f.run("OPERATION_ADD_CMD_ID", "Add to CVS", "OK", "new.txt");
    assertTrue(f.entries().contains("/new.txt/0/"), f.entries());
    assertFalse(f.entries().contains("/new.txt/0/Initial new.txt/-kb/"));

    f.write("pic.zzq", "\u0000\u0001");
    Future<Boolean> done = f.start("OPERATION_ADD_CMD_ID", "pic.zzq");
    answer("Add to CVS", null, "OK");
    finish(done, "Select Content Type", null, "Binary");
    assertTrue(f.entries().contains("/pic.zzq/0/Initial pic.zzq/-kb/"), f.entries());
  }

  @Test
  void addIsOfferedOnlyForUnaddedFiles() throws Exception
  {
    assertFalse(f.perform("OPERATION_ADD_CMD_ID", "a.txt"));
  }

  @Test
  void removesAFile() throws Exception
  {
    f.run("OPERATION_REMOVE_CMD_ID", "Remove from CVS", "OK", "r.txt");
    assertFalse(new java.io.File(f.work, "r.txt").exists());
    assertTrue(f.entries().contains("/r.txt/-1.1"), f.entries());
    f.write("unadded.txt", "u\n");
    assertFalse(f.perform("OPERATION_REMOVE_CMD_ID", "unadded.txt"));
    assertFalse(f.perform("OPERATION_UPDATE_CMD_ID", "unadded.txt"));
    new java.io.File(f.work, "unadded.txt").delete();
  }

  @Test
  void commitsTheSelection() throws Exception
  {
    f.write("c.txt", "c 2\n");
    f.run("OPERATION_COMMIT_CMD_ID", "Commit to CVS", "OK", "c.txt");
    assertTrue(f.cvs("log", "c.txt").contains("revision 1.2"));
    assertSame(CVSFileStatus.STATUS_UNMODIFIED_READWRITE, f.status("c.txt"));
  }

  @Test
  void commitIsNotOfferedWithNothingChanged() throws Exception
  {
    assertFalse(f.perform("OPERATION_COMMIT_CMD_ID", "b.txt"));
    assertFalse(f.perform("OPERATION_COMMIT_PROJECT_CMD_ID", "b.txt"));
    assertFalse(f.perform("OPERATION_COMMIT_ALL_CMD_ID", "b.txt"));
  }

  @Test
  void updatesTheSelectionWithAMergeAndAConflictThenOpensTheMergeEditor() throws Exception
  {
    f.write("m.txt", "m.txt 1\nmine\n");
    f.commitOther("m.txt", "theirs\nm.txt 1\n");
    f.write("b.txt", "mine\n");
    f.commitOther("b.txt", "theirs\n");
    f.run("OPERATION_UPDATE_CMD_ID", "Update from CVS", "OK", "m.txt", "b.txt");
    assertEquals("theirs\nm.txt 1\nmine\n", f.read("m.txt"));
    assertSame(CVSFileStatus.STATUS_CONFLICTS, f.status("b.txt"));

    assertTrue(f.perform("OPERATION_MERGE_CMD_ID", "b.txt"));
    Window editor = null;
    for (int i = 0; i < 100 && editor == null; i++, Thread.sleep(100))
      editor = Arrays.stream(Window.getWindows())
                     .filter(w -> w.isShowing() && w instanceof Frame && ((Frame)w).getTitle().endsWith("/b.txt"))
                     .findFirst().orElse(null);
    assertNotNull(editor);
    editor.dispose();
    f.write("b.txt", "resolved\n");
  }

  @Test
  void statusShowsTheFileInTheLog() throws Exception
  {
    assertTrue(f.perform("OPERATION_STATUS_CMD_ID", "w.txt"));
    JTextArea log = CVSWorkCopy.find((Container)LogManager.getIdeLogWindow().getGUI(), JTextArea.class, a -> true);
    waitFor("the status in the log", () -> log.getText().contains("File: w.txt"));
  }

  @Test
  void resolveConflictsIsNotOfferedWithoutConflicts() throws Exception
  {
    assertFalse(f.perform("OPERATION_MERGE_CMD_ID", "a.txt"));
  }

  @Test
  void cleanUpdateOverwritesLocalChanges() throws Exception
  {
    f.write("k.txt", "local\n");
    Future<Boolean> done = f.start("OPERATION_UPDATE_CMD_ID", "k.txt");
    answer("Update from CVS", click("Overwrite Local Changes"), "OK");
    finish(done, "Confirm Overwrite Changes", null, "Yes");
    assertEquals("k.txt 1\n", f.read("k.txt"));
  }

  @Test
  void commitsAndUpdatesProjectFoldersAddingNewFilesOnCommit() throws Exception
  {
    f.write("auto.txt", "auto\n");
    f.write("a.txt", "a 2\n");
    Future<Boolean> done = f.start("OPERATION_COMMIT_PROJECT_CMD_ID", Ide.getActiveProject());
    answer("Confirm Automatically Add Files", null, "Yes");
    answer("Add Files to CVS", null, "Yes");
    finish(done, "Commit to CVS", null, "OK");
    assertTrue(f.cvs("log", "auto.txt").contains("revision 1.1"));
    assertTrue(f.cvs("log", "a.txt").contains("revision 1.2"));

    f.commitOther("a.txt", "a 3\n");
    finish(f.start("OPERATION_UPDATE_PROJECT_CMD_ID", Ide.getActiveProject()), "Update from CVS", null, "OK");
    assertEquals("a 3\n", f.read("a.txt"));
  }

  @Test
  void commitsAndUpdatesTheWorkspaceFolder() throws Exception
  {
    f.write("w.txt", "w 2\n");
    finish(f.start("OPERATION_COMMIT_WORKSPACE_CMD_ID", Ide.getActiveWorkspace()), "Commit to CVS", null, "OK");
    assertTrue(f.cvs("log", "w.txt").contains("revision 1.2"));

    f.commitOther("w.txt", "w 3\n");
    finish(f.start("OPERATION_UPDATE_WORKSPACE_CMD_ID", Ide.getActiveWorkspace()), "Update from CVS", null, "OK");
    assertEquals("w 3\n", f.read("w.txt"));
  }

  @Test
  void addsCommitsAndUpdatesAllInThePendingChangesWindow() throws Exception
  {
    f.write("all.txt", "all\n");
    f.pendingChanges(2, "all.txt");
    assertTrue(f.startInView("OPERATION_ADD_ALL_CMD_ID").get(60, TimeUnit.SECONDS));
    for (int i = 0; i < 100 && !f.entries().contains("/all.txt/0/"); i++)
      Thread.sleep(100);
    assertTrue(f.entries().contains("/all.txt/0/"), f.entries());

    f.pendingChanges(0, "all.txt");
    finish(f.startInView("OPERATION_COMMIT_ALL_CMD_ID"), "Commit to CVS", null, "OK");
    assertTrue(f.cvs("log", "all.txt").contains("revision 1.1"));

    f.commitOther("all.txt", "all 2\n");
    f.pendingChanges(1, "all.txt");
    assertTrue(f.startInView("OPERATION_UPDATE_ALL_CMD_ID").get(60, TimeUnit.SECONDS));
    for (int i = 0; i < 100 && !f.read("all.txt").equals("all 2\n"); i++)
      Thread.sleep(100);
    assertEquals("all 2\n", f.read("all.txt"));
  }
}
