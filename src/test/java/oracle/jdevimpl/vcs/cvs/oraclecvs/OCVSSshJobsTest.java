/*
 * Runs ocvs keygen and ocvs jobs over ":ssh2:" and ":ext:" roots against a local sshd. startSshd
 * runs once before the tests. It creates two RSA keys with ocvs, adds the test user, gives that
 * user the repository, and starts sshd with both public keys authorized. Both connection tests
 * pass their root to jobs, which runs the same import, checkout, commit and update sequence and
 * checks the result with the server's own cvs. The tests use key, passKey and the server and tmp
 * helpers inherited from OCVSJobTest.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * keygen, and ocvs over ":ssh2:" and ":ext:" to Debian's openssh-server, started here on
 * 127.0.0.1:22 for a test user whose authorized key ocvs made.
 */
class OCVSSshJobsTest extends OCVSJobTest {
  static final String USER = "ocvstest";
  static File key;
  static File passKey;
  static Process sshd;

  @BeforeAll
  static void startSshd() throws Exception {
    File dir = server.dir;
    // One key has no passphrase and is used by the ext script. The other is protected by "phrase"
    // and is used by the ssh2 root.
    key = keygen(dir, "id_rsa", "");
    passKey = keygen(dir, "id_pass", "phrase");
    // The "id ||" guard creates the user only when it is missing, so the setup can run again on
    // the same machine.
    run("sh", "-c", "id " + USER + " || useradd -m -s /bin/sh " + USER);
    // Setting the password field to "*" means no password can match, so only key login can
    // succeed.
    run("usermod", "-p", "*", USER);
    // Commands reached over ssh run as this user, so the user must be able to write the
    // repository.
    run("chown", "-R", USER, server.repository.getPath());
    // An ed25519 host key is what the known_hosts check in ssh2 expects to find.
    run("ssh-keygen", "-q", "-t", "ed25519", "-N", "", "-f", dir + "/host_key");
    File config = new File(dir, "sshd_config");
    // StrictModes is off because the key files sit in the server folder, which the test user does
    // not own.
    Files.writeString(config.toPath(), "Port 22\nListenAddress 127.0.0.1\nHostKey " + dir + "/host_key\n" +
                      "AuthorizedKeysFile " + key + ".pub " + passKey + ".pub\nStrictModes no\nUsePAM no\nPidFile " + dir + "/sshd.pid\n");
    // sshd needs this privilege-separation folder to exist before it will start.
    new File("/run/sshd").mkdirs();
    // -D keeps sshd in the foreground as the child process, and -e sends its log to stderr, which
    // is captured in sshd.log for the failure message.
    sshd = new ProcessBuilder("/usr/sbin/sshd", "-D", "-e", "-f", config.getPath()).redirectErrorStream(true)
        .redirectOutput(new File(dir, "sshd.log")).start();
    // Polls up to 100 times at 100 ms intervals, about ten seconds in all, and returns on the
    // first connection that succeeds.
    for (int i = 0; i < 100; i++) {
      try (Socket socket = new Socket("127.0.0.1", 22)) {
        return;
      } catch (java.io.IOException notYet) {
        Thread.sleep(100);
      }
    }
    fail("sshd did not start: " + Files.readString(new File(dir, "sshd.log").toPath()));
  }

  @AfterAll
  static void stopSshd() {
    sshd.destroy();
  }

  /** ocvs keygen rsa, with the passphrase typed at its prompt. */
  static File keygen(File dir, String name, String passphrase) {
    // The passphrase and a newline are supplied as stdin to answer the keygen prompt. An empty
    // passphrase sends only the newline.
    OCVSProcessIO io = new OCVSProcessIO(new ByteArrayInputStream((passphrase + "\n").getBytes()), new PrintStream(System.out), System.err);
    assertEquals(0, OCVSMain.exec(io, dir, new String[0], null, new String[] { "keygen", "rsa", name, "ocvs test" }));
    File key = new File(dir, name);
    // Clearing read access for everyone and then granting it to the owner alone leaves the private
    // key owner-readable, which ssh requires before it will use a key.
    key.setReadable(false, false);
    key.setReadable(true, true);
    return key;
  }

  static void run(String... command) throws Exception {
    assertEquals(0, new ProcessBuilder(command).redirectErrorStream(true).start().waitFor(), String.join(" ", command));
  }

  @Test
  void keygen() throws Exception {
    // The DSA key is protected by "phrase", so the PEM file carries the encrypted header checked
    // below.
    Run dsa = ocvs(tmp, "phrase\n", "keygen", "dsa", "dsa_key", "dsa comment");
    assertEquals(0, dsa.code(), dsa.err());
    assertTrue(dsa.out().contains("Finger print: SHA256:"));
    File key = new File(tmp, "dsa_key");
    assertTrue(read(key).contains("Proc-Type: 4,ENCRYPTED"));
    key.setReadable(false, false);
    key.setReadable(true, true);
    // ssh-keygen -y rebuilds the public key from the private key. It must equal the .pub file once
    // the trailing " dsa comment" is removed.
    Process publicKey = new ProcessBuilder("ssh-keygen", "-y", "-P", "phrase", "-f", key.getPath()).start();
    String pub = read(new File(tmp, "dsa_key.pub"));
    assertEquals(pub.replace(" dsa comment\n", ""), new String(publicKey.getInputStream().readAllBytes()).trim());
    assertTrue(pub.startsWith("ssh-dss "));
    assertTrue(read(new File(server.dir, "id_rsa.pub")).startsWith("ssh-rsa "));
  }

  /** import, checkout twice, commit in one working copy and update the other. */
  void jobs(String root, String module, Map<String, String> env, String input) throws Exception {
    write(new File(tmp, "src/a.txt"), "1\n");
    Run imported = java(new File(tmp, "src"), env, input, "-d", root, "import", "-m", "m", module, "V", "R");
    assertEquals(0, imported.code(), imported.err());
    assertEquals(0, java(tmp, env, input, "-d", root, "checkout", "-d", "w1", module).code());
    assertEquals(0, java(tmp, env, input, "-d", root, "checkout", "-d", "w2", module).code());
    write(new File(tmp, "w1/a.txt"), "2\n");
    assertEquals(0, java(new File(tmp, "w1"), env, input, "commit", "-m", "two").code());
    Run update = java(new File(tmp, "w2"), env, input, "update");
    assertTrue(update.out().endsWith("U a.txt\n"), update.err());
    assertEquals("2\n", read(new File(tmp, "w2/a.txt")));
    // The server's own cvs confirms the commit. "checkout -p" prints the committed text, and a "-n
    // -q update" in w2 prints nothing, because w2 is already up to date.
    assertEquals("2\n", server.cvs(tmp, "-d", server.repository.getPath(), "checkout", "-p", module + "/a.txt"));
    assertEquals("", server.cvs(new File(tmp, "w2"), "-d", server.repository.getPath(), "-n", "-q", "update"));
  }

  @Test
  void ssh2() throws Exception {
    String root = ":ssh2#key='" + passKey + "':" + USER + "@127.0.0.1:" + server.repository;
    // Answering "no" to the unknown-host prompt aborts the command with exit code 1 and JSch's
    // reject message.
    Run refused = java(tmp, Map.of(), "no\n", "-d", root, "ls");
    assertEquals(1, refused.code());
    assertTrue(refused.out().startsWith("The authenticity of host '127.0.0.1' can't be established."), refused.out());
    assertEquals("cvs [ls aborted]: JSch: reject HostKey: 127.0.0.1\n", refused.err());
    // The answers are used in order by the host prompts and then the passphrase prompt. Once the
    // host key is in known_hosts under server.home, jobs only needs "phrase".
    Run accepted = java(tmp, Map.of(), "yes\nyes\nphrase\n", "-d", root, "ls");
    assertEquals(0, accepted.code(), accepted.err());
    assertTrue(accepted.out().contains("Passphrase for " + passKey + ": CVSROOT\n"), accepted.out());
    assertTrue(read(new File(server.home, ".ssh/known_hosts")).startsWith("127.0.0.1 ssh-ed25519 "));
    jobs(root, "ssh2", Map.of(), "phrase\n");
  }

  @Test
  void ext() throws Exception {
    File rsh = new File(tmp, "rsh");
    // The CVS_RSH script calls ssh with the unprotected key, a separate known_hosts file,
    // accept-new and BatchMode, so nothing prompts and jobs gets empty input.
    write(rsh, "#!/bin/sh\nexec ssh -i " + key + " -o UserKnownHostsFile=" + tmp + "/known_hosts " +
          "-o StrictHostKeyChecking=accept-new -o LogLevel=ERROR -o BatchMode=yes \"$@\"\n");
    rsh.setExecutable(true);
    jobs(":ext:" + USER + "@127.0.0.1:" + server.repository, "ext", Map.of("CVS_RSH", rsh.getPath()), "");
  }
}
