package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import example.IdeHost;

import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdevimpl.vcs.cvs.CVSChangeListWindow;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSTestServer;
import oracle.jdevimpl.vcs.cvs.Dialogs;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A repository of Debian's cvs holding module "mod", made from the given files, and a working copy
 * of it (":local:" root, the external client) opened in the example host, whose connection the
 * Inherit CVS Connection action made. A second working copy "other" plays another user.
 */
final class OpFixture implements AutoCloseable
{
  /** The home folder of the tests in this JVM (pass file, key pairs), not the user's. */
  private static final File HOME = home();
  final CVSTestServer server;
  final String root;
  final File work;
  final File other;
  final IdeHost host;
  private final ExecutorService _performer = Executors.newCachedThreadPool();

  OpFixture(String... files) throws Exception
  {
    server = new CVSTestServer();
    System.setProperty("ide.system.dir", new File(server.dir, "system").getPath());
    System.setProperty("user.home", HOME.getPath());
    root = ":local:" + server.repository.getPath();
    File src = new File(server.dir, "src");
    for (String file : files)
      write(new File(src, file), file + " 1\n");
    server.cvs(src, "-d", root, "import", "-m", "init", "mod", "vendor", "start");
    server.cvs(server.dir, "-d", root, "checkout", "mod");
    server.cvs(server.dir, "-d", root, "checkout", "-d", "other", "mod");
    work = new File(server.dir, "mod");
    other = new File(server.dir, "other");
    host = IdeHost.start(work);
    assertTrue(perform("OPERATION_INHERIT_CONNECTION_CMD_ID", files[0]));
  }

  private static File home()
  {
    try
    {
      File home = Files.createTempDirectory("ophome").toFile();
      home.deleteOnExit();
      return home;
    }
    catch (java.io.IOException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** Refreshes the cached statuses, selects the files and performs the action; false when disabled. */
  boolean perform(String action, String... files) throws Exception
  {
    return start(action, files).get(60, TimeUnit.SECONDS);
  }

  /** As perform, on another thread, so that its dialogs can be answered. */
  Future<Boolean> start(String action, String... files) throws Exception
  {
    refresh();
    host.getContext().setView(null);
    host.select(files);
    return _performer.submit(() -> host.perform(action));
  }

  /** As start, in the context as it is (such as the pending changes window's). */
  Future<Boolean> startInView(String action) throws Exception
  {
    refresh();
    return _performer.submit(() -> host.perform(action));
  }

  /** As start, with the given elements (a project, a workspace) as the selection. */
  Future<Boolean> start(String action, Element element) throws Exception
  {
    refresh();
    host.getContext().setView(null);
    host.getContext().setSelection(new Element[] { element });
    return _performer.submit(() -> host.perform(action));
  }

  /**
   * Opens the pending changes window (View Pending Changes) in the mode (0 outgoing, 1 incoming,
   * 2 candidates) once it lists the file, and makes it the view of the actions' context.
   */
  CVSChangeListWindow pendingChanges(int mode, String file) throws Exception
  {
    assertTrue(perform("OPERATION_VIEW_UNCOMMITTED_CMD_ID"));
    CVSChangeListWindow[] window = new CVSChangeListWindow[1];
    SwingUtilities.invokeAndWait(() -> {
      window[0] = CVSClient.invokePendingChanges();
      ((JComboBox)find((Container)window[0].getGUI(), c -> c instanceof JComboBox)).setSelectedIndex(mode);
      window[0].getChangeList().refresh();
    });
    URL url = url(file);
    for (int i = 0; i < 300 && !Arrays.stream(window[0].getChangeList().getElements())
                                      .anyMatch(e -> url.equals(((Locatable)e).getURL())); i++)
      Thread.sleep(100);
    host.getContext().setView(window[0]);
    return window[0];
  }

  /** What the IDE does when the user comes back to it after running cvs: files are read again. */
  void refresh() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> Ide.getMainWindow().dispatchEvent(
      new WindowEvent(Ide.getMainWindow(), WindowEvent.WINDOW_ACTIVATED)));
    CVSClient.getInstance().getStatusCache().clear();
  }

  /** Performs the action and presses the button of the dialog whose title holds title. */
  void run(String action, String title, String button, String... files) throws Exception
  {
    Future<Boolean> done = start(action, files);
    answer(title, null, button);
    assertTrue(done.get(60, TimeUnit.SECONDS), action);
  }

  static void answer(String title, Consumer<Window> fill, String button) throws Exception
  {
    Dialogs.answer(title, fill, button).await();
  }

  /** Types text into the first empty text field, or the field after the label. */
  static Consumer<Window> type(String text)
  {
    return w -> ((JTextComponent)find(w, c -> c instanceof JTextComponent && c.isShowing() &&
                                             ((JTextComponent)c).isEditable())).setText(text);
  }

  static Consumer<Window> click(String text)
  {
    return w -> ((AbstractButton)find(w, c -> c instanceof AbstractButton &&
                                          text.equals(((AbstractButton)c).getText()))).doClick();
  }

  static Component find(Container container, Predicate<Component> test)
  {
    for (Component c : container.getComponents())
    {
      if (test.test(c))
        return c;
      if (c instanceof Container && find((Container)c, test) != null)
        return find((Container)c, test);
    }
    return null;
  }

  /** Chooses the internal client or Debian's cvs, as the General preferences page would. */
  static void useExternalClient(boolean external)
  {
    VCSPropertyMap general = CVSClient.getInstance().getGeneralPropertyData();
    Map map = new HashMap(general.getMap());
    map.put("cvs_external_client", external);
    general.setMap(map);
  }

  VCSStatus status(String file) throws Exception
  {
    return CVSClient.getInstance().getStatusCache().get(url(file));
  }

  URL url(String file)
  {
    File f = new File(work, file);
    return f.isDirectory() ? URLFactory.newDirURL(f.getPath()) : URLFactory.newFileURL(f);
  }

  String read(String file) throws Exception
  {
    return Files.readString(new File(work, file).toPath());
  }

  String entries() throws Exception
  {
    return read("CVS/Entries");
  }

  /** Debian's cvs on the repository, in the working copy. */
  String cvs(String... args) throws Exception
  {
    return server.cvs(work, args);
  }

  /** Another user's change, committed. */
  void commitOther(String file, String text) throws Exception
  {
    server.cvs(other, "update");
    write(new File(other, file), text);
    server.cvs(other, "commit", "-m", "other", file);
  }

  void write(String file, String text) throws Exception
  {
    write(new File(work, file), text);
  }

  /** Writes the file with a time apart from its checkout time, so cvs sees the change. */
  static void write(File file, String text) throws Exception
  {
    file.getParentFile().mkdirs();
    Files.writeString(file.toPath(), text);
    file.setLastModified(System.currentTimeMillis() + 5000);
  }

  public void close() throws Exception
  {
    try
    {
      host.stop();
    }
    finally
    {
      _performer.shutdownNow();
      server.close();
    }
  }
}
