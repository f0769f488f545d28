/*
 * Fetches revision 1.1 of a file after a commit has made 1.2, once with the internal client and
 * once with the external one. It checks that the returned CVSRevisionInfo holds 1.1's version and
 * text, and that the working file still holds 1.2's text. The repository and working copy are
 * built before the host starts, and the host is stopped in finally.
 */
package oracle.jdevimpl.vcs.cvs.util.revision;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import example.IdeHost;

import oracle.ide.net.URLFactory;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSTestServer;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** An older revision of a working copy's file, fetched with either runner. */
class CVSRevisionUtilsTest
{
  @ParameterizedTest
  @ValueSource(booleans = { false, true })
  void revisionContentsAreDownloaded(boolean external) throws Exception
  {
    try (CVSTestServer server = new CVSTestServer())
    {
      System.setProperty("ide.system.dir", new File(server.dir, "system").getPath());
      File src = new File(server.dir, "src");
      src.mkdir();
      Files.writeString(new File(src, "a.txt").toPath(), "one\n");
      server.cvs(src, "-d", server.forkRoot(), "import", "-m", "init", "mod", "vendor", "start");
      server.cvs(server.dir, "-d", server.forkRoot(), "checkout", "mod");
      File work = new File(server.dir, "mod");
      Files.writeString(new File(work, "a.txt").toPath(), "two\n");
      // After this commit, the working copy holds revision 1.2 with "two\n".
      server.cvs(work, "commit", "-m", "two");

      IdeHost host = IdeHost.start(work);
      try
      {
        CVSClient.getInstance().getGeneralPropertyData().getMap().put("cvs_external_client", external);
        CVSRevisionInfo info =
          CVSRevisionUtils.downloadContents(URLFactory.newFileURL(new File(work, "a.txt").getPath()), "1.1", null, true);
        assertEquals("1.1", info.getVersion());
        assertEquals("one\n", new String(info.getContents()));
        // Downloading the old revision leaves the working file at its committed content.
        assertEquals("two\n", Files.readString(new File(work, "a.txt").toPath()));
      }
      finally
      {
        host.stop();
      }
    }
  }
}
