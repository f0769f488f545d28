// Stands in for the IDE host's class oracle.ide.Ide: only the members this project calls.
package oracle.ide;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.controller.Menubar;
import oracle.ide.controls.WaitCursor;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;

/**
 * Static access to the running IDE. The main window is made on first use (none when headless).
 * The host sets the active workspace and project, and calls started() once its start-up is done.
 */
public class Ide
{
  private static final Map _cmdIds = new HashMap();
  private static final List _listeners = new ArrayList();
  private static final DTCache _dtCache = new DTCache();
  private static final IdeSettings _settings = new IdeSettings();
  private static final VersionInfo _versionInfo = new VersionInfo();
  private static final Workspaces _workspaces = new Workspaces();
  private static StatusBar _statusBar;
  private static IdeMainWindow _mainWindow;
  private static Menubar _menubar;
  private static final WaitCursor _waitCursor = new WaitCursor();
  private static final KeyStrokeContextRegistry _keyStrokeContextRegistry = new KeyStrokeContextRegistry();
  private static Workspace _activeWorkspace;
  private static Project _activeProject;
  private static volatile boolean _starting = true;

  /** The command id of the name, the same one on every call (ids count up from 1000). */
  public static synchronized int findOrCreateCmdID(String name)
  {
    Integer id = (Integer)_cmdIds.get(name);
    if (id == null)
      _cmdIds.put(name, id = Integer.valueOf(1000 + _cmdIds.size()));
    return id.intValue();
  }

  public static synchronized IdeMainWindow getMainWindow()
  {
    if (_mainWindow == null && !GraphicsEnvironment.isHeadless())
      _mainWindow = new IdeMainWindow();
    return _mainWindow;
  }

  public static synchronized StatusBar getStatusBar()
  {
    if (_statusBar == null)
      _statusBar = new StatusBar();
    return _statusBar;
  }

  public static synchronized Menubar getMenubar()
  {
    if (_menubar == null)
      _menubar = new Menubar();
    return _menubar;
  }

  public static WaitCursor getWaitCursor()
  {
    return _waitCursor;
  }

  public static KeyStrokeContextRegistry getKeyStrokeContextRegistry()
  {
    return _keyStrokeContextRegistry;
  }

  public static DTCache getDTCache()
  {
    return _dtCache;
  }

  public static IdeSettings getSettings()
  {
    return _settings;
  }

  public static VersionInfo getVersionInfo()
  {
    return _versionInfo;
  }

  public static Workspaces getWorkspaces()
  {
    return _workspaces;
  }

  /** The folder new work goes into: the workspaces' work directory, else the user's home. */
  public static String getWorkDirectory()
  {
    return _workspaces.getWorkDirectory() != null
      ? oracle.ide.net.URLFileSystem.getPlatformPathName(_workspaces.getWorkDirectory())
      : System.getProperty("user.home");
  }

  public static Workspace getActiveWorkspace()
  {
    return _activeWorkspace;
  }

  public static void setActiveWorkspace(Workspace workspace)
  {
    _activeWorkspace = workspace;
  }

  public static Project getActiveProject()
  {
    return _activeProject;
  }

  public static void setActiveProject(Project project)
  {
    _activeProject = project;
  }

  public static boolean isStarting()
  {
    return _starting;
  }

  public static synchronized void addIdeListener(IdeAdapter listener)
  {
    _listeners.add(listener);
  }

  public static synchronized void removeIdeListener(IdeAdapter listener)
  {
    _listeners.remove(listener);
  }

  /** Ends the start-up: the listeners hear that the addins are loaded and the main window is open. */
  public static void started()
  {
    _starting = false;
    IdeEvent event = new IdeEvent(Ide.class);
    Object[] listeners;
    synchronized (Ide.class)
    {
      listeners = _listeners.toArray();
    }
    for (int i = 0; i < listeners.length; i++)
      ((IdeAdapter)listeners[i]).addinsLoaded(event);
    for (int i = 0; i < listeners.length; i++)
      ((IdeAdapter)listeners[i]).mainWindowOpened(event);
  }
}
