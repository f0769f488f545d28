/*
 * Tests ocvs against a repository reached through a ":fork:" root or a bare path, using the server
 * and temporary directory shared from OCVSJobTest. Most tests begin with importAndCheckout, which
 * creates a working copy. The tests then run ocvs in-process with global options such as -z, -n,
 * -q, -Q and -C. One test calls OCVSUpdate.executeCommand directly with a do-not-exec option.
 * Another group starts OCVSMain as a separate Java process to check help, version, CVSROOT and
 * CVS_CLIENT_LOG. Most results are cross-checked with the server's reference cvs.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** ocvs over ":fork:" and a bare path, the global options and the main program. */
class OCVSForkJobsTest extends OCVSJobTest {

  /**
   * Imports a single a.txt holding "1" through the fork root, then checks the module out into dir
   * with CVSROOT set to the bare repository path, so both ways of naming the repository are used
   * before any test starts; stderr becomes the failure message.
   */
  File importAndCheckout(String module, String dir) throws Exception {
    write(new File(tmp, module + "/a.txt"), "1\n");
    ok(new File(tmp, module), "-d", server.forkRoot(), "import", "-m", "m", module, "V", "R");
    Run checkout = ocvs(tmp, Map.of("CVSROOT", server.repository.getPath()), "", "checkout", "-d", dir, module);
    assertEquals(0, checkout.code(), checkout.err());
    return new File(tmp, dir);
  }

  @Test
  void forkAndBarePathRoots() throws Exception {
    File w = importAndCheckout("fk", "w");
    // The checkout was driven by a bare path in CVSROOT, yet the working copy must record the fork
    // root, so later commands in w go over :fork: again.
    assertEquals(server.forkRoot() + "\n", read(new File(w, "CVS/Root")));
    write(new File(w, "a.txt"), "2\n");
    ok(w, "commit", "-m", "two");
    // An empty quiet dry-run update from the reference cvs means the commit left CVS/Entries
    // agreeing with the file on disk.
    assertEquals("", server.cvs(w, "-n", "-q", "update"));
    assertEquals("2\n", server.cvs(tmp, "-d", server.repository.getPath(), "checkout", "-p", "fk/a.txt"));
  }

  @Test
  void globalOptions() throws Exception {
    File mine = importAndCheckout("go", "mine");
    // -z is given as a separate value here and joined as "-z9" further down, so both spellings
    // must parse.
    ok(tmp, "-d", server.forkRoot(), "-z", "9", "checkout", "-d", "theirs", "go");
    File theirs = new File(tmp, "theirs");
    assertEquals("1\n", read(new File(theirs, "a.txt")));
    // A hundred repeated lines give the compressed session something to compress.
    write(new File(theirs, "a.txt"), "2\n".repeat(100));
    ok(theirs, "-z9", "commit", "-m", "z");
    assertEquals("2\n".repeat(100), server.cvs(tmp, "-d", server.repository.getPath(), "checkout", "-p", "go/a.txt"));

    // With -n the update only reports "U a.txt"; the file stays "1" and stderr still carries the
    // "Updating ." line.
    Run dryRun = ocvs(mine, "", "-n", "update");
    assertEquals("U a.txt\n", dryRun.out());
    assertEquals("1\n", read(new File(mine, "a.txt")));
    assertEquals("cvs update: Updating .\n", dryRun.err());
    // Without -n this update really applies theirs' change, and -q removes the directory message
    // so stderr is empty.
    Run quiet = ocvs(mine, "", "-q", "-E", "update");
    assertEquals("U a.txt\n", quiet.out());
    assertEquals("", quiet.err());
    write(new File(mine, "a.txt"), "3\n");
    ok(mine, "-Q", "commit", "-m", "quiet");
    // After mine's own commit nothing is left to update, and with -Q neither stream carries
    // anything.
    Run reallyQuiet = ocvs(mine, "", "-Q", "update");
    assertEquals("", reallyQuiet.out() + reallyQuiet.err());

    // The message is stored as ISO-8859-1 bytes, so reading the log back with -C ISO-8859-1 must
    // decode it to the same two non-ASCII characters.
    Files.write(new File(tmp, "message").toPath(), "gr\u00fc\u00dfe".getBytes(ISO_8859_1));
    write(new File(mine, "a.txt"), "4\n");
    ok(mine, "commit", "-F", new File(tmp, "message").getPath());
    assertTrue(ocvs(mine, "", "-C", "ISO-8859-1", "log", "a.txt").out().contains("\ngr\u00fc\u00dfe\n"));
  }

  @Test
  void responsesSkippedUnderNoExecDiskAreReadWhole() throws Exception {
    File mine = importAndCheckout("nx", "nxmine");
    // Theirs is a second working copy that moves the head to "2" while mine stays at "1".
    ocvs(tmp, "", "-d", server.forkRoot(), "checkout", "-d", "nxtheirs", "nx");
    write(new File(tmp, "nxtheirs/a.txt"), "2\n");
    ok(new File(tmp, "nxtheirs"), "commit", "-m", "two");
    // As the navigator's services do: -n stays in the session but is not sent, so the server sends Updated.
    OCVSCommand update = new OCVSUpdate() {
      // Runs once the session exists, so the option stays in the session for the client but is
      // left out of what reaches the server.
      protected void sessionStarted(OCVSSession session, Map options, OCVSResource[] resources) {
        options.remove(OPTION_DO_NOT_EXEC_DISK);
      }
    };
    java.io.ByteArrayOutputStream err = new java.io.ByteArrayOutputStream();
    Map options = new java.util.LinkedHashMap();
    // Only the key matters here; its value is null.
    options.put(OCVSCommand.OPTION_DO_NOT_EXEC_DISK, null);
    // Input is null and stdout is thrown away; only stderr is kept for the assertions.
    int code = update.executeCommand(new OCVSProcessIO(null, new java.io.PrintStream(new java.io.ByteArrayOutputStream()),
                                     new java.io.PrintStream(err)), mine, options, new String[] { "a.txt" });
    assertEquals(0, code, err.toString());
    // If the client failed to read a skipped Updated response to its end, the leftover bytes would
    // be taken as a response name, and this message would appear.
    assertFalse(err.toString().contains("unrecognized response"), err.toString());
    // The file must keep its old content even though the server sent the new one.
    assertEquals("1\n", read(new File(mine, "a.txt")));
  }

  @Test
  void help() throws Exception {
    // With no arguments the program prints its usage on stderr and exits with 1.
    Run usage = java(tmp, Map.of(), "");
    assertEquals(1, usage.code());
    assertTrue(usage.err().startsWith("Usage: ocvs [cvs-options] command [command-options-and-arguments]\n"));
    Run commands = java(tmp, Map.of(), "", "--help-commands");
    assertEquals(0, commands.code());
    assertTrue(commands.err().contains("CVS commands are:\n        add  "));
    Run syntax = java(tmp, Map.of(), "", "--help-syntax");
    assertEquals(0, syntax.code());
    assertEquals(17, syntax.err().split("\n").length);
    Run command = java(tmp, Map.of(), "", "--help", "co");
    // Help for a single command, given here by its alias, exits with 255 and prints only the one
    // usage line.
    assertEquals(255, command.code());
    assertEquals("Usage: ocvs [-C.d.EHnQqwz.] checkout|co|get [-cD.d.fk.lNnPRr.s] arguments\n", command.err());
    Run version = java(tmp, Map.of(), "", "--version");
    assertEquals(0, version.code());
    assertTrue(version.out().contains("Concurrent Versions System (OCVS)"));
  }

  @Test
  void environmentAndClientLog() throws Exception {
    // With CVS_CLIENT_LOG set to a prefix, what the client sent lands in "trace.in" and what the
    // server answered lands in "trace.out", as the two reads below show.
    Run ls = java(tmp, Map.of("CVSROOT", server.forkRoot(), "CVS_CLIENT_LOG", tmp + "/trace"), "", "ls");
    assertEquals(0, ls.code(), ls.err());
    assertTrue(ls.out().startsWith("CVSROOT\n"), ls.out());
    assertTrue(read(new File(tmp, "trace.in")).startsWith("Valid-responses ok error M E "));
    assertTrue(read(new File(tmp, "trace.in")).endsWith("\nls\n"));
    assertTrue(read(new File(tmp, "trace.out")).startsWith("Valid-requests "));
  }
}
