/*
 * Runs edit, unedit, watch, lock and unlock as IDE actions on a shared working copy, with each
 * test using its own file. Results are checked by running cvs editors, watchers and log directly
 * through `f.cvs`. The last test switches to the internal client and expects none of these actions
 * to be performed. It restores the external client afterwards.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.PosixFilePermission;

import oracle.jdevimpl.vcs.cvs.CVSWorkCopy;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Edit, unedit, watch, lock and unlock, run by Debian's cvs. */
class CVSEditWatchLockTest
{
  private static CVSWorkCopy f;

  @BeforeAll
  static void setUp() throws Exception
  {
    // One file per test (e, w, l), so tests can run in any order without seeing each other's
    // edits, watches or locks.
    f = new CVSWorkCopy("e.txt", "w.txt", "l.txt");
    // the repository lets users outside the cvsadmin group lock and unlock
    Files.writeString(new File(f.server.repository, "CVSROOT/config").toPath(), "UserAdminOptions=lu\n",
                      StandardOpenOption.APPEND);
  }

  @AfterAll
  static void tearDown() throws Exception
  {
    f.close();
  }

  @Test
  void editsAndUneditsAReadOnlyFile() throws Exception
  {
    File e = new File(f.work, "e.txt");
    // The file starts read-only, so edit has to make it writable. Before any edit, unedit is
    // expected not to be offered.
    e.setReadOnly();
    assertFalse(f.perform("OPERATION_UNEDIT_CMD_ID", "e.txt"));
    f.run("OPERATION_EDIT_CMD_ID", "Edit Files in CVS", "OK", "e.txt");
    assertTrue(writable(e));
    // cvs editors starts its output with the file name while an editor is recorded, and prints
    // nothing once unedit clears it.
    assertTrue(f.cvs("editors", "e.txt").startsWith("e.txt"));
    assertFalse(f.perform("OPERATION_EDIT_CMD_ID", "e.txt"));

    f.run("OPERATION_UNEDIT_CMD_ID", "Unedit Files in CVS", "OK", "e.txt");
    assertFalse(writable(e));
    assertEquals("", f.cvs("editors", "e.txt"));
  }

  private static boolean writable(File file) throws Exception
  {
    // Reads POSIX permissions, so this throws UnsupportedOperationException on a file system
    // without a POSIX view.
    return Files.getPosixFilePermissions(file.toPath()).contains(PosixFilePermission.OWNER_WRITE);
  }

  @Test
  void watchesAFile() throws Exception
  {
    f.run("OPERATION_WATCH_CMD_ID", "Watch CVS Files", "OK", "w.txt");
    assertTrue(f.cvs("watchers", "w.txt").startsWith("w.txt"));
  }

  @Test
  void locksAndUnlocksAFile() throws Exception
  {
    f.run("OPERATION_LOCK_CMD_ID", "Lock in CVS", "OK", "l.txt");
    assertTrue(f.cvs("log", "-h", "l.txt").matches("(?s).*locks: strict\n\t\\S+: 1\\.1\\.1\\.1\n.*"));
    f.run("OPERATION_UNLOCK_CMD_ID", "Unlock in CVS", "OK", "l.txt");
    // After unlock, "access list:" follows the strict header directly, so no locker line is left.
    assertTrue(f.cvs("log", "-h", "l.txt").contains("locks: strict\naccess list:"));
  }

  @Test
  void theInternalClientOffersNoneOfThem() throws Exception
  {
    // The finally block restores the external client even if an assertion fails, since the other
    // tests depend on it. The action id is passed as the failure message.
    CVSWorkCopy.useExternalClient(false);
    try
    {
      for (String action : new String[] { "OPERATION_EDIT_CMD_ID", "OPERATION_WATCH_CMD_ID",
                                          "OPERATION_LOCK_CMD_ID", "OPERATION_UNLOCK_CMD_ID",
                                          "OPERATION_VIEW_NOTIFICATIONS_CMD_ID" })
        assertFalse(f.perform(action, "l.txt"), action);
    }
    finally
    {
      CVSWorkCopy.useExternalClient(true);
    }
  }
}
