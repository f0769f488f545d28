// The example start that does the IDE host's part: it makes the stand-in IDE, loads the CVS extension
// as the host would, hands its actions a selection, and shuts the extension down on exit.
package example;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.config.ClientSetting;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.migration.MigrationManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.PreferencesDialog;
import oracle.ide.panels.TraversableContext;
import oracle.ide.view.View;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.vcs.patch.CreatePatchCommand;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSNavigableUtils;

/** Usage: IdeHost [--migrate OLD_SYSTEM_DIR] [--action CONSTANT] PROJECT_DIR [FILE...] */
public class IdeHost
{
  private static final String CLIENT = "oracle.jdevimpl.vcs.cvs.CVSClient";
  private static final String CVS_ID = "oracle.jdeveloper.cvs";
  private static final String[] CONSTANTS =
    { "oracle.jdevimpl.vcs.cvs.CVSCommandConstants",
      "oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNavigatorManager" };

  private final File _projectDir;
  private final File _migrateFrom;
  private Context _context;
  private VCSExtension _extension;
  private Workspace _workspace;
  private Project _project;

  private IdeHost(File projectDir, File migrateFrom)
  {
    _projectDir = projectDir.getAbsoluteFile();
    _migrateFrom = migrateFrom;
  }

  public static void main(String[] args) throws Exception
  {
    List<String> rest = new ArrayList<String>(Arrays.asList(args));
    String action = null;
    File migrateFrom = null;
    if (rest.size() > 1 && rest.get(0).equals("--migrate"))
    {
      migrateFrom = new File(rest.get(1));
      rest = rest.subList(2, rest.size());
    }
    if (rest.size() > 1 && rest.get(0).equals("--action"))
    {
      action = rest.get(1);
      rest = rest.subList(2, rest.size());
    }
    if (rest.isEmpty())
    {
      System.err.println("usage: IdeHost [--migrate OLD_SYSTEM_DIR] [--action CONSTANT] PROJECT_DIR [FILE...]");
      System.exit(1);
    }
    final IdeHost host = start(new File(rest.get(0)), migrateFrom,
                               rest.subList(1, rest.size()).toArray(new String[0]));
    final IdeMainWindow window = Ide.getMainWindow();
    window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    window.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        host.stop();
        System.exit(0);
      }
    });
    window.setSize(900, 600);
    window.setVisible(true);
    if (action != null && !host.perform(action))
      System.err.println(action + " is not enabled for the selection");
  }

  /** The stand-in IDE with the extension initialized and activated, over projectDir. */
  public static IdeHost start(File projectDir, String... files) throws Exception
  {
    return start(projectDir, null, files);
  }

  /**
   * The same, first migrating the settings and connections of an older installation whose system
   * folder is migrateFrom (when not null), as the host offers at start-up.
   */
  public static IdeHost start(File projectDir, File migrateFrom, String... files) throws Exception
  {
    final IdeHost host = new IdeHost(projectDir, migrateFrom);
    host.onEventThread(new Callable<Object>()
    {
      public Object call() throws Exception
      {
        host.startImpl();
        return null;
      }
    });
    // The events start-up posted (e.g. preference changes) run before the caller goes on.
    host.onEventThread(() -> null);
    host.select(files);
    return host;
  }

  private void startImpl() throws Exception
  {
    IdeMainWindow window = Ide.getMainWindow();
    if (window.getJMenuBar() == null)
    {
      window.setJMenuBar(Ide.getMenubar());
      JMenuItem preferences = new JMenuItem("Preferences...");
      preferences.addActionListener(e -> showPreferences());
      MenuManager.getJMenu("Tools").add(preferences);
      // The host's Create Patch command, which the version system's controller answers.
      Ide.getMenubar().add(Ide.getMenubar().createMenuItem(
        IdeAction.get(CreatePatchCommand.CREATE_PATCH_CMD_ID, null, "Generate Patch...")),
        MenuManager.getJMenu("Versioning"), 100f);
    }
    View view = new View()
    {
      public Context getContext(EventObject event)
      {
        return _context;
      }
    };
    window.setLastActiveView(view);

    IdeAction.get(20, null, "Delete");
    IdeAction.get(51, null, "Refresh");
    IdeAction.get(56, null, "Properties");
    IdeAction.get(57, null, "57");
    IdeAction.get(79, null, "About");

    String name = _projectDir.getName();
    URL dir = URLFactory.newDirURL(_projectDir.getPath());
    _workspace =
      (Workspace)NodeFactory.findOrCreate(Workspace.class, URLFactory.newURL(dir, name + ".jws"));
    _project =
      (Project)NodeFactory.findOrCreate(Project.class, URLFactory.newURL(dir, name + ".jpr"));
    ProjectContent.getInstance(_project)
      .getContentSet(PathsConfiguration.JAVA_CONTENT_SET_KEY).getURLPath().add(dir);
    _workspace.add(_project, false);
    Ide.getWorkspaces().add(_workspace);
    Ide.setActiveWorkspace(_workspace);
    Ide.setActiveProject(_project);
    _context = Context.newIdeContext();
    _context.setView(view);
    _workspace.open();
    _project.open();

    AddinManager.getAddinManager().loadAddin(oracle.jdevimpl.history.HistoryAddin.class);
    _extension = (VCSExtension)AddinManager.getAddinManager().loadAddin(Class.forName(CLIENT));
    _extension.initialize();
    if (_migrateFrom != null)
    {
      // Into the system folder, which holds each extension's folder.
      File systemDir = ExtensionRegistry.getOracleRegistry().getSystemDirectory(CVS_ID).getParentFile();
      for (String error : MigrationManager.migrate(_migrateFrom, systemDir))
        System.err.println(error);
    }
    _extension.activate();
    Ide.started();
  }

  public Context getContext()
  {
    return _context;
  }

  /** Makes the files (relative to the project folder) the selection. */
  public void select(String... files) throws Exception
  {
    URL[] urls = new URL[files.length];
    for (int i = 0; i < files.length; i++)
    {
      File file = new File(_projectDir, files[i]);
      urls[i] = file.isDirectory() ? URLFactory.newDirURL(file.getPath())
                                   : URLFactory.newFileURL(file);
    }
    _context.setSelection(VCSModelUtils.findOrCreateNodes(urls));
  }

  /** The action of a command-id constant, by field name. */
  public IdeAction action(String constantName) throws Exception
  {
    for (String owner : CONSTANTS)
    {
      try
      {
        return IdeAction.find(Class.forName(owner).getField(constantName).getInt(null));
      }
      catch (NoSuchFieldException e)
      {
      }
    }
    throw new IllegalArgumentException(constantName);
  }

  /** Updates the action for the selection and, when enabled, performs it; false when disabled. */
  public boolean perform(String constantName) throws Exception
  {
    final IdeAction action = action(constantName);
    return onEventThread(new Callable<Boolean>()
    {
      public Boolean call() throws Exception
      {
        action.updateAction(_context);
        if (!action.isEnabled())
          return false;
        action.performAction(_context);
        return true;
      }
    });
  }

  /** Shows the Preferences dialog; OK saves the settings. */
  public void showPreferences()
  {
    ClientSetting settings = ClientSetting.findOrCreate(CVS_ID);
    if (PreferencesDialog.show(Ide.getMainWindow(), VCSNavigableUtils.getVersioningNavigable(),
                               new TraversableContext(settings)))
    {
      try
      {
        settings.save();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Deactivates and shuts down the extension, closes the workspace, saves the design-time cache,
   * disposes of the main window.
   */
  public void stop()
  {
    try
    {
      onEventThread(new Callable<Object>()
      {
        public Object call() throws Exception
        {
          _extension.deactivate();
          _extension.shutdown();
          _project.close();
          _workspace.close();
          NodeFactory.uncache(_project.getURL());
          NodeFactory.uncache(_workspace.getURL());
          Ide.getWorkspaces().remove(_workspace);
          Ide.getDTCache().save();
          Ide.getMainWindow().dispose();
          return null;
        }
      });
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  private <T> T onEventThread(Callable<T> call) throws Exception
  {
    if (SwingUtilities.isEventDispatchThread())
      return call.call();
    FutureTask<T> task = new FutureTask<T>(call);
    SwingUtilities.invokeLater(task);
    try
    {
      return task.get();
    }
    catch (java.util.concurrent.ExecutionException e)
    {
      throw e.getCause() instanceof Exception ? (Exception)e.getCause() : e;
    }
  }
}
