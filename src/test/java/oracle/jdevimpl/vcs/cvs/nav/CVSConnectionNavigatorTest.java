/*
 * Drives the CVS connections navigator in an example host against a test cvs server reached by
 * pserver and by fork. The tests run in their @Order and share static state: each reuses the
 * connections, modules and selection that earlier ones left, so none can run on its own. A typical
 * step selects a tree node with select, clicks a context-menu item with menu, and answers the
 * dialog that appears with a Dialogs answerer started beforehand. waitFor then polls the event
 * thread for the result, and the saved connection file is read back to check what was stored.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import example.IdeHost;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.ExtensionRegistry;
import oracle.ide.controller.MenuManager;
import oracle.ide.docking.DockStation;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.layout.ViewId;
import oracle.ide.migration.MigrationManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Displayable;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.net.URLFactory;
import oracle.ide.util.IdeUtil;
import oracle.jdevimpl.vcs.cvs.CVSTestServer;
import oracle.jdevimpl.vcs.cvs.CVSWorkCopy;
import oracle.jdevimpl.vcs.cvs.Dialogs;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.wiz.connect.CVSConnectAccessMethod;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;

import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.edt;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.waitFor;
import static oracle.jdevimpl.vcs.cvs.wiz.Wizards.*;
import static org.junit.jupiter.api.Assertions.*;

/**
 * The connections navigator's jobs, each started from the example's View menu or the navigator's
 * context menu, with the internal client (the last with the external one) against Debian's cvs
 * (pserver and fork).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Timeout(90)
class CVSConnectionNavigatorTest
{
  static CVSTestServer server;
  static IdeHost host;
  static NavigatorWindow window;
  /**
   * The file the host stores connections in; tests read it after each change that must persist.
   */
  static File saved;

  @BeforeAll
  static void start() throws Exception
  {
    // The pserver login writes the password to the file CVS_PASSFILE names, so the class stops
    // here when the variable is unset.
    assertNotNull(System.getenv("CVS_PASSFILE"), "the pserver login needs CVS_PASSFILE pointing at a scratch file");
    // Set before the server and the host start and cleared in stop, so it holds for every test in
    // the class.
    System.setProperty("jdev.cvs.enablefork", "true");
    server = new CVSTestServer();
    // Module proj gets a.txt holding hello and sub/b.txt, which browseFork and openFileRevision
    // expect.
    importModule("proj", "a.txt", "sub/b.txt");
    host = startHost(server, false);
    saved = new File(ExtensionRegistry.getOracleRegistry().getSystemDirectory("oracle.jdeveloper.cvs"),
                     "cvs_connect.xml");
  }

  @AfterAll
  static void stop() throws Exception
  {
    stopHost(host);
    server.close();
    System.clearProperty("jdev.cvs.enablefork");
  }

  @Test
  @Order(1)
  void showNavigator() throws Exception
  {
    // The item is matched on the resource string with its mnemonic marker stripped, as the menu
    // shows it.
    edt(() -> find(MenuManager.getJMenu("View"), StringUtils.stripMnemonic(CVSArb.getString(177))).doClick());
    window = (NavigatorWindow)DockStation.getDockStation().findDockable(new ViewId("CVSNavigatorWindow", "CVS"));
    assertTrue(DockStation.getDockStation().isDockableVisible(window));
    assertSame(CVSConnectionNodes.getConnectionListNode(), window.getTreeExplorer().getRoot().getUserObject());
  }

  @Test
  @Order(2)
  void createConnection() throws Exception
  {
    // With no labels, select selects the tree root, so the menu that opens is the connection
    // list's.
    select();
    menu("New CVS Connection...");
    Dialog wizard = dialog("Create CVS Connection");
    next(wizard, "Connection");
    edt(() -> {
      named(wizard, JComboBox.class, "AccessMethodCombo").setSelectedItem(CVSConnectAccessMethod.ACCESS_FORK_AS_LOCAL);
      named(wizard, JTextField.class, "RepositoryField").setText(server.repository.getPath());
    });
    next(wizard, "Root");
    next(wizard, "Test");
    next(wizard, "Name");
    edt(() -> named(wizard, JTextField.class, "ConnectionNameField").setText("fork"));
    next(wizard, "Summary");
    press(wizard, "Finish");
    // Finish returns before the node appears, hence the wait; the root is then compared with the
    // fork root both in memory and in the saved file.
    waitFor("the connection", () -> node("fork") != null);
    assertEquals(server.forkRoot(), node("fork").getConnection().getRoot());
    assertTrue(Files.readString(saved.toPath()).contains(server.forkRoot()));
  }

  /** Modules, directories and file revisions of the fork connection. */
  @Test
  @Order(3)
  void browseFork() throws Exception
  {
    assertEquals("CVSROOT proj", labels(select("fork")));
    assertEquals("a.txt [1.1.1.1] sub", labels(select("fork", "proj")));
    assertEquals("b.txt [1.1.1.1]", labels(select("fork", "proj", "sub")));
  }

  /** Open logs in through the password dialog, the overlay shows it; then browse, and close. */
  @Test
  @Order(4)
  void openBrowseCloseWithLogin() throws Exception
  {
    addConnection("ps", server.pserverRoot());
    edt(CVSConnectionNodes::updateOverlays);
    select("ps");
    assertEquals(CVSArb.getString(287), tip(node("ps")));
    // The answerer is started before the menu click, which menu only queues, so it is already
    // polling when the login dialog opens.
    Dialogs login = Dialogs.answer(CVSArb.getString(256), w -> named(w, JPasswordField.class, "PasswordField").setText(CVSTestServer.PASSWORD), "OK");
    menu("Open...");
    login.await();
    // The overlay changes some time after login, so the tip is polled until it is no longer the
    // one shown before login.
    waitFor("the logged-in overlay", () -> !CVSArb.getString(287).equals(tip(node("ps"))));
    assertEquals("CVSROOT proj", labels(select("ps")));
    assertEquals("a.txt [1.1.1.1] sub", labels(select("ps", "proj")));
    select("ps");
    menu("Close");
    waitFor("the close", () -> !node("ps").isOpen());
  }

  /** A double click opens the file revision (fetched from the pserver) in an editor. */
  @Test
  @Order(5)
  void openFileRevision() throws Exception
  {
    select("ps", "proj", "a.txt [1.1.1.1]");
    edt(() -> {
      TreeExplorer tree = window.getTreeExplorer();
      Rectangle r = tree.getPathBounds(tree.getSelectionPath());
      // A press with click count 2 inside the selected row's bounds acts as the double click; no
      // release event is sent.
      tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, 0, r.x + 2, r.y + 2, 2, false, MouseEvent.BUTTON1));
    });
    // The editor's frame is titled with the file name and its revision.
    waitFor("the editor", () -> Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isShowing() && "a.txt [1.1.1.1]".equals(f.getTitle())));
    for (Frame f : Frame.getFrames())
      if ("a.txt [1.1.1.1]".equals(f.getTitle()))
        assertEquals("hello\n", named(f, JTextArea.class, null).getText());
  }

  @Test
  @Order(6)
  void refresh() throws Exception
  {
    // Lists the fork connection's children once, so that this level has already been shown before
    // proj2 is imported and Refresh has to bring it in.
    labels(select("fork"));
    importModule("proj2", "c.txt");
    menu("Refresh");
    // select is called again on each poll, until the list has grown by proj2.
    waitFor("the new module", () -> labels(select("fork")).equals("CVSROOT proj proj2"));
  }

  @Test
  @Order(7)
  void openModuleByName() throws Exception
  {
    select("fork");
    Dialogs name = Dialogs.answer(CVSArb.getString(277), w -> named(w, JTextField.class, null).setText("proj2"), "OK");
    menu("Open Module...");
    name.await();
    waitFor("the module selected", () -> "proj2".equals(((Displayable)selected().getUserObject()).getShortLabel()));
    // The opened name is cached per root, and proj2 is the one name opened so far.
    assertArrayEquals(new String[] { "proj2" }, CVSConnectionModuleNameCache.getNames(server.forkRoot()));
  }

  @Test
  @Order(8)
  void copyCvsroot() throws Exception
  {
    select("ps");
    menu("Copy CVSROOT");
    // An empty task run on the event thread waits until the queued menu click has run, and only
    // then is the clipboard read.
    edt(() -> {});
    assertEquals(server.pserverRoot(), Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
  }

  @Test
  @Order(9)
  void setEncoding() throws Exception
  {
    select("fork");
    Dialogs ide = Dialogs.answer(CVSArb.getString(687), w -> radio(w, CVSArb.getString(685)).doClick(), "OK");
    menu("Set Encoding...");
    ide.await();
    // The connection's encoding must become the IDE's, and the saved file must then carry the
    // ide-encoding marker.
    waitFor("the encoding", () -> IdeUtil.getIdeEncoding().equals(node("fork").getConnection().getEncoding()));
    assertTrue(Files.readString(saved.toPath()).contains("ide-encoding"));
  }

  /** Export both connections to a file; after ps is removed, import puts it back. */
  @Test
  @Order(10)
  void exportAndImport() throws Exception
  {
    File file = new File(server.dir, "exported.xml");
    select();
    Dialogs export = Dialogs.answer(CVSArb.getString(653), w -> named(w, JTextField.class, null).setText(file.getPath()), "OK");
    menu("Export Connections...");
    export.await();
    waitFor("the export", () -> file.exists());
    // ps is removed through the list API rather than the menu, so only the import can bring it
    // back.
    edt(() -> CVSConnectionNodes.getConnectionListAPI().removeConnection("ps"));
    select();
    Dialogs imp = Dialogs.answer(CVSArb.getString(656), w -> named(w, JTextField.class, null).setText(file.getPath()), "OK");
    menu("Import Connections...");
    imp.await();
    waitFor("the import", () -> node("ps") != null);
    assertEquals(server.pserverRoot(), node("ps").getConnection().getRoot());
    assertTrue(Files.readString(saved.toPath()).contains(server.pserverRoot()));
  }

  /** A file revision made again from its URL, as the host reopens one, finds its connection. */
  @Test
  @Order(11)
  void fileNodeFromUrl() throws Exception
  {
    // Builds the URL a file revision node carries; the node factory must find the connection from
    // the root in it, which here is ps as restored by the import.
    URL url = CVSConnectionFileURL.toURL(server.pserverRoot(), "proj/a.txt", "1.1.1.1");
    assertEquals("ps", ((CVSConnectionFileNode)NodeFactory.findOrCreate(url)).getConnection().getName());
  }

  @Test
  @Order(12)
  void connectionDetails() throws Exception
  {
    select("ps");
    // The details window is looked up among all frames by its title; get throws when there is
    // none.
    Frame details = Arrays.stream(Frame.getFrames()).filter(f -> CVSArb.getString(183).equals(f.getTitle())).findFirst().get();
    JTree tree = named(details, JTree.class, null);
    StringBuilder rows = new StringBuilder();
    edt(() -> {
      for (int i = 0; i < tree.getRowCount(); i++)
        rows.append(tree.getPathForRow(i).getLastPathComponent()).append('|');
    });
    // One row per property, each row's text followed by '|', with the port and paths taken from
    // the running server.
    assertEquals("Name: ps|Type: pserver|User: alice|Host: 127.0.0.1|Port: " + server.getPort() +
                 "|Repository: " + server.repository + "|CVSROOT: " + server.pserverRoot() + "|", rows.toString());
  }

  @Test
  @Order(13)
  void editAndDelete() throws Exception
  {
    select("ps");
    menu("Properties");
    Dialog wizard = dialog("Edit CVS Connection");
    JTextField name = named(wizard, JTextField.class, "ConnectionNameField");
    // The wizard is stepped three pages on, and the test then waits for the name field to show
    // before typing into it.
    for (int i = 0; i < 3; i++)
      press(wizard, "Next >");
    waitFor("the name page", () -> name.isShowing());
    edt(() -> name.setText("ps2"));
    press(wizard, "Finish");
    // Renaming replaces the node: ps2 must appear and ps must be gone.
    waitFor("the rename", () -> node("ps2") != null && node("ps") == null);
    select("ps2");
    menu("Delete");
    waitFor("the delete", () -> node("ps2") == null);
    // After the rename, ps2 was the only connection with the pserver root, so deleting it removes
    // that root from the saved file.
    assertFalse(Files.readString(saved.toPath()).contains(server.pserverRoot()));
  }

  /** The host migrates the connections of an older installation's system folder. */
  @Test
  @Order(14)
  void migrateConnections() throws Exception
  {
    File old = new File(server.dir, "old/oracle.jdeveloper.10.1.3");
    old.mkdirs();
    // A list node built here, apart from the navigator's, writes the older connection to a file in
    // the old folder.
    CVSConnectionListNode list = new CVSConnectionListNode(false);
    edt(() -> {
      list.addConnectionImpl(java.util.Map.of("name", "older", "root", server.pserverRoot()), false);
      list.save(URLFactory.newFileURL(new File(old, "cvs_connect.xml")));
    });
    File dest = new File(server.dir, "system");
    // migrate must return an empty array, and the older connection must then be readable from a
    // newly created list node.
    assertArrayEquals(new String[0], MigrationManager.migrate(new File(old.getParentFile(), "oracle.jdeveloper.cvs.10.1.3"), dest));
    assertEquals(server.pserverRoot(), ((CVSConnectionListData)new CVSConnectionListNode().getData()).getConnectionRoot("older"));
  }

  /** With Debian's cvs as the client, whose ls refuses to list outside a working copy, the files show too. */
  @Test
  @Order(15)
  void browseWithTheExternalClient() throws Exception
  {
    // Switches the shared client preference; the finally block switches it back so that no later
    // test inherits it.
    CVSWorkCopy.useExternalClient(true);
    try
    {
      // A new connection, named ext, so that both the login and the listing go through the
      // external client.
      addConnection("ext", server.pserverRoot());
      select("ext");
      Dialogs login = Dialogs.answer(CVSArb.getString(256), w -> named(w, JPasswordField.class, "PasswordField").setText(CVSTestServer.PASSWORD), "OK");
      menu("Open...");
      login.await();
      // rdiff reports files and folders on two streams, so their order varies
      waitFor("the file", () -> labels(select("ext", "proj")).contains("a.txt [1.1.1.1]"));
      assertEquals("b.txt [1.1.1.1]", labels(select("ext", "proj", "sub")));
      // a revision's text as the default services read it, the only way for roots other than pserver and local
      assertEquals("hello\n", new String(new CVSConnectionDefaultServices().getRevisionContents(
        new CVSConnectionFileURL(server.pserverRoot(), "proj/a.txt", "1.1"))));
    }
    finally
    {
      CVSWorkCopy.useExternalClient(false);
    }
  }

  // helpers

  static void importModule(String module, String... files) throws Exception
  {
    // Each module gets its own source folder; a.txt always holds hello, and any other file holds
    // its own path and a newline.
    File src = new File(server.dir, "src-" + module);
    for (String f : files)
    {
      new File(src, f).getParentFile().mkdirs();
      Files.writeString(new File(src, f).toPath(), f.equals("a.txt") ? "hello\n" : f + "\n");
    }
    // Imported through the fork root, as the user running the tests.
    server.cvs(src, "-d", server.forkRoot(), "import", "-m", "m", module, "v", "r");
    // Hands the repository to nobody:nogroup after each import.
    new ProcessBuilder("chown", "-R", "nobody:nogroup", server.repository.getPath()).start().waitFor();
  }

  static CVSConnectionNode node(String name)
  {
    // Looks the connection up by name in the list data; the tests treat null as no such
    // connection.
    return CVSConnectionNodes.getConnectionListData().getConnectionNode(name);
  }

  /** Selects the node reached from the root through the labels, loading each level. */
  static TNode select(String... labels) throws Exception
  {
    // A label that matches no child leaves t at the last node matched, so a wrong path selects
    // that level instead of failing.
    return edt(() -> {
      TreeExplorer tree = window.getTreeExplorer();
      TNode t = tree.getRoot();
      for (String label : labels)
        for (int i = 0, n = t.getChildCount(); i < n; i++)
          if (label.equals(((Displayable)((TNode)t.getChildAt(i)).getUserObject()).getShortLabel()))
          {
            t = (TNode)t.getChildAt(i);
            break;
          }
      tree.setSelected(t);
      return t;
    });
  }

  static TNode selected() throws Exception
  {
    return edt(() -> (TNode)window.getTreeExplorer().getSelectionPath().getLastPathComponent());
  }

  static String labels(TNode t) throws Exception
  {
    // Joins the short labels of t's current children with single spaces, or gives an empty string
    // when it has none.
    return edt(() -> {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < t.getChildCount(); i++)
        sb.append(((Displayable)((TNode)t.getChildAt(i)).getUserObject()).getShortLabel()).append(' ');
      return sb.toString().trim();
    });
  }

  /** The navigator's tool tip of the node, with its overlays. */
  static String tip(Object node) throws Exception
  {
    return edt(() -> {
      TreeExplorer tree = window.getTreeExplorer();
      // Finds the tree node breadth first from the root and asks the renderer for the component it
      // would paint, unselected and collapsed; that component's tool tip carries the overlays'
      // text.
      TNode t = tree.searchTNodeBreadthFirst(node, tree.getRoot());
      return ((JComponent)tree.getCellRenderer().getTreeCellRendererComponent(tree, t, false, false, false, 0, false)).getToolTipText();
    });
  }

  /** Opens the navigator's context menu on the selection and clicks the item (later, as a user would). */
  static void menu(String item) throws Exception
  {
    JMenuItem menuItem = edt(() -> {
      TreeExplorer tree = window.getTreeExplorer();
      Rectangle r = tree.getPathBounds(tree.getSelectionPath());
      // A right-button press with the popup-trigger flag set opens the context menu at the
      // selected row.
      tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, 0, r.x + 2, r.y + 2, 1, true, MouseEvent.BUTTON3));
      // The open popup is the first element of the menu selection path; it is hidden before the
      // item is returned, so the later click acts like a user's.
      JPopupMenu popup = (JPopupMenu)MenuSelectionManager.defaultManager().getSelectedPath()[0];
      popup.setVisible(false);
      return find(popup, item);
    });
    // A disabled item fails the test instead of being clicked.
    assertTrue(menuItem.isEnabled(), item);
    // The click is queued, so that a modal dialog it opens cannot block this thread; this is why
    // callers start their Dialogs answerer before calling menu.
    SwingUtilities.invokeLater(menuItem::doClick);
  }

  static JMenuItem find(Container c, String text)
  {
    // Only direct items are searched; a JMenu's items come from getMenuComponents, and any other
    // container's from getComponents.
    Component[] children = c instanceof javax.swing.JMenu ? ((javax.swing.JMenu)c).getMenuComponents() : c.getComponents();
    for (Component child : children)
      if (child instanceof JMenuItem && text.equals(((JMenuItem)child).getText()))
        return (JMenuItem)child;
    throw new AssertionError("no item " + text);
  }

  static JRadioButton radio(Container c, String text)
  {
    // Searches nested components through CVSWorkCopy.find and gives null when no radio button's
    // text equals the stripped label.
    return CVSWorkCopy.find(c, JRadioButton.class, b -> StringUtils.stripMnemonic(text).equals(b.getText()));
  }
}
