package oracle.jdevimpl.vcs.cvs.wiz;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import example.IdeHost;

import oracle.ide.config.ClientSetting;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSTestServer;
import oracle.jdevimpl.vcs.cvs.CVSWorkCopy;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;

import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.edt;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.waitFor;
import static org.junit.jupiter.api.Assertions.fail;

/** Test helper: drives the dialogs of the wizard runner from the test thread. */
public final class Wizards
{
  /** The client settings that startHost replaced. */
  private static Object _savedSettings;

  private Wizards()
  {
  }

  /**
   * The example host over an empty project in the server's folder, with the system folder there
   * too, using Debian's cvs as the client (external) or the internal one.
   */
  public static IdeHost startHost(CVSTestServer server, boolean external) throws Exception
  {
    System.setProperty("ide.system.dir", new File(server.dir, "system").getPath());
    ClientSetting settings = ClientSetting.findOrCreate(CVSClient.CVS_EXTENSION_ID);
    _savedSettings = settings.getData("cvs_system_properties");
    settings.putData("cvs_system_properties", new VCSPropertyMap(new HashMap(Map.of("cvs_external_client", external))));
    File project = new File(server.dir, "project");
    project.mkdir();
    return IdeHost.start(project);
  }

  /** Stops the host and puts back the client settings that startHost replaced. */
  public static void stopHost(IdeHost host)
  {
    host.stop();
    ClientSetting.findOrCreate(CVSClient.CVS_EXTENSION_ID).putData("cvs_system_properties", _savedSettings);
  }

  public static void addConnection(String name, String root) throws Exception
  {
    edt(() -> CVSConnectionNodes.getConnectionListAPI().addConnection(Map.of("name", name, "root", root)));
  }

  /** Starts call on a thread of its own; the wizard or dialog it opens is then driven from the test thread. */
  public static <T> FutureTask<T> start(Callable<T> call)
  {
    FutureTask<T> task = new FutureTask<>(call);
    Thread thread = new Thread(task, "wizard start");
    thread.setDaemon(true);
    thread.start();
    return task;
  }

  /** The showing dialog whose title contains titlePart. */
  public static Dialog dialog(String titlePart) throws Exception
  {
    Dialog[] found = new Dialog[1];
    waitFor("dialog " + titlePart, () -> {
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isShowing() && String.valueOf(((Dialog)w).getTitle()).contains(titlePart))
          found[0] = (Dialog)w;
      return found[0] != null;
    });
    return found[0];
  }

  /** Presses the button later, so that a modal message it opens does not block the test. */
  public static void press(Container root, String text) throws Exception
  {
    AbstractButton[] button = new AbstractButton[1];
    edt(() -> button[0] = CVSWorkCopy.find(root, AbstractButton.class, b -> b.isShowing() && text.equals(b.getText())));
    if (button[0] == null)
      fail("no button " + text);
    SwingUtilities.invokeLater(button[0]::doClick);
  }

  /** Next, then waits for the page whose label the title then names. */
  public static void next(Dialog wizard, String label) throws Exception
  {
    press(wizard, "Next >");
    waitFor("page " + label, () -> wizard.getTitle().endsWith(label));
  }

  /** The message of the error dialog that the page's rejection opened, after dismissing it. */
  public static String rejection() throws Exception
  {
    Dialog error = dialog("Invalid Information");
    String[] message = new String[1];
    edt(() -> message[0] = String.valueOf(named(error, JOptionPane.class, null).getMessage()));
    press(error, "OK");
    return message[0];
  }

  /** The component of that name (and class) in root. */
  public static <T extends Component> T named(Container root, Class<T> type, String name)
  {
    return CVSWorkCopy.find(root, type, c -> name == null || name.equals(c.getName()));
  }
}
