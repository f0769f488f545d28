/*
 * Exercises the Commands preferences page through its onEntry/onExit cycle, in one host started
 * for the whole class over a temporary system folder. One test enables advanced controls, answers
 * the confirmation dialog with Yes, and expects the Versioning menu's Administration submenu to
 * become visible. The other test works on a settings file of its own that selects the internal
 * client. It checks that the compression choice and its level survive into a second, fresh page.
 * Controls are found by their resource labels with the & mnemonic marker removed, to match their
 * shown text.
 */
package oracle.jdevimpl.vcs.cvs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.Collections;

import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import example.IdeHost;

import oracle.ide.config.ClientSetting;
import oracle.ide.controller.MenuManager;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Commands page, in the example host with the extension active, as the host shows it. */
class CVSCommandOptionsTraversableTest
{
  /**
   * Shared by both tests, and used both as the host's system folder and as its working folder.
   */
  @TempDir
  static File system;
  private static IdeHost host;

  @BeforeAll
  static void start() throws Exception
  {
    System.setProperty("ide.system.dir", system.getPath());
    host = IdeHost.start(system);
  }

  @AfterAll
  static void stop()
  {
    host.stop();
  }

  /** Enabling advanced controls and leaving the page shows the Administration submenu at once. */
  @Test
  void advancedControlsShowTheAdministrationMenu() throws Exception
  {
    JMenu versioning = MenuManager.getJMenu("Versioning");
    // The assertion below requires the submenu to be hidden at first, so this test relies on
    // advanced controls starting off.
    Component administration = CVSWorkCopy.find(versioning.getPopupMenu(), JMenu.class,
      m -> m.getText().equals(CVSArb.getString(473).replace("&", "")));
    assertFalse(administration.isVisible());
    TraversableContext context =
      new TraversableContext(ClientSetting.findOrCreate(CVSClient.CVS_EXTENSION_ID));
    CVSCommandOptionsTraversable page = new CVSCommandOptionsTraversable();
    // The answer is armed before the click, because the confirmation opens while the event thread
    // is busy inside doClick.
    Dialogs confirm = Dialogs.answer(CVSArb.getString(80), UIManager.getString("OptionPane.yesButtonText"));
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        // The panel is built before onEntry loads the settings into it.
        Container panel = (Container)page.getComponent();
        page.onEntry(context);
        CVSWorkCopy.find(panel, JCheckBox.class,
          b -> CVSArb.getString(49).replace("&", "").equals(b.getText())).doClick();
        // onExit stores the choice; the submenu changes only from this point on.
        page.onExit(context);
      }
      catch (Exception e)
      {
        // The Runnable cannot throw checked exceptions, so they are wrapped to reach
        // invokeAndWait's caller.
        throw new RuntimeException(e);
      }
    });
    // Waits until the confirmation was answered, which the submenu change depends on.
    confirm.await();
    assertTrue(administration.isVisible());
  }

  /** With the internal client, the -z choice saved by the Commands page is shown again on the next visit. */
  @Test
  void internalClientKeepsCompressionLevel(@TempDir File dir) throws Exception
  {
    // A separate settings file, so this test neither reads nor changes the host's settings.
    ClientSetting settings = ClientSetting.load(new File(dir, "settings.xml"));
    settings.putData("cvs_system_properties",
                     new VCSPropertyMap(Collections.singletonMap("cvs_external_client", Boolean.FALSE)));
    // Empty command options, so a single click below turns compression on from its default.
    settings.putData("cvs_command_options", new VCSPropertyMap());
    TraversableContext context = new TraversableContext(settings);

    SwingUtilities.invokeAndWait(() -> {
      try
      {
        CVSCommandOptionsTraversable page = new CVSCommandOptionsTraversable();
        Container panel = (Container)page.getComponent();
        page.onEntry(context);
        JCheckBox compress = compressionCheckBox(panel);
        assertTrue(compress.isEnabled());
        compress.doClick();
        slider(panel).setValue(4);
        page.onExit(context);

        // A new page reads the values back from the context, not from the old controls.
        page = new CVSCommandOptionsTraversable();
        panel = (Container)page.getComponent();
        page.onEntry(context);
        assertTrue(compressionCheckBox(panel).isSelected());
        assertEquals(4, slider(panel).getValue());
        assertTrue(slider(panel).isEnabled());
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
  }

  private static JCheckBox compressionCheckBox(Container c)
  {
    return CVSWorkCopy.find(c, JCheckBox.class, b -> CVSArb.getString(45).replace("&", "").equals(b.getText()));
  }

  private static JSlider slider(Container c)
  {
    // Takes the first slider found; the page is expected to have only one.
    return CVSWorkCopy.find(c, JSlider.class, s -> true);
  }
}
