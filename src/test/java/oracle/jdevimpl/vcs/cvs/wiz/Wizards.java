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
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import example.IdeHost;

import oracle.ide.config.ClientSetting;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSTestServer;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;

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

  public interface Action
  {
    void run() throws Exception;
  }

  /** Starts call on a thread of its own; the wizard it opens is then driven from the test thread. */
  public static <T> FutureTask<T> start(Callable<T> call)
  {
    FutureTask<T> task = new FutureTask<>(call);
    Thread thread = new Thread(task, "wizard start");
    thread.setDaemon(true);
    thread.start();
    return task;
  }

  /** Runs on the event thread and waits for it. */
  public static void edt(Action action) throws Exception
  {
    Exception[] failure = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        action.run();
      }
      catch (Exception e)
      {
        failure[0] = e;
      }
    });
    if (failure[0] != null)
      throw failure[0];
  }

  public static void waitFor(String what, BooleanSupplier condition) throws Exception
  {
    for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(50))
    {
      boolean[] met = new boolean[1];
      SwingUtilities.invokeAndWait(() -> met[0] = condition.getAsBoolean());
      if (met[0])
        return;
    }
    fail("timed out waiting for " + what);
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
    edt(() -> button[0] = button(root, text));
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
    edt(() -> message[0] = String.valueOf(((JOptionPane)find(error, JOptionPane.class, null)).getMessage()));
    press(error, "OK");
    return message[0];
  }

  /** The component of that name (and class) in root. */
  public static <T extends Component> T named(Container root, Class<T> type, String name)
  {
    return type.cast(find(root, type, name));
  }

  private static Component find(Container root, Class<?> type, String name)
  {
    for (Component c : root.getComponents())
    {
      if (type.isInstance(c) && (name == null || name.equals(c.getName())))
        return c;
      if (c instanceof Container)
      {
        Component found = find((Container)c, type, name);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  private static AbstractButton button(Container root, String text)
  {
    for (Component c : root.getComponents())
    {
      if (c instanceof AbstractButton && c.isShowing() && text.equals(((AbstractButton)c).getText()))
        return (AbstractButton)c;
      if (c instanceof Container && button((Container)c, text) != null)
        return button((Container)c, text);
    }
    return null;
  }
}
