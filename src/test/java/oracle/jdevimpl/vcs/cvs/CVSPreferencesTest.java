/*
 * Changes each CVS page of the host's Preferences dialog and checks that the running extension
 * reacts without a restart: commit dialog, incoming-changes interval, keyword substitution,
 * overlays, label decorations, then the internal client. The five settings maps are copied first
 * and put back in finally, because OK writes the new values into the live settings. preferences()
 * arms an answer for the dialog that selects each page in its tree and fills it before pressing
 * OK. Only then does it open the dialog, later, on the event thread.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import oracle.ide.config.ClientSetting;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSInternalClientRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;

import org.junit.jupiter.api.Test;

import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.*;
import static org.junit.jupiter.api.Assertions.*;

/** Each CVS page of the Preferences dialog, changed and saved, takes effect. */
class CVSPreferencesTest
{
  /**
   * The settings maps the pages write to; each one is copied before the test and restored after
   * it.
   */
  private static final String[] KEYS = { "cvs_system_properties", "cvs_versioning_properties",
    "cvs_version_tool_properties", "cvs_command_options", "cvs_label_decorations" };

  @Test
  void pagesTakeEffect() throws Exception
  {
    // Starts as null so finally can reach it. If the work copy fails to open, saved stays empty
    // and the restore loop does nothing.
    ClientSetting settings = null;
    Map<String, Map> saved = new HashMap<>();
    try (CVSWorkCopy copy = new CVSWorkCopy("a.txt", "b.txt"))
    {
      // Those of the work copy's system folder, where the dialog's OK saves them.
      settings = ClientSetting.findOrCreate(CVSClient.CVS_EXTENSION_ID);
      for (String key : KEYS)
        saved.put(key, new HashMap(((VCSPropertyMap)settings.getData(key)).getMap()));
      copy.commitOther("b.txt", "theirs\n");
      assertTrue(copy.host.perform("OPERATION_VIEW_UNCOMMITTED_CMD_ID"));
      CVSChangeListWindow window = edt(CVSClient::invokePendingChanges);
      // b.txt was committed elsewhere, so it appears as incoming once the pending-changes window
      // has polled the server.
      waitFor("incoming", () -> names(window.getIncomingChangeList()).equals("[b.txt]"));
      edt(() -> { window.setCommentsVisible(true); return null; });
      assertFalse(window.isUsingCommitDialog());
      assertTrue(CVSClient.getInstance().isUsingNavigatorOverlays());
      // Committed after the first poll, so a.txt is expected to show up only through the new
      // 2-unit interval set below.
      copy.commitOther("a.txt", "theirs\n");

      // LinkedHashMap keeps the order, so the pages are filled in the order they are put.
      Map<String, Consumer<Container>> pages = new LinkedHashMap<>();
      pages.put(CVSArb.getString(443), page -> {
        ((AbstractButton)named(page, "CommitDialogAlways")).doClick();
        ((JTextComponent)named(page, "IncomingChangesTimerQuantity")).setText("2");
      });
      pages.put(CVSArb.getString(444), page -> find(page, JComboBox.class, c -> true)
                  .setSelectedItem(CVSKeywordSubtitutionMode.KEYWORD_ONLY));
      pages.put("General", page -> {
        button(page, "Show Overlay Icons").doClick();
        button(page, "Show Label Decorations").doClick();
      });
      pages.put(CVSArb.getString(206), page -> ((JTextComponent)find(page, JLabel.class,
        l -> l.getText().equals(strip(201))).getLabelFor()).setText("${status}:${revision}"));
      preferences(copy, pages);

      assertTrue(window.isUsingCommitDialog());
      waitFor("incoming at the new interval", () -> names(window.getIncomingChangeList()).equals("[a.txt, b.txt]"));
      assertEquals("k", CVSUtil.getKeywordSubtitutionOption());
      assertFalse(CVSClient.getInstance().isUsingNavigatorOverlays());
      VCSStatus status = CVSClient.getInstance().getStatusCache().get(copy.url("a.txt"));
      assertEquals(" " + ((CVSFileStatus)status).getLabel() + ":1.1.1.1", CVSClient.getInstance()
        .getChangeListOverlayItemProducer().produceOverlay(copy.url("a.txt"), status).getShortLabel());

      // Reopens the dialog for a single page and clicks the button whose text starts with resource
      // 107, cut at its placeholder.
      preferences(copy, Map.of(CVSArb.getString(474), page -> button(page, strip(107)).doClick()));
      assertTrue(CVSRunnerFactory.getInstance().createRunner() instanceof CVSInternalClientRunner);
    }
    finally
    {
      for (String key : saved.keySet())
        ((VCSPropertyMap)settings.getData(key)).setMap(saved.get(key));
    }
  }

  /** Fills the pages (by their label in the tree) and presses OK. */
  private static void preferences(CVSWorkCopy copy, Map<String, Consumer<Container>> pages)
    throws Exception
  {
    Dialogs dialog = Dialogs.answer("Preferences", window -> {
      JTree tree = find(window, JTree.class, t -> true);
      // getRowCount is read again on each pass, so child rows that appear after an expansion are
      // expanded too.
      for (int row = 0; row < tree.getRowCount(); row++)
        tree.expandRow(row);
      // If no row matches a label, the filler runs on whatever page is selected; nothing fails
      // there.
      pages.forEach((label, fill) -> {
        for (int row = 0; row < tree.getRowCount(); row++)
          if (tree.getPathForRow(row).getLastPathComponent().toString().equals(label))
          {
            tree.setSelectionRow(row);
            break;
          }
        fill.accept(window);
      });
    }, "OK");
    // Opened later on the event thread, with the answer already armed, so this thread can wait for
    // it.
    SwingUtilities.invokeLater(copy.host::showPreferences);
    dialog.await();
    // Waits until the event thread has run everything queued before it, including the work that
    // follows OK.
    edt(() -> null); // OK pressed
  }

  private static String strip(int key)
  {
    // Drops the & marker and everything from "{0}" on; for example, "&Use {0} now" becomes "Use ",
    // a prefix that startsWith can match.
    return CVSArb.getString(key).replace("&", "").replaceAll("\\{0\\}.*", "");
  }

  private static AbstractButton button(Container page, String text)
  {
    // Requires the button to be showing, so buttons with the same text on hidden pages are
    // skipped.
    return find(page, AbstractButton.class, b -> b.isShowing() && b.getText().startsWith(text));
  }

  private static Component named(Container page, String name)
  {
    return find(page, Component.class, c -> name.equals(c.getName()));
  }
}
