/*
 * Reads a file's cvs log through CVSLogModel, once with the internal client and once with the
 * external one, and checks the revisions, tags, author, line counts, messages and date of the
 * history entries it returns. Import creates 1.1 and the vendor revision 1.1.1.1. Two commits add
 * 1.2 and 1.3, and a tag marks 1.3. The IDE host is started on the working copy only after the
 * repository is ready.
 */
package oracle.jdevimpl.vcs.cvs.util.log;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Date;

import example.IdeHost;

import oracle.ide.net.URLFactory;
import oracle.javatools.history.HistoryEntry;
import oracle.jdeveloper.history.RevisionIdentifier;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSTestServer;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The history of a file: cvs log, through the history provider, as entries. */
class CVSLogModelTest
{
  @ParameterizedTest
  @ValueSource(booleans = { false, true })
  void logBecomesHistoryEntries(boolean external) throws Exception
  {
    try (CVSTestServer server = new CVSTestServer())
    {
      System.setProperty("ide.system.dir", new File(server.dir, "system").getPath());
      File src = new File(server.dir, "src");
      src.mkdir();
      Files.writeString(new File(src, "a.txt").toPath(), "1\n");
      server.cvs(src, "-d", server.forkRoot(), "import", "-m", "init", "mod", "vendor", "start");
      server.cvs(server.dir, "-d", server.forkRoot(), "checkout", "mod");
      File work = new File(server.dir, "mod");
      File file = new File(work, "a.txt");
      // A message of separators only leaves nothing after the revision header.
      for (String message : new String[] { ";", "third\nline" })
      {
        Files.writeString(file.toPath(), message);
        server.cvs(work, "commit", "-m", message);
      }
      // T1 tags the working copy's current revisions, so on a.txt it lands on 1.3.
      server.cvs(work, "tag", "T1");

      IdeHost host = IdeHost.start(work);
      try
      {
        CVSClient.getInstance().getGeneralPropertyData().getMap().put("cvs_external_client", external);
        CVSLogModel model = new CVSLogModel();
        URL url = URLFactory.newFileURL(file.getPath());
        assertTrue(model.isProviderFor(url));
        // Four entries come back, newest first: 1.3, 1.2, 1.1 and then the vendor revision.
        HistoryEntry[] entries = model.getEntries(url, null);
        assertEquals(4, entries.length);
        String[] revisions = { "1.3", "1.2", "1.1", "1.1.1.1" };
        for (int i = 0; i < entries.length; i++)
          assertEquals(revisions[i], ((RevisionIdentifier)value(entries[i], CVSLogModel.PROPERTY_REVISION)).getLabel());
        assertEquals("T1", value(entries[0], CVSLogModel.PROPERTY_TAGS));
        assertEquals("start", value(entries[3], CVSLogModel.PROPERTY_TAGS));
        assertEquals(System.getProperty("user.name"), value(entries[0], CVSLogModel.PROPERTY_AUTHOR));
        // 1.3 replaced the one-line ";" with the two-line "third\nline", which gives two lines
        // added and one removed.
        assertEquals("+2 -1", value(entries[0], CVSLogModel.PROPERTY_LINES));
        assertEquals("third\nline", value(entries[0], CVSLogModel.PROPERTY_MESSAGE).toString().trim());
        assertEquals("Initial revision", value(entries[2], CVSLogModel.PROPERTY_MESSAGE).toString().trim());
        Date date = (Date)value(entries[0], CVSLogModel.PROPERTY_DATE);
        // The commits happen moments earlier, so the newest date must fall within one minute of
        // the current time.
        assertTrue(Math.abs(date.getTime() - System.currentTimeMillis()) < 60000, date.toString());
      }
      finally
      {
        host.stop();
      }
    }
  }

  private static Object value(HistoryEntry entry, int property)
  {
    // Turns a property index into its key through the PROPERTIES array, then reads that key from
    // the entry.
    return entry.getValue(CVSLogModel.PROPERTIES[property]);
  }
}
