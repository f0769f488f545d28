/*
 * Implements the CVS check-out command. It collects a connection, a module and a local target
 * folder in a modal dialog, then runs a `cvs checkout` on a background thread. doitImpl seeds the
 * dialog from the IDE context through createDefaultCheckoutOptionsValues and stacks the fixed
 * CheckoutOptionsCustomizer over a dynamic option customizer. After OK, it passes the composite
 * customizer's option map to doOperation. doOperation checks the login, shows the wait cursor and
 * starts a thread that runs doOperationImpl and doOperationImpl2 under a progress monitor. When
 * the exit code is zero, the new files go to CVSNewFilesHandler on the event thread.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.SortedComboBoxModel;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;
import oracle.jdeveloper.vcs.spi.VCSCancelException;
import oracle.jdeveloper.vcs.spi.VCSCompositeOptionsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSDialogCommitter;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizerAdapter;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSNewFilesHandler;
import oracle.jdevimpl.vcs.cvs.CVSNewFilesWatcher2;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.control.CVSConnectionComboBoxRenderer;
import oracle.jdevimpl.vcs.cvs.control.CVSFilePanel;
import oracle.jdevimpl.vcs.cvs.control.CVSModuleSelectionPanel;
import oracle.jdevimpl.vcs.cvs.error.CVSOperationException;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.error.CVSValidationException;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionFileData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionCategory;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionDirector;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionsCustomizer;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcess;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcessStreamMonitor;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;
import oracle.jdevimpl.vcs.cvs.util.CVSDirectoryInvokable;

/**
 * doitImpl returns 1 when the dialog is not accepted, and 0 once the checkout thread has been
 * started. Failures inside that thread go to the exception handler, not into the return value.
 */
public class CVSOperationCheckout extends CVSAbstractCommand
{
  public CVSOperationCheckout()
  {
    super(CVSCommandConstants.OPERATION_CHECKOUT_CMD_ID);
  }

  protected boolean isAvailableImpl() throws Exception
  {
    // The command is unavailable when the context is an unsupported connection. Otherwise the base
    // class decides.
    return isContextConnectionAndNotSupported() ? false : super.isAvailableImpl();
  }

  protected boolean isThreaded()
  {
    return true;
  }

  /**
   * Builds, sizes and shows the dialog, then starts the checkout with the values the user
   * confirmed.
   */
  protected int doitImpl()
    throws Exception
  {
    CVSUtil.checkCreateConnection(getContext());

    Map defaultCheckoutOptionValues = createDefaultCheckoutOptionsValues();
    final CheckoutOptionsCustomizer checkoutOptionsCustomizer = new CheckoutOptionsCustomizer();
    VCSOptionsCustomizer optionsCustomizer = checkoutOptionsCustomizer;
    // Both defaults come from the selected navigator item. Either is null when the context has no
    // connection, or no directory or modules entry.
    String connectionName = (String) defaultCheckoutOptionValues.get(CheckoutOptionId.CONNECTION_NAME);
    final String moduleName = (String) defaultCheckoutOptionValues.get(CheckoutOptionId.MODULE_NAME);
    int displayFlags = 0;
    String dialogTitle = CVSArb.getString(57);
    // Each preset value hides its field and retitles the dialog. When both are known, the module
    // name sets the title because it is applied second. For example, connection "A" with module
    // "m" gives flags 1|2 = 3 and a title formatted with "m".
    if (connectionName != null)
    {
      displayFlags |= CheckoutOptionsCustomizer.HIDE_CONNECTION_NAME;
      dialogTitle = CVSArb.format(58, connectionName);
    }
    if (moduleName != null)
    {
      displayFlags |= CheckoutOptionsCustomizer.HIDE_MODULE_NAME;
      dialogTitle = CVSArb.format(58, moduleName);
    }
    // The flags must be set before setOptions. setOptions calls getComponent, which builds the
    // layout once and reads the flags only at that moment.
    checkoutOptionsCustomizer.setDisplayFlags(displayFlags);
    optionsCustomizer.setOptions(defaultCheckoutOptionValues);
    // Holds the revision and prune options built by createDynamicOptionsCustomizer. The finally
    // below disposes it whether or not the dialog is accepted.
    final CVSOptionsCustomizer dynamicCustomizer = createDynamicOptionsCustomizer();
    // components[0] and components[1] follow the order of this array: the fixed fields first, then
    // the dynamic options.
    optionsCustomizer = new VCSCompositeOptionsCustomizer(new VCSOptionsCustomizer[] { optionsCustomizer, dynamicCustomizer })
    {
      protected Component layoutComponents(Component[] components)
      {
        final JPanel panel = new JPanel(new BorderLayout());
        panel.add(components[0], BorderLayout.CENTER);
        panel.add(components[1], BorderLayout.SOUTH);
        // With the module list shown, the panel fills the dialog. When the module is preset, the
        // panel is pinned to the top with glue below it, so extra height becomes empty space.
        if (moduleName == null)
        {
          return panel;
        }
        JPanel panel2 = new JPanel(new BorderLayout());
        panel2.add(panel, BorderLayout.NORTH);
        panel2.add(Box.createVerticalGlue(), BorderLayout.CENTER);
        return panel2;
      }
    };
    // An anonymous subclass with no overrides that wraps the composite customizer. It is added to
    // the dialog below as a vetoable change listener.
    VCSDialogCommitter dialogCommitter = new VCSDialogCommitter(optionsCustomizer)
    {
    };
    final JEWTDialog dialog = OnePageWizardDialogFactory.createJEWTDialog(Ide.getMainWindow(),
                                                                          optionsCustomizer.getComponent(),
                                                                          optionsCustomizer.getInitialFocusComponent(),
                                                                          dialogTitle,
                                                                          7);

    dialog.setResizable(true);
    dialog.addVetoableChangeListener(dialogCommitter);
    // OK is enabled only while the module name is not empty. The listener runs only on module name
    // changes, so the button's state before the first change is whatever the dialog starts with.
    checkoutOptionsCustomizer.getModuleSelectionPanel().addModuleNameChangeListener(new ChangeListener()
    {
      public void stateChanged(final ChangeEvent e)
      {
        dialog.setOKButtonEnabled(!checkoutOptionsCustomizer.getModuleSelectionPanel().getModuleName().equals(""));
      }
    });
    JComponent content = (JComponent)dialog.getContent();
    HelpSystem.getHelpSystem().registerTopic(content, "f1_cvscheckoutfromcvs_html");
    // Widens the content to at least 500 pixels and keeps the computed height. For example,
    // 420x300 becomes 500x300, while 640x300 is left as it is.
    Dimension contentPreferredSize = content.getPreferredSize();
    contentPreferredSize.width = Math.max(500, contentPreferredSize.width);
    content.setPreferredSize(contentPreferredSize);
    try
    {
      // When runDialog returns false, the finally still disposes the dynamic customizer before 1
      // is returned.
      if (!CVSDialogRunner.runDialog(dialog))
      {
        return 1;
      }
    }
    finally
    {
      dynamicCustomizer.dispose();
    }

    // Reached only after OK. The composite's option map, holding the fixed CheckoutOptionId
    // entries and the dynamic option values, drives the checkout.
    return doOperation(optionsCustomizer.getOptions());
  }

  /**
   * In advanced mode the basic options are revision-or-date with force plus prune, and the
   * advanced ones are local-folder-only and no-module-programs. Otherwise only a revision option
   * and prune are offered.
   */
  private CVSOptionsCustomizer createDynamicOptionsCustomizer()
  {
    CVSOptionDirector optionDirector = new CVSOptionDirector();
    if (CVSClient.getInstance().isAdvancedModeSet())
    {
      optionDirector.registerCategoryOptions(CVSOptionCategory.BASIC,
                                             new CVSOptionId[] { CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE,
                                                                 CVSOptionId.UPDATE_PRUNE_FOLDERS });
      optionDirector.registerCategoryOptions(CVSOptionCategory.ADVANCED,
                                             new CVSOptionId[] { CVSOptionId.COMMON_LOCAL_FOLDER_ONLY,
                                                                 CVSOptionId.COMMON_NO_MODULE_PROGRAMS });
    }
    else
    {
      optionDirector.registerCategoryOptions(CVSOptionCategory.BASIC,
                                             new CVSOptionId[] { CVSOptionId.COMMON_USE_REVISION,
                                                                 CVSOptionId.UPDATE_PRUNE_FOLDERS });
    }
    CVSOptionsCustomizer customizer = new CVSOptionsCustomizer(optionDirector.constructOptionComponents());
    // The defaults map is empty, so each dynamic option starts with the customizer's own initial
    // value.
    customizer.setDefaultOptionValues(createDefaultDynamicOptionsValues());
    return customizer;
  }

  /**
   * Returns an empty map when there is no context, so the dialog then shows every field. Otherwise
   * it holds the selected connection's name, the module path and the checkout target, each only
   * when the context yields one.
   */
  private Map createDefaultCheckoutOptionsValues()
  {
    Map defaultOptionValues = new HashMap();
    Context context = getContext();
    if (context == null)
    {
      return defaultOptionValues;
    }
    CVSConnectionData connection = CVSConnectionNodeUtils.getConnectionForContext(context);
    if (connection != null)
    {
      defaultOptionValues.put(CheckoutOptionId.CONNECTION_NAME, connection.getName());
    }
    CVSConnectionFileData fileData = CVSConnectionNodeUtils.getContextFileData(context);
    if ((fileData != null) && ((fileData.isDirectory()) || (fileData.isModulesEntry())))
    {
      defaultOptionValues.put(CheckoutOptionId.MODULE_NAME, fileData.getPath());
    }
    // Fallback target order: first the active project's folder, when the project lists no files
    // besides its .jpr, then the active workspace's folder.
    URL defaultUrl = null;
    if (defaultUrl == null)
    {
      Project activeProject = Ide.getActiveProject();
      try
      {
        // A project whose only listed URL is its .jpr gives an empty array here, so the checkout
        // defaults to the project's folder. An interruption while listing is ignored, and the code
        // falls through to the workspace.
        if ((activeProject != null) && (listProjectURLsMinusJpr(activeProject).length <= 0))
        {
          defaultUrl = URLFileSystem.getParent(activeProject.getURL());
        }
      }
      catch (InterruptedException ie)
      {
      }
    }
    if (defaultUrl == null)
    {
      Workspace activeWorkspace = Ide.getActiveWorkspace();
      if (activeWorkspace != null)
      {
        defaultUrl = URLFileSystem.getParent(activeWorkspace.getURL());
      }
    }
    // The context directory takes precedence over the fallback URL. The target is stored as a
    // platform path string, which setOptions turns back into a file URL.
    URL url = CVSUtil.getContextDirectoryURL(context, defaultUrl);
    if (url != null)
    {
      defaultOptionValues.put(CheckoutOptionId.CHECKOUT_TARGET, VCSFileSystemUtils.getPlatformPathName(url));
    }
    return defaultOptionValues;
  }

  /**
   * Copies the list into an ArrayList because the list from Arrays.asList is fixed-size and its
   * iterator cannot remove entries.
   */
  private URL[] listProjectURLsMinusJpr(Project project) throws InterruptedException
  {
    Collection urls = new ArrayList(Arrays.asList(VCSModelUtils.listProjectURLs(project, null)));
    Iterator itr = urls.iterator();
    while (itr.hasNext()) {
      URL url = (URL)itr.next();
      // The suffix includes the dot and is compared case-sensitively, so ".JPR" is kept.
      if (URLFileSystem.getSuffix(url).equals(".jpr")) {
        itr.remove();
      }
    }
    return (URL[])urls.toArray(new URL[0]);
  }
  
  private Map createDefaultDynamicOptionsValues()
  {
    return new HashMap();
  }

  /**
   * Only the login check runs on the calling thread. The checkout runs on a new thread, so this
   * returns 0 at once. If ensureLogin throws, no thread starts and the wait cursor is never shown.
   */
  private int doOperation(final Map options)
    throws Exception
  {
    CVSConnectionNodeUtils.ensureLogin((String)options.get(CheckoutOptionId.CONNECTION_NAME), VCSWindowUtils.getCurrentWindow());

    // Hidden again in the worker's finally through invokeLater. The cursor is therefore restored
    // on the event thread even when the checkout fails.
    Ide.getWaitCursor().show();

    Runnable r = new Runnable()
    {
      public final void run()
      {
        try
        {
          doOperationImpl(options);
        }
        catch (Exception e)
        {
          // Nothing waits on this thread, so every exception, including the cancel raised when
          // dirty nodes are not saved, goes to the command's exception handler.
          getExceptionHandler().handleException(e);
        }
        finally
        {
          EventQueue.invokeLater(new Runnable()
          {
            public final void run()
            {
              Ide.getWaitCursor().hide();
            }
          });
        }
      }
    };

    new Thread(r, "CVS Check Out").start();

    return 0;
  }

  private int doOperationImpl(final Map options)
    throws Exception
  {
    // The monitor cannot be cancelled. The finally closes it whether the checkout succeeds or
    // throws; on success doOperationImpl2 has already closed it once before handing off the new
    // files.
    IndeterminateProgressMonitor monitor = new IndeterminateProgressMonitor(VCSWindowUtils.getCurrentWindow(),
                                                                            CVSArb.getString(68),
                                                                            CVSArb.getString(69),
                                                                            "");

    monitor.setCancellable(false);
    try
    {
      return doOperationImpl2(options, monitor);
    }
    finally
    {
      monitor.close();
    }
  }

  private int doOperationImpl2(final Map options, final IndeterminateProgressMonitor monitor)
    throws Exception
  {
    String connectionName = (String)options.get(CheckoutOptionId.CONNECTION_NAME);
    final String moduleName = (String)options.get(CheckoutOptionId.MODULE_NAME);
    String checkoutTarget = (String)options.get(CheckoutOptionId.CHECKOUT_TARGET);
    final CVSConnectionData connection = CVSConnectionNodes.getConnectionListAPI().getConnectionAPI(connectionName);
    // The monitor pops up at once when the connection's root does not allow a delayed progress
    // display. For other roots, or an unknown connection name, it waits 2000 ms.
    if ((connection != null) &&
        (!CVSDirectoryInvokable.isProgressDelayable(new CVSRootString(connection.getRoot()))))
    {
      monitor.setMillisToPopup(0);
    }
    else
    {
      monitor.setMillisToPopup(2000);
    }

    Collection commandOptions = new ArrayList();
    URL checkoutDirectoryUrl = URLFactory.newDirURL(URLFactory.newFileURL(checkoutTarget), "");
    // A target folder named like the module is checked out from its parent with -d
    boolean checkoutToDirectory = URLFileSystem.getFileName(checkoutDirectoryUrl).equals(moduleName);
    // Example: target /work/foo with module foo gives `checkout -d foo foo` run in /work. Target
    // /work/src with module foo gives `checkout foo` run in /work/src.
    if (checkoutToDirectory)
    {
      commandOptions.add("-d");
      commandOptions.add(URLFileSystem.getFileName(checkoutDirectoryUrl));
    }
    commandOptions.add(moduleName);

    // The target must already exist or be creatable, because cvs runs inside it or inside its
    // parent.
    if ((!URLFileSystem.exists(checkoutDirectoryUrl)) && (!URLFileSystem.mkdirs(checkoutDirectoryUrl)))
    {
      throw new CVSOperationException(CVSArb.getString(70));
    }
    // The two snapshots taken around exec let CVSNewFilesHandler tell which files the checkout
    // created.
    final CVSNewFilesWatcher2 watcher = new CVSNewFilesWatcher2(checkoutDirectoryUrl);

    CVSRunner runner = null;
    // Open IDE nodes under the target are saved first. If saving is refused, a cancel exception
    // aborts before the monitor starts.
    Node[] affectedNodes = CVSUtil.getCachedBaseURLNodes(new URL[] { checkoutDirectoryUrl });
    if (!CVSUtil.saveDirtyNodes(Arrays.asList(affectedNodes)))
    {
      throw new VCSCancelException();
    }

    monitor.start();

    try
    {
      runner = CVSRunnerFactory.getInstance().createRunner();
      // Each output line, trimmed, becomes the monitor's note, so progress follows the cvs output.
      runner.addOutputMonitor(new CVSProcessStreamMonitor()
      {
        protected void streamLine(String line, CVSProcess process) throws Exception
        {
          monitor.getPanel().setNote(line.trim());
        }
      });
      // The root is looked up by the chosen connection name. It does not depend on the connection
      // variable above, which may be null.
      runner.getParameters().setRoot(CVSConnectionNodes.getConnectionListAPI().getConnectionRoot(connectionName));

      runner.setCommand("checkout");
      // The whole option map, including the dynamic option values, goes in as builder options.
      // commandOptions carries only the optional -d pair and the module name.
      runner.getParameters().setBuilderOptions(options);
      runner.getParameters().setOptions(commandOptions);
      runner.setDirURL(checkoutToDirectory ? URLFileSystem.getParent(checkoutDirectoryUrl) : checkoutDirectoryUrl);
      runner.getParameters().setQuiet(false);

      // The first snapshot is taken just before exec, so files already present are not counted as
      // new.
      watcher.takeSnapshotOne();
      runner.exec();
    }
    finally
    {
      // Cached status under the target is cleared in the finally, so stale entries are dropped
      // even when exec throws.
      URLFilter filter = VCSURLFilters.createBaseURLContentsFilter(new URL[] { checkoutDirectoryUrl });
      CVSClient.getInstance().getStatusCache().clear(filter);
    }
    watcher.takeSnapshotTwo();

    // A null exit code counts as failure, as does any non-zero code. Both raise a
    // CVSProcessException carrying the runner's error text.
    if ((runner.getExitCode() != null) && (runner.getExitCode().intValue() == 0))
    {
      monitor.close();
      final String moduleName0 = moduleName;
      final URL checkoutDirectoryUrl0 = checkoutDirectoryUrl;
      // The new files are processed on the event thread. Errors there go to the same exception
      // handler, because this thread has already returned 0.
      EventQueue.invokeLater(new Runnable()
      {
        public final void run()
        {
          try
          {
            CVSNewFilesHandler.handleNewFiles(getContext(), watcher, checkoutDirectoryUrl0, moduleName0);
          }
          catch (Exception e)
          {
            getExceptionHandler().handleException(e);
          }
        }
      });
      return 0;
    }
    else
    {
      throw new CVSProcessException(CVSArb.getString(71), runner.getErrorText());
    }
  }

  /**
   * Keys for the three fixed options in the option map. The constants are built before
   * _nextOrdinal's initializer runs, so they see its default 0 and get ordinals 0, 1 and 2. The
   * initializer then sets the counter back to 0.
   */
  private static class CheckoutOptionId extends oracle.ide.util.Enum
  {
    public static final CheckoutOptionId CONNECTION_NAME = new CheckoutOptionId("CONNECTION_NAME");
    public static final CheckoutOptionId MODULE_NAME = new CheckoutOptionId("MODULE_NAME");
    public static final CheckoutOptionId CHECKOUT_TARGET = new CheckoutOptionId("CHECKOUT_TARGET");
    private static final CheckoutOptionId[] PRIVATE_VALUES = { CONNECTION_NAME,
                                                               MODULE_NAME,
                                                               CHECKOUT_TARGET };
    private static int _nextOrdinal = 0;

    private CheckoutOptionId(String name)
    {
      super(name, _nextOrdinal++);
    }

    /**
     * Looks the name up among the three constants only. An unknown name gets whatever Enum.valueOf
     * does in that case.
     */
    public static final CheckoutOptionId valueOf(String name)
    {
      return (CheckoutOptionId)oracle.ide.util.Enum.valueOf(PRIVATE_VALUES, name);
    }

    /**
     * Returns a copy, so callers cannot reorder the shared array that valueOf searches.
     */
    public static final CheckoutOptionId[] values()
    {
      return (CheckoutOptionId[])PRIVATE_VALUES.clone();
    }
  }

  /**
   * The fixed part of the dialog: connection combo box, module selection panel and target folder
   * chooser. The display flags hide the first two; hidden fields are still created and still
   * report values through getOptions.
   */
  private static class CheckoutOptionsCustomizer extends VCSOptionsCustomizerAdapter
  {
    public static final int HIDE_CONNECTION_NAME = 1;
    public static final int HIDE_MODULE_NAME = 2;
    private int _displayFlags;
    private JLabel _connectionNameLabel;
    private JComboBox _connectionNameComboBox;
    private JLabel _moduleNameLabel;
    private CVSModuleSelectionPanel _moduleSelectionPanel;
    private JLabel _targetLabel;
    private CVSFilePanel _targetChooserPanel;

    public CVSModuleSelectionPanel getModuleSelectionPanel()
    {
      return this._moduleSelectionPanel;
    }

    public void setDisplayFlags(int displayFlags)
    {
      this._displayFlags = displayFlags;
    }

    /**
     * Builds the panel only once. Layout reads the display flags, the labels are tied to
     * components that already exist, and the combo box is filled before its listener is attached,
     * so the initial selection triggers no event.
     */
    public Component getComponent()
    {
      if (this._component == null)
      {
        this._component = new JPanel();
        createComponents();
        layoutComponents();
        consumeResources();
        populateComponents();
        attachListeners();
      }
      return this._component;
    }

    /**
     * getComponent runs first so that every field exists before values are pushed into it.
     */
    public void setOptions(final Map options)
    {
      getComponent();

      String connectionName = (String)options.get(CVSOperationCheckout.CheckoutOptionId.CONNECTION_NAME);
      String moduleName = (String)options.get(CVSOperationCheckout.CheckoutOptionId.MODULE_NAME);
      String checkoutTarget = (String)options.get(CVSOperationCheckout.CheckoutOptionId.CHECKOUT_TARGET);

      if (checkoutTarget != null)
      {
        this._targetChooserPanel.setURL(URLFactory.newFileURL(checkoutTarget));
      }

      CVSConnectionData connection = null;
      if (connectionName != null)
      {
        connection = CVSConnectionNodes.getConnectionListAPI().getConnectionAPI(connectionName);
      }
      // A connection named in the options is selected and added to the model if it is missing. An
      // unknown name leaves the first sorted connection selected.
      if (connection != null)
      {
        setComboBoxItem(this._connectionNameComboBox, connection);
      }
      // Tells the module panel about the current connection directly, so its module list matches
      // the selection whether or not the combo box fired an event.
      _connectionNameComboBox_actionPerformed(null);

      if (moduleName != null)
      {
        this._moduleSelectionPanel.setModuleName(moduleName);
      }
      else
      {
        // Without a preset module, the panel takes its first listed item.
        this._moduleSelectionPanel.setModuleNameFromFirstItem();
      }
    }

    public Map getOptions()
    {
      getComponent();
      Map options = new HashMap();
      options.put(CVSOperationCheckout.CheckoutOptionId.CONNECTION_NAME, getSelectedConnection().getName());
      options.put(CVSOperationCheckout.CheckoutOptionId.MODULE_NAME, this._moduleSelectionPanel.getModuleName());
      // The target goes back out as a platform path string, matching how
      // createDefaultCheckoutOptionsValues stores it.
      options.put(CVSOperationCheckout.CheckoutOptionId.CHECKOUT_TARGET,
                  VCSFileSystemUtils.getPlatformPathName(this._targetChooserPanel.getURL()));
      return options;
    }

    /**
     * Checks, in this order: the module name is not blank, the target field is not empty, the
     * target is not an existing non-directory, and no folder from the target upward contains
     * CVSROOT/cvswrappers,v, that is, looks like a CVS repository root.
     */
    public void validateOptions()
      throws VCSException
    {
      Object moduleName = this._moduleSelectionPanel.getModuleName();
      if ((moduleName == null) || (isWhitespace(moduleName.toString())))
      {
        throw new CVSValidationException(CVSArb.getString(63));
      }
      if (this._targetChooserPanel.isFieldEmpty())
      {
        throw new CVSValidationException(CVSArb.getString(64));
      }
      URL url = this._targetChooserPanel.getURL();
      if ((url == null) || ((URLFileSystem.exists(url)) && (!URLFileSystem.isDirectory(url))))
      {
        throw new CVSValidationException(CVSArb.getString(65));
      }
      // Walks up from the target until getParent gives null or an empty URL. For example, /a/b
      // checks /a/b/CVSROOT/cvswrappers,v, then /a/CVSROOT/cvswrappers,v, then the root.
      URL currentURL = url;
      while ((currentURL != null) && (!currentURL.toString().equals("")))
      {
        URL cvsWrappers = URLFactory.newURL(currentURL, "CVSROOT/cvswrappers,v");
        if (URLFileSystem.exists(cvsWrappers))
        {
          throw new CVSValidationException(CVSArb.getString(66));
        }
        currentURL = URLFileSystem.getParent(currentURL);
      }
    }

    public Component getInitialFocusComponent()
    {
      return this._connectionNameComboBox;
    }

    private void createComponents()
    {
      this._component = new JPanel();

      this._connectionNameLabel = new JLabel();
      this._connectionNameComboBox = new JComboBox();
      this._moduleNameLabel = new JLabel();
      this._moduleSelectionPanel = new CVSModuleSelectionPanel();
      this._targetLabel = new JLabel();
      this._targetChooserPanel = new CVSFilePanel();
    }

    private void layoutComponents()
    {
      // All rows built with LayoutBuilder share these 2-pixel insets.
      Insets i = new Insets(2, 2, 2, 2);

      JPanel connectionPanel = null;
      JPanel modulePanel = null;
      JPanel optionsPanel = new JPanel();
      LayoutBuilder layoutBuilder;

      // The connection row is built only while its flag bit is clear. The zero-height strut closes
      // that column.
      if ((this._displayFlags & CVSOperationCheckout.CheckoutOptionsCustomizer.HIDE_CONNECTION_NAME) <= 0)
      {
        connectionPanel = new JPanel();
        layoutBuilder = new LayoutBuilder();
        layoutBuilder.add(this._connectionNameLabel, i, 1, false, true);
        layoutBuilder.nl();
        layoutBuilder.add(this._connectionNameComboBox, i, 1, false, true);
        layoutBuilder.nl();
        layoutBuilder.add(Box.createVerticalStrut(0), i, 1, false, true);
        layoutBuilder.nl();
        layoutBuilder.addToPanel(connectionPanel);
      }

      if ((this._displayFlags & CVSOperationCheckout.CheckoutOptionsCustomizer.HIDE_MODULE_NAME) <= 0)
      {
        Box moduleSelectionPanelBox = Box.createVerticalBox();
        // The 4-pixel strut equals the top plus bottom insets, so the module list keeps the
        // spacing of the rows built with insets.
        moduleSelectionPanelBox.add(Box.createVerticalStrut(i.bottom + i.top));
        moduleSelectionPanelBox.add(this._moduleSelectionPanel);
        modulePanel = new JPanel(new BorderLayout());
        modulePanel.add(this._moduleNameLabel, BorderLayout.NORTH);
        modulePanel.add(moduleSelectionPanelBox, BorderLayout.CENTER);
      }

      layoutBuilder = new LayoutBuilder();
      layoutBuilder.add(this._targetLabel, i, 1, false, true);
      layoutBuilder.nl();
      layoutBuilder.add(this._targetChooserPanel, i, 1, false, true);
      layoutBuilder.nl();
      layoutBuilder.add(Box.createVerticalStrut(10), null, 1, false, true);
      layoutBuilder.nl();
      layoutBuilder.addToPanel(optionsPanel);
      JPanel panel = (JPanel)this._component;
      panel.setLayout(new BorderLayout());
      if (connectionPanel != null)
      {
        panel.add(connectionPanel, BorderLayout.NORTH);
      }
      if (modulePanel != null)
      {
        panel.add(modulePanel, BorderLayout.CENTER);
      }
      // The target row is always present, placed south, under whichever of the other two sections
      // are shown.
      panel.add(optionsPanel, BorderLayout.SOUTH);
      layoutBuilder = null;
    }

    /**
     * Sets each label's text from a CVSArb resource, paired with the component it names.
     */
    private void consumeResources()
    {
      ResourceUtils.resLabel(this._connectionNameLabel,
                             this._connectionNameComboBox,
                             CVSArb.getString(59));
      ResourceUtils.resLabel(this._moduleNameLabel,
                             this._moduleSelectionPanel.getModuleNameComponent(),
                             CVSArb.getString(60));
      ResourceUtils.resLabel(this._targetLabel,
                             this._targetChooserPanel,
                             CVSArb.getString(62));
    }

    /**
     * The module panel sizes itself against the main panel and shows six rows. Connections are
     * sorted by ConnectionComparator, and a null name collection gives an empty combo box.
     */
    private void populateComponents()
    {
      this._moduleSelectionPanel.setParentComponent(this._component);
      this._moduleSelectionPanel.setVisibleRowCount(6);
      this._connectionNameComboBox.setEditable(false);
      SortedComboBoxModel connectionNameComboBoxModel = new SortedComboBoxModel();
      connectionNameComboBoxModel.setComparator(new ConnectionComparator());
      Collection connectionNames = CVSConnectionNodes.getConnectionListAPI().getConnectionNames();
      if (connectionNames == null)
      {
        connectionNames = Collections.EMPTY_SET;
      }
      for (Iterator itr = connectionNames.iterator(); itr.hasNext(); )
      {
        connectionNameComboBoxModel.addElement(CVSConnectionNodes.getConnectionListAPI().getConnectionAPI((String)itr.next()));
      }
      this._connectionNameComboBox.setModel(connectionNameComboBoxModel);
      this._connectionNameComboBox.setRenderer(new CVSConnectionComboBoxRenderer());
      if (this._connectionNameComboBox.getItemCount() > 0)
      {
        // The first sorted connection is selected when there is one. Listeners are not attached
        // yet, so the module panel is notified explicitly just below.
        this._connectionNameComboBox.setSelectedIndex(0);
      }
      this._targetChooserPanel.setChooseFolders(true);
      _connectionNameComboBox_actionPerformed(null);
    }

    private void attachListeners()
    {
      this._connectionNameComboBox.addActionListener(new ActionListener()
      {
        public final void actionPerformed(ActionEvent e)
        {
          _connectionNameComboBox_actionPerformed(e);
        }
      });
    }

    /**
     * Adds the item when the model does not hold it, so any connection can be selected. The editor
     * branch is skipped here because populateComponents makes the connection combo non-editable.
     */
    private void setComboBoxItem(JComboBox comboBox, Object item)
    {
      DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel)comboBox.getModel();
      if (comboBoxModel.getIndexOf(item) < 0)
      {
        comboBoxModel.addElement(item);
      }
      comboBox.setSelectedItem(item);
      if (comboBox.isEditable())
      {
        comboBox.getEditor().setItem(item);
      }
    }

    private CVSConnectionData getSelectedConnection()
    {
      return (CVSConnectionData)this._connectionNameComboBox.getSelectedItem();
    }

    /**
     * With no selection, an empty connection name is passed to the module panel.
     */
    private void _connectionNameComboBox_actionPerformed(ActionEvent e)
    {
      CVSConnectionData connection = getSelectedConnection();
      this._moduleSelectionPanel.connectionNameChanged(connection != null ? connection.getName() : "");
    }

    /**
     * Returns true for an empty string or one made only of space, tab, newline, form feed or
     * carriage return. For example, " \t" gives true and " a" gives false.
     */
    private boolean isWhitespace(String s)
    {
      if (s.equals(""))
      {
        return true;
      }
      String illegalChars = " \t\n\f\r";
      for (int i = 0; i < s.length(); i++)
      {
        if (illegalChars.indexOf(s.charAt(i)) < 0)
        {
          return false;
        }
      }
      return true;
    }

    /**
     * Orders connections by name with String.compareTo and puts nulls after every connection. For
     * example, [null, "b", "a"] sorts to ["a", "b", null].
     */
    private class ConnectionComparator implements Comparator
    {
      public int compare(Object o1, Object o2)
      {
        if ((o1 == null) && (o2 == null))
        {
          return 0;
        }
        if ((o1 == null) && (o2 != null))
        {
          return 1;
        }
        if ((o1 != null) && (o2 == null))
        {
          return -1;
        }
        return ((CVSConnectionData)o1).getName().compareTo(((CVSConnectionData)o2).getName());
      }
    }
  }
}
