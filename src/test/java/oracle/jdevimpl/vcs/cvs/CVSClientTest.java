/*
 * Tests the CVS extension's start, menu wiring and status cache in the example host, against one
 * working copy checked out from a temporary repository. checkOut builds that copy once for the
 * class: it imports b.txt as module mod, checks the module out, then makes b.txt locally changed,
 * leaves f.txt unadded and creates an extra folder with no CVS data. Each test starts the host
 * through start(), which sets the external-client flag and keeps its old value in the static
 * savedExternalClient. Each test must end with stop(), which puts that value back. Start/stop
 * pairs therefore must not nest.
 */
package oracle.jdevimpl.vcs.cvs;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import example.IdeHost;

import oracle.ide.config.ClientSetting;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;
import oracle.jdeveloper.vcs.util.VCSMenuUtils;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The extension's start through the example host, on a working copy made with Debian's cvs. */
class CVSClientTest
{
  private static CVSTestServer server;
  private static File work;
  /**
   * Value of cvs_external_client before start() overwrote it. It may be null when the key was
   * unset, and stop() puts that value back.
   */
  private static Object savedExternalClient;

  @BeforeAll
  static void checkOut() throws Exception
  {
    server = new CVSTestServer();
    // Set before any host starts, so the host's system folder lies inside the server's temporary
    // directory and is deleted with it by close().
    System.setProperty("ide.system.dir", new File(server.dir, "system").getPath());
    String root = server.repository.getPath();
    File src = new File(server.dir, "src");
    src.mkdir();
    Files.writeString(new File(src, "b.txt").toPath(), "line 1\n");
    // Imports src as module mod under vendor tag vendor and release tag start, so b.txt enters at
    // revision 1.1.1.1.
    server.cvs(src, "-d", root, "import", "-m", "init", "mod", "vendor", "start");
    // Checks out into server.dir, which creates server.dir/mod, the folder the next line names.
    server.cvs(server.dir, "-d", root, "checkout", "mod");
    work = new File(server.dir, "mod");

    File b = new File(work, "b.txt");
    Files.writeString(b.toPath(), "changed\n");
    // Moves the timestamp 10 s ahead so it differs from the one the checkout recorded, even when
    // the write falls in the same second.
    b.setLastModified(b.lastModified() + 10000);
    Files.writeString(new File(work, "f.txt").toPath(), "unadded\n");
    // extra gets no CVS subfolder, so g.txt lies outside any working copy, as the status-cache
    // test expects.
    new File(work, "extra").mkdir();
    Files.writeString(new File(work, "extra/g.txt").toPath(), "outside\n");
  }

  @AfterAll
  static void removeServer() throws Exception
  {
    // Stops the pserver processes and deletes the whole temporary directory, including the system
    // folder set above.
    server.close();
  }

  @Test
  void startsAndShutsDown() throws Exception
  {
    // The stored map holds only useOverlays=false, so the test can see initialize keep that value
    // while adding the other defaults. The previous value goes back in the finally block.
    ClientSetting settings = ClientSetting.findOrCreate(CVSClient.CVS_EXTENSION_ID);
    Object previous = settings.getData("cvs_versioning_properties");
    VCSPropertyMap stored = new VCSPropertyMap();
    stored.setMap(new HashMap(Map.of("useOverlays", Boolean.FALSE)));
    settings.putData("cvs_versioning_properties", stored);

    // Listeners present before start are subtracted later, so only those this activation added are
    // checked for removal after stop.
    List<Object> before = List.of(VCSMenuUtils.getContextMenuListeners());
    List<Object> contextMenuListeners = new ArrayList<>();
    IdeHost host = start();
    CVSClient client = CVSClient.getInstance();
    try
    {
      // initialize: the stored value wins over its default, the other defaults join it
      Map properties = client.getProperties();
      assertEquals(Boolean.FALSE, properties.get("useOverlays"));
      assertNotNull(properties.get("useLabelDecorations"));
      assertNotNull(properties.get("cvs_path"));
      assertNotNull(settings.getData("cvs_command_options"));

      // activate
      assertNotNull(client.getController());
      assertTrue(client.getStatusCache() instanceof CVSStatusCache);
      assertTrue(items(MenuManager.getJMenu("Versioning")).contains(host.action("OPERATION_COMMIT_CMD_ID")));
      assertTrue(List.of(VCSMenuUtils.getContextMenuListeners()).stream()
                   .anyMatch(l -> l instanceof CVSContextMenuListener));
      contextMenuListeners.addAll(List.of(VCSMenuUtils.getContextMenuListeners()));
      contextMenuListeners.removeAll(before);
    }
    finally
    {
      // Done in finally, so the flag and the host are reset even when an assertion above fails.
      stop(host);
      settings.putData("cvs_versioning_properties", previous);
    }
    // Deactivation must clear the controller and the status cache, and remove these four actions
    // from the host.
    assertNull(client.getController());
    assertNull(client.getStatusCache());
    for (String id : new String[] { "OPERATION_COMMIT_CMD_ID", "OPERATION_LOCK_CMD_ID",
                                    "OPERATION_UNLOCK_CMD_ID", "OPERATION_MERGE_CMD_ID" })
      assertNull(host.action(id), id);
    assertFalse(List.of(VCSMenuUtils.getContextMenuListeners()).stream()
                  .anyMatch(contextMenuListeners::contains));
  }

  @Test
  void menuActionsFollowTheSelection() throws Exception
  {
    IdeHost host = start("b.txt");
    try
    {
      // a session is open on the sandbox once a connection names its root
      Map details = new HashMap(Map.of("name", "repo", "root", server.repository.getPath()));
      // Run on the event thread and waited for, so the connection naming the repository root
      // exists before the menu is opened.
      SwingUtilities.invokeAndWait(() -> CVSConnectionNodes.getConnectionListAPI().addConnection(details));
      IdeAction commit = host.action("OPERATION_COMMIT_CMD_ID");
      IdeAction add = host.action("OPERATION_ADD_CMD_ID");
      // b.txt is locally changed, so Commit applies to it and Add does not. For the unadded f.txt,
      // the two are reversed.
      openVersioningMenu();
      assertTrue(commit.isEnabled());
      assertFalse(add.isEnabled());

      host.select("f.txt");
      openVersioningMenu();
      assertFalse(commit.isEnabled());
      assertTrue(add.isEnabled());
    }
    finally
    {
      // Removes the connection added above, so later tests start without it, even if an assertion
      // failed.
      SwingUtilities.invokeAndWait(() -> CVSConnectionNodes.getConnectionListAPI().removeConnection("repo"));
      stop(host);
    }
  }

  /** The states of files in working copies are in CVSFilePartsTest.overlaysForEachStatus. */
  @Test
  void statusCacheKnowsFilesOutsideAWorkingCopyAndItsAdminFiles() throws Exception
  {
    IdeHost host = start();
    try
    {
      VCSStatusCache cache = CVSClient.getInstance().getStatusCache();
      // g.txt sits in a folder with no CVS data, and CVS/Entries is the working copy's own admin
      // file.
      assertSame(CVSFileStatus.STATUS_NOT_UNDER_CVS, cache.get(url("extra/g.txt")));
      assertSame(CVSFileStatus.STATUS_ADMINISTRATIVE, cache.get(url("CVS/Entries")));
    }
    finally
    {
      stop(host);
    }
  }

  /** The example host over the working copy, with Debian's cvs as the client (the test's choice). */
  private static IdeHost start(String... files) throws Exception
  {
    IdeHost host = IdeHost.start(work, files);
    // The flag is written into the live general map after the host has started. Map.put returns
    // the old value, or null when the key was absent.
    Map general = CVSClient.getInstance().getGeneralPropertyData().getMap();
    savedExternalClient = general.put("cvs_external_client", Boolean.TRUE);
    return host;
  }

  private static void stop(IdeHost host)
  {
    // Puts back even a null old value, so the key stays present rather than being removed.
    CVSClient.getInstance().getGeneralPropertyData().getMap().put("cvs_external_client", savedExternalClient);
    host.stop();
  }

  private static URL url(String file)
  {
    return URLFactory.newFileURL(new File(work, file));
  }

  /** Opens the main Versioning menu as the user would: its items update for the selection. */
  private static void openVersioningMenu() throws Exception
  {
    // setSelected(true) fires menuSelected to the menu's listeners, which is when the items update
    // for the selection. Deselecting at once leaves the menu closed.
    SwingUtilities.invokeAndWait(() -> {
      JMenu menu = MenuManager.getJMenu("Versioning");
      menu.setSelected(true);
      menu.setSelected(false);
    });
  }

  private static List<Object> items(JMenu menu)
  {
    List<Object> actions = new ArrayList<>();
    for (int i = 0; i < menu.getItemCount(); i++)
      if (menu.getItem(i) != null)
        actions.add(menu.getItem(i).getAction());
    return actions;
  }
}
