/*
 * Base class for ocvs tests that run the tool the way a user would. One CVSTestServer is started
 * before the tests of a class and closed after them, while each test gets its own temporary
 * directory. ocvs calls OCVSMain.exec in the same JVM with the server's environment plus extras
 * and collects stdout and stderr as UTF-8. java starts OCVSMain in a separate JVM instead. module
 * imports fixture files with the reference cvs. write gives every file a strictly later
 * modification time.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import static java.nio.charset.StandardCharsets.UTF_8;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdevimpl.vcs.cvs.CVSTestServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Runs ocvs as a user does, in-process through OCVSMain.exec, against a CVSTestServer. */
abstract class OCVSJobTest {
  /**
   * Shared by all tests of a class, set in startServer and closed in stopServer.
   */
  static CVSTestServer server;
  @TempDir File tmp;

  /**
   * Exit code with everything written to stdout and stderr.
   */
  record Run(int code, String out, String err) {}

  @BeforeAll
  static void startServer() throws Exception {
    server = new CVSTestServer();
  }

  @AfterAll
  static void stopServer() throws Exception {
    server.close();
  }

  /** The pserver root with the password in it, for Debian's cvs. */
  static String passwordRoot() {
    // Inserts ":PASSWORD" after the user name in the pserver root, so the reference cvs can
    // authenticate without a login step.
    return server.pserverRoot().replace(CVSTestServer.USER + "@", CVSTestServer.USER + ":" + CVSTestServer.PASSWORD + "@");
  }

  Run ocvs(File dir, String input, String... args) {
    return ocvs(dir, Map.of(), input, args);
  }

  Run ocvs(File dir, Map<String, String> extraEnv, String input, String... args) {
    // Copied into a mutable map so that the extra entries, applied second, override the server's
    // values of the same name.
    Map<String, String> env = new HashMap<>(server.environment());
    env.putAll(extraEnv);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // The input is encoded with the platform default charset, while both outputs are written and
    // later decoded as UTF-8.
    OCVSProcessIO io = new OCVSProcessIO(new ByteArrayInputStream(input.getBytes()), new PrintStream(out, true, UTF_8),
                                         new PrintStream(err, true, UTF_8));
    int code = OCVSMain.exec(io, dir, OCVSMain.convertMapToEnvp(env), null, args);
    return new Run(code, out.toString(UTF_8), err.toString(UTF_8));
  }

  /** ocvs in dir, which must succeed. */
  void ok(File dir, String... args) {
    Run run = ocvs(dir, "", args);
    assertEquals(0, run.code(), run.err());
  }

  /** ocvs as a program of its own, with user.home in the test's home. */
  Run java(File dir, Map<String, String> extraEnv, String input, String... args) throws Exception {
    // Uses the same java binary and class path as the test, pointing user.home at the server's
    // home directory.
    List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-Duser.home=" + server.home,
                                                   "-cp", System.getProperty("java.class.path"), OCVSMain.class.getName()));
    command.addAll(Arrays.asList(args));
    // Sending stderr to a file, and reading stdout fully before waitFor, keep the child from
    // blocking on a full pipe.
    File err = new File(tmp, "stderr");
    ProcessBuilder builder = new ProcessBuilder(command).directory(dir).redirectError(err);
    builder.environment().putAll(server.environment());
    builder.environment().putAll(extraEnv);
    Process process = builder.start();
    process.getOutputStream().write(input.getBytes());
    // Closing the child's stdin gives it end of input after the given text.
    process.getOutputStream().close();
    // Decoded with the platform default charset.
    String out = new String(process.getInputStream().readAllBytes());
    return new Run(process.waitFor(), out, read(err));
  }

  /** Imports a module through the pserver with Debian's cvs; files are "path", "content" pairs. */
  String module(String name, String... files) throws Exception {
    File source = new File(tmp, "import-" + name);
    // Arguments come in path and content pairs; an odd count makes files[i + 1] go out of bounds.
    for (int i = 0; i < files.length; i += 2)
      write(new File(source, files[i]), files[i + 1]);
    // The vendor tag is "vendor" and the release tag is "start", which tests later see as the tag
    // of revision 1.1.1.1.
    server.cvs(source, "-Q", "-d", passwordRoot(), "import", "-m", "start", name, "vendor", "start");
    return name;
  }

  /**
   * Starts one hour in the past; each write moves it one second later, so the first written file
   * gets load time minus 3599 seconds.
   */
  private static long stamp = System.currentTimeMillis() - 3600_000;

  /** Writes a file with a time of its own, so that it differs from what CVS/Entries recorded. */
  static void write(File file, String content) throws IOException {
    file.getParentFile().mkdirs();
    Files.writeString(file.toPath(), content);
    // Strictly increasing past times mean a rewritten file never keeps the time that CVS/Entries
    // recorded, even within one real second.
    file.setLastModified(stamp += 1000);
  }

  static String read(File file) throws IOException {
    return Files.readString(file.toPath());
  }
}
