package oracle.jdevimpl.vcs.cvs;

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
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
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
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;
import oracle.jdeveloper.vcs.spi.VCSStatus;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A repository of Debian's cvs holding module "mod", made from the given files, and a working copy
 * of it (":local:" root, the external client) opened in the example host, whose connection the
 * Inherit CVS Connection action made. A second working copy "other" plays another user.
 */
public final class CVSWorkCopy implements AutoCloseable
{
  /** The home folder of the tests in this JVM (pass file, key pairs), not the user's. */
  private static final File HOME = home();
  public final CVSTestServer server;
  public final String root;
  public final File work;
  public final File other;
  public final IdeHost host;
  private final ExecutorService _performer = Executors.newCachedThreadPool();

  public CVSWorkCopy(String... files) throws Exception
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
  public boolean perform(String action, String... files) throws Exception
  {
    return start(action, files).get(60, TimeUnit.SECONDS);
  }

  /** As perform, on another thread, so that its dialogs can be answered. */
  public Future<Boolean> start(String action, String... files) throws Exception
  {
    refresh();
    host.getContext().setView(null);
    host.select(files);
    return _performer.submit(() -> host.perform(action));
  }

  /** As start, in the context as it is (such as the pending changes window's). */
  public Future<Boolean> startInView(String action) throws Exception
  {
    refresh();
    return _performer.submit(() -> host.perform(action));
  }

  /** As start, with the given elements (a project, a workspace) as the selection. */
  public Future<Boolean> start(String action, Element element) throws Exception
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
  public CVSChangeListWindow pendingChanges(int mode, String file) throws Exception
  {
    assertTrue(perform("OPERATION_VIEW_UNCOMMITTED_CMD_ID"));
    CVSChangeListWindow window = edt(() -> {
      CVSChangeListWindow w = CVSClient.invokePendingChanges();
      find((Container)w.getGUI(), JComboBox.class, c -> true).setSelectedIndex(mode);
      w.getChangeList().refresh();
      return w;
    });
    URL url = url(file);
    waitFor(file, () -> Arrays.stream(window.getChangeList().getElements())
                              .anyMatch(e -> url.equals(((Locatable)e).getURL())));
    host.getContext().setView(window);
    return window;
  }

  /** What the IDE does when the user comes back to it after running cvs: files are read again. */
  public void refresh() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> Ide.getMainWindow().dispatchEvent(
      new WindowEvent(Ide.getMainWindow(), WindowEvent.WINDOW_ACTIVATED)));
    CVSClient.getInstance().getStatusCache().clear();
  }

  /** Performs the action and presses the button of the dialog whose title holds title. */
  public void run(String action, String title, String button, String... files) throws Exception
  {
    finish(start(action, files), title, null, button);
  }

  /** Answers the action's last dialog and waits until the action has ended. */
  public static void finish(Future<Boolean> done, String title, Consumer<Window> fill, String button)
    throws Exception
  {
    answer(title, fill, button);
    assertTrue(done.get(60, TimeUnit.SECONDS), title);
  }

  /** Fills and confirms the action's dialog, which shows an error and stays open until cancelled. */
  public static void refused(Future<Boolean> done, String title, Consumer<Window> fill) throws Exception
  {
    answer(title, fill, "OK");
    answer("Error", null, "OK");
    finish(done, title, null, "Cancel");
  }

  public static void answer(String title, Consumer<Window> fill, String button) throws Exception
  {
    Dialogs.answer(title, fill, button).await();
  }

  /** Types text into the first editable text field shown. */
  public static Consumer<Window> type(String text)
  {
    return w -> ((JTextComponent)find(w, c -> c instanceof JTextComponent && c.isShowing() &&
                                             ((JTextComponent)c).isEditable())).setText(text);
  }

  public static Consumer<Window> click(String text)
  {
    return w -> find(w, AbstractButton.class, b -> text.equals(b.getText())).doClick();
  }

  public static Component find(Container container, Predicate<Component> test)
  {
    return find(container, Component.class, test);
  }

  public static <T extends Component> T find(Container container, Class<T> type, Predicate<T> test)
  {
    for (Component c : container.getComponents())
    {
      if (type.isInstance(c) && test.test((T)c))
        return (T)c;
      T found = c instanceof Container ? find((Container)c, type, test) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  /** Chooses the internal client or Debian's cvs, as the General preferences page would. */
  public static void useExternalClient(boolean external)
  {
    VCSPropertyMap general = CVSClient.getInstance().getGeneralPropertyData();
    Map map = new HashMap(general.getMap());
    map.put("cvs_external_client", external);
    general.setMap(map);
  }

  public VCSStatus status(String file) throws Exception
  {
    return CVSClient.getInstance().getStatusCache().get(url(file));
  }

  public URL url(String file)
  {
    File f = new File(work, file);
    return f.isDirectory() ? URLFactory.newDirURL(f.getPath()) : URLFactory.newFileURL(f);
  }

  public String read(String file) throws Exception
  {
    return Files.readString(new File(work, file).toPath());
  }

  public String entries() throws Exception
  {
    return read("CVS/Entries");
  }

  /** Debian's cvs on the repository, in the working copy. */
  public String cvs(String... args) throws Exception
  {
    return server.cvs(work, args);
  }

  /** Another user's change, committed. */
  public void commitOther(String file, String text) throws Exception
  {
    server.cvs(other, "update");
    write(new File(other, file), text);
    server.cvs(other, "commit", "-m", "other", file);
  }

  public void write(String file, String text) throws Exception
  {
    write(new File(work, file), text);
  }

  /** Writes the file with a time apart from its checkout time, so cvs sees the change. */
  public static void write(File file, String text) throws Exception
  {
    file.getParentFile().mkdirs();
    Files.writeString(file.toPath(), text);
    file.setLastModified(System.currentTimeMillis() + 5000);
  }

  /** The names of the files a change list shows. */
  public static String names(ChangeList list)
  {
    return Arrays.toString(Arrays.stream(list.getElements())
      .map(e -> URLFileSystem.getFileName(((Locatable)e).getURL()))
      .sorted().toArray());
  }

  /** Checks the condition on the event thread until it holds, for at most 30 s. */
  public static void waitFor(String what, Callable<Boolean> done) throws Exception
  {
    for (long end = System.currentTimeMillis() + 30000; !edt(done); Thread.sleep(50))
      assertTrue(System.currentTimeMillis() < end, "timed out waiting for " + what);
  }

  /** Runs call on the event thread and waits for its result; a failure is thrown here. */
  public static <T> T edt(Callable<T> call) throws Exception
  {
    if (SwingUtilities.isEventDispatchThread())
      return call.call();
    FutureTask<T> task = new FutureTask<T>(call);
    SwingUtilities.invokeAndWait(task);
    try
    {
      return task.get();
    }
    catch (ExecutionException e)
    {
      if (e.getCause() instanceof Error)
        throw (Error)e.getCause();
      throw (Exception)e.getCause();
    }
  }

  public interface Action
  {
    void run() throws Exception;
  }

  public static void edt(Action action) throws Exception
  {
    edt(() -> {
      action.run();
      return null;
    });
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
