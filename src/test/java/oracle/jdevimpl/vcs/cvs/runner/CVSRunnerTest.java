/*
 * Runs cvs commands through CVSRunner as CVSRunnerFactory creates it, once with the internal
 * client and once with the external one. start imports module "mod" once and starts the IDE host.
 * Each test then checks out its own working copy, named by a prefix plus the boolean, so the two
 * parameter runs never share a folder. runner() writes the cvs_external_client setting before
 * asking the factory, because the factory's choice follows that setting. The tests cover monitors,
 * answering a prompt, timeouts, and the lock-wait monitor.
 */
package oracle.jdevimpl.vcs.cvs.runner;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import example.IdeHost;

import oracle.ide.net.URLFactory;
import oracle.jdeveloper.vcs.util.VCSProcessUtils;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSTestServer;
import oracle.jdevimpl.vcs.cvs.error.CVSMonitorException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The internal and the external runner, as the factory makes them, on working copies of Debian's cvs. */
class CVSRunnerTest
{
  private static CVSTestServer server;
  private static IdeHost host;

  @BeforeAll
  static void start() throws Exception
  {
    server = new CVSTestServer();
    // The system folder property is set before the host starts, so the IDE state stays inside the
    // server's temporary folder.
    System.setProperty("ide.system.dir", new File(server.dir, "system").getPath());
    File src = new File(server.dir, "src");
    src.mkdir();
    Files.writeString(new File(src, "a.txt").toPath(), "1\n");
    server.cvs(src, "-d", server.forkRoot(), "import", "-m", "init", "mod", "vendor", "start");
    host = IdeHost.start(server.dir);
  }

  @AfterAll
  static void stop() throws Exception
  {
    host.stop();
    server.close();
  }

  @ParameterizedTest
  @ValueSource(booleans = { false, true })
  void runsACommandWithMonitorsTimeoutAndPrompter(boolean external) throws Exception
  {
    File work = checkout("w" + external);
    File other = checkout("o" + external);
    // The new content is the folder name, such as "wfalse" or "ofalse", with no newline, so work's
    // file must hold exactly this text after the update.
    Files.writeString(new File(other, "a.txt").toPath(), other.getName());
    server.cvs(other, "commit", "-m", "two");

    CVSRunner update = runner(external, work, "update");
    List<String> out = new ArrayList<>();
    List<String> err = new ArrayList<>();
    update.addOutputMonitor(lines(out));
    update.addErrorMonitor(lines(err));
    update.exec();
    assertEquals(0, update.getExitCode());
    assertEquals(List.of("U a.txt"), out);
    assertEquals(List.of("cvs update: Updating ."), err);
    assertEquals(other.getName(), Files.readString(new File(work, "a.txt").toPath()));

    // The release prompt, answered as the IDE answers it.
    CVSRunner release = runner(external, server.dir, "release", "-d", work.getName());
    release.getParameters().setRoot(server.forkRoot());
    // When "Are you sure" appears on stdout, the monitor waits for the output redirection and then
    // sends "y" to the process.
    release.addOutputMonitor(new CVSProcessStreamMonitor("Are you sure")
    {
      protected void patternMatched(CVSProcess process) throws Exception
      {
        process.waitForRedirectOutput();
        VCSProcessUtils.sendInputData(process.getProcess(), "y");
      }
    });
    release.exec();
    assertEquals(0, release.getExitCode());
    assertFalse(release.isTimedOut());
    assertFalse(work.exists());
  }

  @ParameterizedTest
  @ValueSource(booleans = { false, true })
  void unansweredPromptTimesOut(boolean external) throws Exception
  {
    File work = checkout("t" + external);
    CVSRunner release = runner(external, server.dir, "release", "-d", work.getName());
    release.getParameters().setRoot(server.forkRoot());
    // No monitor answers the release prompt, so the 1000 ms timeout ends the run. The error text
    // ends with message 133 formatted with "1", and the working copy survives.
    release.setTimeout(1000);
    release.exec();
    assertTrue(release.isTimedOut());
    assertNotEquals(0, release.getExitCode());
    assertTrue(release.getErrorText().endsWith(CVSArb.format(133, "1")), release.getErrorText());
    assertTrue(work.exists());
  }

  /** The lock wait monitor every runner has: a local root shows the server's wait at once. */
  @Test
  void lockWaitEndsTheRun() throws Exception
  {
    // This checkout uses the plain repository path, not the fork root.
    server.cvs(server.dir, "-d", server.repository.getPath(), "checkout", "-d", "local", "mod");
    File lock = new File(server.repository, "mod/#cvs.lock");
    // A "#cvs.lock" folder in the module makes cvs wait for the lock. The runner's lock-wait
    // monitor throws message 136 straight away, and the run is not counted as timed out.
    lock.mkdir();
    try
    {
      CVSRunner update = runner(true, new File(server.dir, "local"), "update");
      CVSMonitorException e = assertThrows(CVSMonitorException.class, update::exec);
      assertEquals(CVSArb.getString(136), e.getMessage());
      assertFalse(update.isTimedOut());
    }
    finally
    {
      // Removing the lock in finally keeps later runs on "mod" from waiting.
      lock.delete();
    }
  }

  private static File checkout(String name) throws Exception
  {
    server.cvs(server.dir, "-d", server.forkRoot(), "checkout", "-d", name, "mod");
    return new File(server.dir, name);
  }

  private static CVSRunner runner(boolean external, File dir, String... command)
  {
    // The setting must be in place before createRunner, and the instanceof assertion checks that
    // the factory honoured it.
    CVSClient.getInstance().getGeneralPropertyData().getMap().put("cvs_external_client", external);
    CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
    assertEquals(external, runner instanceof CVSExternalClientRunner);
    runner.setDirURL(URLFactory.newDirURL(dir.getPath()));
    runner.setCmdArray(command);
    // Twenty seconds is enough for the normal runs. unansweredPromptTimesOut lowers it on its own
    // runner.
    runner.setTimeout(20000);
    return runner;
  }

  private static CVSProcessStreamMonitor lines(final List<String> lines)
  {
    return new CVSProcessStreamMonitor()
    {
      // Each line the stream produces is added in order, which the exact list comparisons depend
      // on.
      protected void streamLine(String line, CVSProcess process)
      {
        lines.add(line);
      }
    };
  }
}
