/*
 * Drives the pending changes and edit notifications windows against a CVSWorkCopy. Each test makes
 * local and server-side changes, opens a window through an IDE command, and works it through its
 * actions or a right-click context menu. It then waits for the lists, which fill in
 * asynchronously, to show the expected file names. Calls on Swing components are wrapped in edt.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.layout.ViewId;
import oracle.jdeveloper.vcs.changelist.ChangeListCommentsCustomizer;

import org.junit.jupiter.api.Test;

import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.*;
import static org.junit.jupiter.api.Assertions.*;

/** The pending changes and edit notifications windows, opened from their actions. */
class CVSChangeListWindowsTest
{
  @Test
  void pendingChangesListsRefreshesAndCommits() throws Exception
  {
    try (CVSWorkCopy copy = new CVSWorkCopy("a.txt", "b.txt", "c.txt"))
    {
      // c.txt is changed through commitOther and so becomes incoming. a.txt is edited locally and
      // becomes outgoing. n.txt is new and unversioned, so it is only a candidate.
      copy.commitOther("c.txt", "theirs\n");
      copy.write("a.txt", "mine\n");
      copy.write("n.txt", "new\n");
      assertTrue(copy.host.perform("OPERATION_VIEW_UNCOMMITTED_CMD_ID"));
      CVSChangeListWindow window = edt(CVSClient::invokePendingChanges);
      edt(() -> { window.activateOutgoingChanges(); return null; });
      waitFor("outgoing", () -> names(window.getOutgoingChangeList()).equals("[a.txt]"));
      waitFor("incoming", () -> names(window.getIncomingChangeList()).equals("[c.txt]"));
      waitFor("candidates", () -> names(window.getCandidatesChangeList()).equals("[n.txt]"));

      // refresh (in the incoming mode) runs the incoming query again at once
      copy.commitOther("b.txt", "theirs\n");
      // Selects the second entry of the first JComboBox found in the window before command 51
      // runs.
      edt(() -> { find((Container)window.getGUI(), JComboBox.class, c -> true).setSelectedIndex(1); return null; });
      edt(() -> perform(window, 51));
      waitFor("refreshed", () -> names(window.getIncomingChangeList()).equals("[b.txt, c.txt]"));

      // commit, without the dialog, with the comments of the window
      edt(() -> {
        window.activateOutgoingChanges();
        window.setCommentsVisible(true);
        ((ChangeListCommentsCustomizer)CVSClient.getInstance().getChangeListOptionsCustomizer())
          .setCommentText("from the window");
        // Selecting the only outgoing row makes a.txt the file the commit action works on.
        JTable table = find((Container)window.getGUI(), JTable.class, JTable::isShowing);
        table.setRowSelectionInterval(0, 0);
        return null;
      });
      edt(() -> perform(window, CVSCommandConstants.OPERATION_COMMIT_CMD_ID));
      // The commit completes asynchronously, so this polls up to 60 times, half a second apart
      // (about 30 seconds), running command 51 each time until the outgoing list is empty.
      for (int i = 0; i < 60 && !names(window.getOutgoingChangeList()).equals("[]"); i++)
      {
        edt(() -> perform(window, 51));
        Thread.sleep(500);
      }
      assertEquals("[]", names(window.getOutgoingChangeList()));
      // The commit must have created revision 1.2 of a.txt, with the window's comment text in its
      // log.
      assertTrue(copy.server.cvs(copy.work, "log", "-r1.2", "a.txt").contains("from the window"));
    }
  }

  /** Replace With > Head Revision of the context menu replaces the file selected there, without a dialog. */
  @Test
  void replaceWithHeadFromTheContextMenu() throws Exception
  {
    try (CVSWorkCopy copy = new CVSWorkCopy("a.txt", "b.txt"))
    {
      copy.write("a.txt", "mine\n");
      copy.write("b.txt", "mine\n");
      CVSChangeListWindow window = copy.pendingChanges(0, "b.txt");
      JPopupMenu popup = edt(() -> {
        JTable table = find((Container)window.getGUI(), JTable.class, JTable::isShowing);
        // The two modified files may be listed in either order, so the row holding b.txt is found
        // from the first cell.
        int row = table.getValueAt(0, 0).toString().contains("b.txt") ? 0 : 1;
        table.setRowSelectionInterval(row, row);
        // A right-button press flagged as a popup trigger, 5 pixels inside the selected row, opens
        // the context menu for that row.
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK,
                                           5, table.getRowHeight() * row + 5, 1, true, MouseEvent.BUTTON3));
        return popup();
      });
      edt(() -> {
        JMenu replace = find(popup, JMenu.class, m -> "Replace With".equals(m.getText()));
        // Selecting the menu opens its submenu, so the Head Revision item can be found and
        // clicked.
        replace.setSelected(true);
        find(replace.getPopupMenu(), JMenuItem.class, i -> "Head Revision".equals(i.getText())).doClick();
        popup.setVisible(false);
      });
      waitFor("b.txt replaced", () -> {
        try
        {
          return copy.read("b.txt").equals("b.txt 1\n");
        }
        catch (IOException e) // the replace deletes the file before cvs writes it again
        {
          return false;
        }
      });
      // a.txt keeps its local edit, which shows that only the selected file was replaced.
      assertEquals("mine\n", copy.read("a.txt"));
    }
  }

  @Test
  void editNotificationsListEditorsAndWatchers() throws Exception
  {
    try (CVSWorkCopy copy = new CVSWorkCopy("a.txt", "b.txt"))
    {
      // cvs edit registers the current user as editor of a.txt, and watch add puts a watch on
      // b.txt.
      copy.server.cvs(copy.work, "edit", "a.txt");
      copy.server.cvs(copy.work, "watch", "add", "b.txt");
      assertTrue(copy.host.perform("OPERATION_VIEW_NOTIFICATIONS_CMD_ID"));
      CVSNotificationsWindow window = edt(() -> (CVSNotificationsWindow)DockStation.getDockStation()
        .getDockable(new ViewId(CVSClient.CHANGE_LIST_NOTIFICATIONS_ID)));
      waitFor("editors", () -> names(window.getEditorsChangeList()).equals("[a.txt]"));
      // editing also sets temporary watches
      waitFor("watchers", () -> names(window.getWatchersChangeList()).equals("[a.txt, b.txt]"));
      // The second column of the first row must read "[user]" for the system user who ran cvs
      // edit.
      assertEquals("[" + System.getProperty("user.name") + "]", edt(() ->
        find((Container)window.getGUI(), JTable.class, JTable::isShowing).getValueAt(0, 1)).toString());

      // its context menu
      edt(() -> {
        JTable table = find((Container)window.getGUI(), JTable.class, JTable::isShowing);
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK,
                                           5, 5, 1, true, MouseEvent.BUTTON3));
        return null;
      });
      // The popup is looked up in a later event-thread call, after the right press has been
      // handled.
      JPopupMenu popup = edt(() -> popup());
      assertNotNull(popup);
      assertTrue(edt(() -> find(popup, JMenuItem.class, i -> "Refresh".equals(i.getText())) != null));
      edt(() -> { popup.setVisible(false); return null; });
    }
  }

  /** The context menu shown. */
  private static JPopupMenu popup()
  {
    // Searches every open window and returns the first showing JPopupMenu, or null when none is
    // showing.
    return Arrays.stream(Window.getWindows())
      .map(w -> find(w, JPopupMenu.class, JPopupMenu::isShowing)).filter(p -> p != null).findFirst().orElse(null);
  }

  private static Object perform(CVSChangeListWindow window, int cmdId) throws Exception
  {
    IdeAction action = window.getLocalAction(cmdId);
    // updateAction brings the enabled state up to date for the window's context before it is
    // asserted. The method returns null so it can serve as the value of an edt lambda.
    action.updateAction(window.getContext());
    assertTrue(action.isEnabled(), action.toString());
    action.performAction(window.getContext());
    return null;
  }
}
