/*
 * Runs each ocvs job against "cvs pserver" and checks the repository or output with the reference
 * cvs. login sends the password on stdin. remote adds "-d" with the pserver root, and checkout
 * builds the checkout arguments and asserts success. checkedOut ties login, module import and
 * checkout together. Tests log in before any ocvs command reaches the pserver, while fixture
 * imports and cross-checks use passwordRoot with the reference cvs. now returns a date that
 * separates the commits made before it from those made after it.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import oracle.jdevimpl.vcs.cvs.CVSTestServer;

import org.junit.jupiter.api.Test;

/** The jobs of ocvs against "cvs pserver", each checked with Debian's cvs. */
class OCVSPServerJobsTest extends OCVSJobTest {

  /**
   * The password goes in on stdin followed by a newline, as a user would type it.
   */
  Run login() {
    return ocvs(tmp, CVSTestServer.PASSWORD + "\n", "-d", server.pserverRoot(), "login");
  }

  /** ocvs with -d ROOT in tmp. */
  Run remote(String input, String... args) {
    List<String> all = new ArrayList<>(List.of("-d", server.pserverRoot()));
    all.addAll(Arrays.asList(args));
    return ocvs(tmp, input, all.toArray(new String[0]));
  }

  /**
   * Extra options come right after "checkout" and before "-d dir module"; the directory is
   * relative to tmp.
   */
  File checkout(String module, String dir, String... options) {
    List<String> args = new ArrayList<>(List.of("checkout"));
    args.addAll(Arrays.asList(options));
    args.addAll(List.of("-d", dir, module));
    assertEquals(0, remote("", args.toArray(new String[0])).code());
    return new File(tmp, dir);
  }

  void commit(File dir, String message) {
    ok(dir, "commit", "-m", message);
  }

  /** Logs in, imports the module and checks it out as "w". */
  File checkedOut(String module, String... files) throws Exception {
    // The import uses the reference cvs with the password in the root, so logging in is only
    // needed for ocvs's checkout.
    login();
    return checkout(module(module, files), "w");
  }

  /** Debian's cvs in the working copy. */
  String cvs(File dir, String... args) throws Exception {
    return server.cvs(dir, args);
  }

  /** A cvs date between what was committed before and after the call. */
  static String now() throws InterruptedException {
    // Sleeping more than a second on each side makes the whole-second date strictly later than
    // earlier commits and strictly earlier than later ones.
    Thread.sleep(1100);
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'GMT'");
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    String date = format.format(new Date());
    Thread.sleep(1100);
    return date;
  }

  @Test
  void loginAndLogout() throws Exception {
    File passFile = new File(server.environment().get("CVS_PASSFILE"));
    // Deleting the pass file first means the failed login starts with no stored entry.
    passFile.delete();
    Run wrong = ocvs(tmp, "wrong\n", "-d", server.pserverRoot(), "login");
    assertEquals(1, wrong.code());
    assertTrue(wrong.err().contains("authorization failed"), wrong.err());
    // After a failed login there is either no pass file or no line for this repository.
    assertFalse(passFile.exists() && read(passFile).contains(server.repository.getPath()));

    assertEquals(0, login().code());
    assertTrue(read(passFile).startsWith("/1 :pserver:alice@127.0.0.1:" + server.getPort() + server.repository + " A"));
    assertTrue(cvs(tmp, "-d", server.pserverRoot(), "rls").contains("CVSROOT"));

    assertEquals(0, remote("", "logout").code());
    assertFalse(read(passFile).contains(server.repository.getPath()));
    // The reference cvs reads the same pass file, so after logout it gets no listing at all.
    assertEquals("", cvs(tmp, "-d", server.pserverRoot(), "rls"));
  }

  @Test
  void checkout() throws Exception {
    login();
    // gone/x.txt is removed in the first commit; the date is taken before a.txt gets its second
    // line, so a checkout by that date sees "one".
    module("co", "a.txt", "one\n", "sub/b.txt", "two\n", "gone/x.txt", "x\n");
    File setup = checkout("co", "setup");
    new File(setup, "gone/x.txt").delete();
    ok(setup, "remove", "gone/x.txt");
    commit(setup, "gone");
    String date = now();
    write(new File(setup, "a.txt"), "one\ntwo\n");
    commit(setup, "two");

    File w1 = checkout("co", "w1");
    assertEquals("one\ntwo\n", read(new File(w1, "a.txt")));
    assertEquals("two\n", read(new File(w1, "sub/b.txt")));
    // Without -P the emptied directory is still created; with -P for w2 it is pruned.
    assertTrue(new File(w1, "gone").isDirectory());
    assertEquals("", cvs(w1, "-n", "-q", "update"));
    assertFalse(new File(checkout("co", "w2", "-P"), "gone").exists());
    File w3 = checkout("co", "w3", "-r", "1.1");
    assertEquals("one\n", read(new File(w3, "a.txt")));
    // Checking out by revision leaves it sticky, as the reference cvs's status reports.
    assertTrue(cvs(w3, "status", "a.txt").contains("Sticky Tag:\t\t1.1"));
    assertEquals("one\n", read(new File(checkout("co", "w4", "-D", date), "a.txt")));

    // Written straight into the repository: "exp" is the status of an alias module for co, which
    // checkout -s prints in columns.
    Files.writeString(new File(server.repository, "CVSROOT/modules").toPath(), "alias -s exp -a co\n");
    assertEquals("alias        exp         co\n", remote("", "checkout", "-s").out());
    // Checkout -c output must equal the reference cvs byte for byte.
    assertEquals(cvs(tmp, "-d", passwordRoot(), "checkout", "-c"), remote("", "checkout", "-c").out());
  }

  @Test
  void updateMergesAndConflicts() throws Exception {
    login();
    module("up", "a.txt", "1\n2\n3\n");
    File mine = checkout("up", "mine"), theirs = checkout("up", "theirs");
    write(new File(theirs, "a.txt"), "one\n2\n3\n");
    commit(theirs, "one");
    write(new File(mine, "a.txt"), "1\n2\nthree\n");
    // The two edits touch different lines, so update merges them, reports "M" and keeps the file
    // modified locally.
    Run merge = ocvs(mine, "", "update");
    assertEquals(0, merge.code());
    assertTrue(merge.out().contains("M a.txt"), merge.out());
    assertEquals("one\n2\nthree\n", read(new File(mine, "a.txt")));
    assertEquals("M a.txt\n", cvs(mine, "-n", "-q", "update"));
    commit(mine, "three");

    ok(theirs, "update");
    write(new File(theirs, "a.txt"), "one\nTWO\nthree\n");
    commit(theirs, "TWO");
    write(new File(mine, "a.txt"), "one\nzwei\nthree\n");
    Run conflict = ocvs(mine, "", "update");
    assertTrue(conflict.out().contains("C a.txt"), conflict.out());
    // Revisions so far: 1.1 import, 1.2 theirs' "one", 1.3 mine's "three", 1.4 theirs' "TWO", so
    // the markers name 1.4 as the incoming side.
    assertTrue(read(new File(mine, "a.txt")).contains("<<<<<<< a.txt\nzwei\n=======\nTWO\n>>>>>>> 1.4\n"), read(new File(mine, "a.txt")));
    assertTrue(cvs(mine, "status", "a.txt").contains("Status: Unresolved Conflict"));
    // The copy saved before the merge is named after the base revision 1.3.
    assertTrue(new File(mine, ".#a.txt.1.3").exists());
  }

  @Test
  void updateOptions() throws Exception {
    login();
    module("uo", "a.txt", "1\n");
    File mine = checkout("uo", "mine"), theirs = checkout("uo", "theirs");
    write(new File(theirs, "nd/n.txt"), "n\n");
    ok(theirs, "add", "nd");
    ok(theirs, "add", "nd/n.txt");
    write(new File(theirs, "a.txt"), "2\n");
    commit(theirs, "two");

    ok(mine, "update");
    // A plain update does not create a directory that is new in the repository; -d below does.
    assertFalse(new File(mine, "nd").exists());
    ok(mine, "update", "-d");
    assertEquals("n\n", read(new File(mine, "nd/n.txt")));
    // -p prints the old revision to stdout without touching the working file.
    assertEquals("1\n", ocvs(mine, "", "update", "-p", "-r", "1.1", "a.txt").out());
    ok(mine, "update", "-r", "1.1", "a.txt");
    assertEquals("1\n", read(new File(mine, "a.txt")));
    assertTrue(cvs(mine, "status", "a.txt").contains("Sticky Tag:\t\t1.1"));
    ok(mine, "update", "-A");
    assertTrue(cvs(mine, "status", "a.txt").contains("Sticky Tag:\t\t(none)"));
    write(new File(mine, "a.txt"), "local\n");
    // -C throws away the local edit and takes the head revision "2" again.
    ok(mine, "update", "-C", "a.txt");
    assertEquals("2\n", read(new File(mine, "a.txt")));
    assertEquals("", cvs(mine, "-n", "-q", "update"));

    write(new File(theirs, "a.txt"), "3\n");
    commit(theirs, "three");
    // Mine's "4" against theirs' "3" on the same line leaves a conflict that persists through
    // later updates.
    write(new File(mine, "a.txt"), "4\n");
    ok(mine, "update");
    new File(theirs, "nd/n.txt").delete();
    ok(theirs, "remove", "nd/n.txt");
    commit(theirs, "rm");
    // The conflict that remains makes the server end with "error"; -P prunes all the same.
    assertEquals(1, ocvs(mine, "", "update", "-P").code());
    assertFalse(new File(mine, "nd").exists());
    assertEquals("C a.txt\n", cvs(mine, "-n", "-q", "update"));
  }

  @Test
  void commitOptions() throws Exception {
    File w = checkedOut("ci", "a.txt", "1\n");
    // An edit, its commit and the next edit within one second: the next edit still shows.
    Thread.sleep(1000 - System.currentTimeMillis() % 1000);
    Files.writeString(new File(w, "a.txt").toPath(), "2\n");
    commit(w, "by -m");
    Files.writeString(new File(w, "a.txt").toPath(), "3\n");
    write(new File(tmp, "message"), "from\nfile\n");
    ok(w, "commit", "-F", new File(tmp, "message").getPath());
    // -f makes a new revision though nothing changed, giving 1.2 by -m, 1.3 from the file and 1.4
    // forced.
    ok(w, "commit", "-f", "-m", "forced", "a.txt");
    String log = cvs(w, "log", "a.txt");
    assertTrue(log.contains("revision 1.4\n") && log.contains("forced") && log.contains("from\nfile") && log.contains("by -m"), log);
    assertEquals("", cvs(w, "-n", "-q", "update"));
    // Committing with -r 2.0 moves the head of a.txt to revision 2.0.
    ok(w, "commit", "-r", "2.0", "-m", "to two", "a.txt");
    assertTrue(cvs(w, "log", "-h", "a.txt").contains("head: 2.0\n"));
  }

  @Test
  void addAndRemove() throws Exception {
    File w = checkedOut("ad", "a.txt", "1\n", "old.txt", "old\n");
    write(new File(w, "d/n.txt"), "n\n");
    // NUL, CR LF, 0xff and a "$Id$" keyword must all survive unchanged, since -kb turns off
    // line-ending conversion and keyword expansion.
    byte[] binary = { 0, 1, '\r', '\n', (byte)0xff, '$', 'I', 'd', '$' };
    Files.write(new File(w, "bin.dat").toPath(), binary);
    new File(w, "bin.dat").setLastModified(System.currentTimeMillis() - 7200_000);
    ok(w, "add", "d");
    ok(w, "add", "d/n.txt");
    ok(w, "add", "-kb", "bin.dat");
    new File(w, "old.txt").delete();
    ok(w, "remove", "old.txt");
    commit(w, "add and remove");

    // A fresh checkout by the reference cvs shows what actually reached the repository.
    cvs(tmp, "-Q", "-d", passwordRoot(), "checkout", "-d", "check", "ad");
    File check = new File(tmp, "check");
    assertArrayEquals(binary, Files.readAllBytes(new File(check, "bin.dat").toPath()));
    assertEquals("n\n", read(new File(check, "d/n.txt")));
    assertFalse(new File(check, "old.txt").exists());
    assertTrue(cvs(check, "status", "bin.dat").contains("Sticky Options:\t-kb"));
    assertEquals("", cvs(w, "-n", "-q", "update"));
  }

  @Test
  void statusAndLog() throws Exception {
    File w = checkedOut("st", "a.txt", "1\n");
    Run status = ocvs(w, "", "status", "-v", "a.txt");
    assertTrue(status.out().contains("Status: Up-to-date") && status.out().contains("Existing Tags:\n\tstart"), status.out());
    // Status and log output must match the reference cvs exactly, not just contain the key lines.
    assertEquals(cvs(w, "status", "-v", "a.txt"), status.out());
    Run log = ocvs(w, "", "log", "-h", "a.txt");
    assertTrue(log.out().contains("head: 1.1") && !log.out().contains("date:"), log.out());
    assertEquals(cvs(w, "log", "-h", "a.txt"), log.out());
  }

  @Test
  void diff() throws Exception {
    File w = checkedOut("df", "a.txt", "1\n2\n");
    write(new File(w, "a.txt"), "1\n2\n3\n");
    commit(w, "three");
    write(new File(w, "a.txt"), "1\n 2\n3\n4\n");
    Run plain = ocvs(w, "", "diff");
    // diff exits with 1 when differences exist, and stderr holds nothing but the "Diffing" lines.
    assertEquals(1, plain.code());
    assertEquals("", plain.err().replaceAll("cvs diff: Diffing .\n", ""));
    assertTrue(plain.out().contains("< 2\n---\n>  2\n") && plain.out().contains("> 4"), plain.out());
    assertTrue(ocvs(w, "", "diff", "-u").out().contains("@@ -1,3 +1,4 @@\n 1\n-2\n+ 2\n 3\n+4\n"));
    assertTrue(ocvs(w, "", "diff", "-c").out().contains("***************"));
    assertTrue(ocvs(w, "", "diff", "-w").out().contains("3a4\n> 4\n"));
    assertTrue(ocvs(w, "", "diff", "-r", "1.1").out().contains("diff -r1.1 a.txt"));
    Run revisions = ocvs(w, "", "diff", "-r", "1.1", "-r", "1.2");
    // Between 1.1 and 1.2 the only change is the third line added after the second.
    assertTrue(revisions.out().contains("diff -r1.1 -r1.2\n2a3\n> 3\n"), revisions.out());
    write(new File(w, "new.txt"), "new\n");
    ok(w, "add", "new.txt");
    assertTrue(ocvs(w, "", "diff", "-N", "new.txt").out().contains("0a1\n> new\n"));
    ok(w, "update", "-C", "a.txt");
    // After -C restores the file, diff finds nothing and exits with 0, which ok requires.
    ok(w, "diff", "a.txt");
  }

  @Test
  void importSources() throws Exception {
    login();
    write(new File(tmp, "src/a.txt"), "a\n");
    write(new File(tmp, "src/d/b.txt"), "b\n");
    // Run inside the source directory; vendor tag V1 becomes branch 1.1.1 and release tag R1
    // revision 1.1.1.1.
    Run run = ocvs(new File(tmp, "src"), "", "-d", server.pserverRoot(), "import", "-m", "imported", "im", "V1", "R1");
    assertEquals(0, run.code(), run.err());
    assertTrue(run.out().contains("N im/a.txt") && run.out().contains("N im/d/b.txt"), run.out());
    assertEquals("b\n", cvs(tmp, "-d", passwordRoot(), "checkout", "-p", "im/d/b.txt"));
    assertTrue(cvs(tmp, "-d", passwordRoot(), "rlog", "im/a.txt").contains("R1: 1.1.1.1\n\tV1: 1.1.1\n"));
  }

  @Test
  void tagAndRtag() throws Exception {
    File w = checkedOut("tg", "a.txt", "1\n");
    write(new File(w, "a.txt"), "2\n");
    commit(w, "two");
    // The date lies after a.txt reached 1.2 but before b.txt existed, so RD tags a.txt at 1.2 and
    // leaves b.txt untagged.
    String date = now();
    write(new File(w, "b.txt"), "b\n");
    ok(w, "add", "b.txt");
    commit(w, "b");
    ok(w, "tag", "T1");
    ok(w, "tag", "-r", "1.1", "T0", "a.txt");
    ok(w, "tag", "-d", "T1", "a.txt");
    assertEquals(0, remote("", "rtag", "-r", "T0", "R0", "tg").code());
    assertEquals(0, remote("", "rtag", "-D", date, "RD", "tg").code());
    assertEquals(0, remote("", "rtag", "-f", "-r", "T0", "RF", "tg").code());
    assertEquals(0, remote("", "rtag", "-d", "R0", "tg").code());
    String log = cvs(w, "log", "-h", "a.txt", "b.txt");
    // a.txt keeps RF and T0 at 1.1 and RD at 1.2, loses T1, and R0 is gone after rtag -d.
    assertTrue(log.contains("symbolic names:\n\tRF: 1.1\n\tRD: 1.2\n\tT0: 1.1\n\tstart: 1.1.1.1\n"), log);
    // T0 was never set on b.txt, so rtag -f tags it RF at its head, 1.1; T1 stays because only
    // a.txt's T1 was deleted.
    assertTrue(log.contains("symbolic names:\n\tRF: 1.1\n\tT1: 1.1\nkeyword"), log);
  }

  @Test
  void rdiff() throws Exception {
    File w = checkedOut("rd", "a.txt", "1\n");
    write(new File(w, "a.txt"), "2\n");
    commit(w, "two");
    assertEquals("File rd/a.txt changed from revision 1.1.1.1 to 1.2\n", remote("", "rdiff", "-s", "-r", "start", "rd").out());
    for (String format : new String[] { "-u", "-c" })
      assertEquals(cvs(tmp, "-d", passwordRoot(), "rdiff", format, "-r", "1.1", "rd"), remote("", "rdiff", format, "-r", "1.1", "rd").out());
    assertTrue(remote("", "rdiff", "-u", "-r", "1.1", "rd").out().contains("-1\n+2\n"));
  }

  @Test
  void ls() throws Exception {
    login();
    module("lsm", "a.txt", "1\n", "sub/b.txt", "2\n");
    // Without -R, ls lists only the module's top level, including the sub directory.
    assertEquals("a.txt\nsub\n", remote("", "ls", "lsm").out());
    Run entries = remote("", "ls", "-e", "-R", "lsm");
    assertTrue(entries.out().contains("lsm/sub:\n/b.txt/1.1.1.1/"), entries.out());
    assertEquals(cvs(tmp, "-d", passwordRoot(), "rls", "-e", "-R", "lsm"), entries.out());
    // Inside a working-copy subdirectory, ls lists that directory's repository contents.
    assertEquals("b.txt\n", ocvs(new File(checkout("lsm", "w"), "sub"), "", "ls").out());
  }

  @Test
  void release() throws Exception {
    File w = checkedOut("rl", "a.txt", "1\n");
    // Answering "n" aborts the release and leaves the working copy in place; no file is altered
    // yet.
    Run no = remote("n\n", "release", "w");
    assertTrue(no.out().contains("** `release' aborted by user choice."), no.out());
    assertTrue(no.out().startsWith("You have [0] altered files in this repository.\n"), no.out());
    assertTrue(w.isDirectory());
    write(new File(w, "a.txt"), "2\n");
    // After the edit one altered file is counted, and answering "y" with -d deletes the directory.
    Run yes = remote("y\n", "release", "-d", "w");
    assertEquals(0, yes.code(), yes.err());
    assertTrue(yes.out().startsWith("You have [1] altered files in this repository.\n"), yes.out());
    assertTrue(yes.out().contains("Are you sure you want to release (and delete) directory `w'?"));
    assertFalse(w.exists());
  }
}
