package oracle.jdevimpl.vcs.cvs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A temporary CVS repository served by Debian's cvs, for tests: "cvs pserver" behind a loopback
 * listener in the test JVM (one process per connection), and the ":fork:" root. The pserver user
 * is USER with PASSWORD, mapped to the system user nobody. The tests' own pass file and home are
 * in environment(). Runs as root (pserver switches to nobody).
 */
public final class CVSTestServer implements AutoCloseable {
  public static final String USER = "alice";
  public static final String PASSWORD = "secret";
  // crypt(3) of PASSWORD (MD5-based), as CVSROOT/passwd holds it.
  private static final String PASSWORD_CRYPT = "$1$ocvs$OXHQm.2LPPTs.PNWLi.4T.";

  public final File dir;
  public final File repository;
  public final File home;
  private final ServerSocket listener;
  private final List<Process> processes = new ArrayList<>();

  public CVSTestServer() throws IOException, InterruptedException {
    dir = Files.createTempDirectory("cvstest").toFile();
    dir.setReadable(true, false);
    dir.setExecutable(true, false);
    repository = new File(dir, "repo");
    home = new File(dir, "home");
    home.mkdir();
    exec(dir, "cvs", "-d", repository.getPath(), "init");
    Files.writeString(new File(repository, "CVSROOT/passwd").toPath(), USER + ":" + PASSWORD_CRYPT + ":nobody\n");
    Files.writeString(new File(repository, "CVSROOT/config").toPath(), "SystemAuth=no\n", StandardOpenOption.APPEND);
    exec(dir, "chown", "-R", "nobody:nogroup", repository.getPath());
    listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    Thread acceptor = new Thread(this::serve, "cvs pserver listener");
    acceptor.setDaemon(true);
    acceptor.start();
  }

  public int getPort() {
    return listener.getLocalPort();
  }

  public String pserverRoot() {
    return ":pserver:" + USER + "@127.0.0.1:" + getPort() + repository.getPath();
  }

  public String forkRoot() {
    return ":fork:" + repository.getPath();
  }

  /** CVS_PASSFILE and HOME of the test, for either client. */
  public Map<String, String> environment() {
    Map<String, String> env = new HashMap<>();
    env.put("CVS_PASSFILE", new File(dir, "cvspass").getPath());
    env.put("HOME", home.getPath());
    return env;
  }

  /** Runs Debian's cvs client in dir and returns its standard output. */
  public String cvs(File dir, String... args) throws IOException, InterruptedException {
    List<String> command = new ArrayList<>(List.of("cvs", "-f"));
    command.addAll(Arrays.asList(args));
    ProcessBuilder builder = new ProcessBuilder(command).directory(dir).redirectError(ProcessBuilder.Redirect.DISCARD);
    builder.environment().putAll(environment());
    Process process = builder.start();
    process.getOutputStream().close();
    String out = new String(process.getInputStream().readAllBytes());
    process.waitFor();
    return out;
  }

  private static void exec(File dir, String... command) throws IOException, InterruptedException {
    Process process = new ProcessBuilder(command).directory(dir).inheritIO().start();
    if (process.waitFor() != 0)
      throw new IOException("failed: " + String.join(" ", command));
  }

  private void serve() {
    try {
      while (true) {
        Socket socket = listener.accept();
        Process process = new ProcessBuilder("cvs", "-f", "--allow-root=" + repository.getPath(), "pserver")
            .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        synchronized (processes) {
          processes.add(process);
        }
        pipe(socket.getInputStream(), process.getOutputStream(), null);
        pipe(process.getInputStream(), socket.getOutputStream(), socket);
      }
    } catch (IOException closed) {
      // close() ends the listener
    }
  }

  private static void pipe(InputStream in, OutputStream out, Socket socket) {
    Thread thread = new Thread(() -> {
      try (in; out) {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) >= 0; out.flush())
          out.write(buffer, 0, n);
      } catch (IOException e) {
        // the other side went away
      } finally {
        try {
          if (socket != null) socket.close();
        } catch (IOException e) {
          // already closed
        }
      }
    });
    thread.setDaemon(true);
    thread.start();
  }

  @Override
  public void close() throws IOException, InterruptedException {
    listener.close();
    synchronized (processes) {
      for (Process process : processes) process.destroy();
    }
    exec(dir.getParentFile(), "rm", "-rf", dir.getPath());
  }

}
