/*
 * Connects CVS version control to the IDE. initialize prepares the five stored property groups,
 * the preferences pages, the explorer, the import/export wizards and the migrators. activate
 * builds the actions, menus, listeners, status cache, overlays, editors and registrations, and
 * deactivate takes them down again in roughly reverse order. A non-null _controller marks the
 * active state, and both activate and deactivate throw IllegalStateException when called in the
 * wrong state. Settings are read by merging all property groups in getProperties. The status
 * cache, the overlay producers and a lazily verified client state (internal client or external
 * executable) are shared by the listeners and inner classes.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeActivationEvent;
import oracle.ide.IdeActivationListener;
import oracle.ide.config.ClientSetting;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.explorer.IconOverlayTracker;
import oracle.ide.gallery.ElementInfo;
import oracle.ide.gallery.GalleryManager;
import oracle.ide.help.HelpSystem;
import oracle.ide.layout.ViewId;
import oracle.ide.log.LogManager;
import oracle.ide.log.LogPrintWriter;
import oracle.ide.migration.MigrationManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeListener;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.panels.Navigable;
import oracle.ide.util.IdeUtil;
import oracle.ideri.importexport.ImportExportManager;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.history.HistoryModel;
import oracle.jdeveloper.compare.StreamDecoder;
import oracle.jdeveloper.compare.StreamDecoderHelper;
import oracle.jdeveloper.externaltools.ExternalToolManager;
import oracle.jdeveloper.externaltools.macro.MacroExpander;
import oracle.jdeveloper.merge.AbstractMergeAddin;
import oracle.jdeveloper.vcs.changelist.ChangeListCommentsCustomizer;
import oracle.jdeveloper.vcs.changelist.MultiChangeListDockableFactory;
import oracle.jdeveloper.vcs.patch.CreatePatchCommand;
import oracle.jdeveloper.vcs.properties.PropertiesPanelProvider;
import oracle.jdeveloper.vcs.properties.PropertiesPanelRegistry;
import oracle.jdeveloper.vcs.spi.VCSDockableViewRegistry;
import oracle.jdeveloper.vcs.spi.VCSEBComponent;
import oracle.jdeveloper.vcs.spi.VCSEventBus;
import oracle.jdeveloper.vcs.spi.VCSExceptionHandler;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSExtensionInformation;
import oracle.jdeveloper.vcs.spi.VCSHistoryProvider;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSPropertyDescriptor;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;
import oracle.jdeveloper.vcs.spi.VCSRecentCommentsModel;
import oracle.jdeveloper.vcs.spi.VCSSingleNodeObserver;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;
import oracle.jdeveloper.vcs.spi.VCSUserFilterSubstitution;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSIdeEventRecorder;
import oracle.jdeveloper.vcs.util.VCSKeyboardUtils;
import oracle.jdeveloper.vcs.util.VCSMenuUtils;
import oracle.jdeveloper.vcs.util.VCSNavigableUtils;
import oracle.jdeveloper.vcs.util.VCSOperatingSystem;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdeveloper.vcs.versionhistory.VersionHistoryCommand;
import oracle.jdevimpl.resource.CompareArb;
import oracle.jdevimpl.vcs.VCSManagerImpl;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.login.CVSLogin;
import oracle.jdevimpl.vcs.cvs.login.CVSLoginListener;
import oracle.jdevimpl.vcs.cvs.macro.CVSMacroCVSRoot;
import oracle.jdevimpl.vcs.cvs.macro.CVSMacroRevision;
import oracle.jdevimpl.vcs.cvs.macro.CVSMacroRevisionFile;
import oracle.jdevimpl.vcs.cvs.macro.CVSMacroSecondRevision;
import oracle.jdevimpl.vcs.cvs.macro.CVSMacroSecondRevisionFile;
import oracle.jdevimpl.vcs.cvs.migration.CVSConnectionsMigrator;
import oracle.jdevimpl.vcs.cvs.migration.CVSExtensionMigrator;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionExportWizard;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionImportWizard;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNavigatorManager;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.util.CVSAdminPropertyKey;
import oracle.jdevimpl.vcs.cvs.util.CVSMessageDialog;
import oracle.jdevimpl.vcs.cvs.util.log.CVSLogModel;
import oracle.jdevimpl.vcs.util.ActionUtil;
import oracle.jdevimpl.vcs.cvs.op.CVSOperationMerge;
import oracle.jdeveloper.vcs.properties.VersionPropertiesPanelProvider;
import oracle.jdeveloper.vcs.properties.PropertiesPanel;
import oracle.ide.help.HelpInfo;
import oracle.jdevimpl.vcs.cvs.login.CVSLoginEvent;

/**
 * Add-in instance that the IDE drives through the VCSExtension lifecycle; other code reaches it
 * through getInstance and uses its getters for settings, the status cache, the log writer and the
 * exception handler.
 */
public class CVSClient extends VCSExtension
                       implements CVSAdminPropertyKey,
                                  CVSPropertyKey,
                                  CVSCommandConstants
{
  /**
   * Key under which every CVS property group is stored in ClientSetting; also the id given to the
   * property descriptor.
   */
  public static final String CVS_EXTENSION_ID = "oracle.jdeveloper.cvs";

  /**
   * View id of the pending changes dockable, looked up by invokePendingChanges, the login listener
   * and the save observer, and closed on deactivate.
   */
  public static final String CHANGE_LIST_ID =
    ViewId.validate("CVS.PendingChangesWindow");

  /**
   * View id of the edit notifications dockable, set up in activate and closed in deactivate.
   */
  public static final String CHANGE_LIST_NOTIFICATIONS_ID =
    ViewId.validate("CVS.EditNotificationsWindow");

  /** The IDE caching system key for the advanced mode pref. */
  static final String ADVANCED_MODE_DTCACHE_KEY = "CVS.AdvancedMode";

  /**
   * Classpath resource with keyboard accelerators; it is added on activate and removed on
   * deactivate through the same class loader.
   */
  private static final String ACCELERATOR_FILE =
    "oracle/jdevimpl/vcs/cvs/accelerators.xml";

  /**
   * Accepts only file: URLs; returned by getURLFilter and handed to the node observer and the
   * overlay tracker, so other protocols are ignored by both.
   */
  private URLFilter _protocolUrlFilter;
  /**
   * Supplies the CVS user name for history filtering; built once here and passed to each history
   * provider that activate creates.
   */
  private VCSUserFilterSubstitution _userSubstitution;
  /**
   * Static, so createEnvironmentConnection offers the environment connection at most once for as
   * long as this class stays loaded, whether or not the offer succeeds.
   */
  private static boolean _offeredInheritedConnection;
  /**
   * Set once verification has run, even if it failed, and cleared by resetClientStateVerification;
   * its accessor is synchronized on the instance.
   */
  private boolean _clientStateVerified;
  /**
   * True only when checkVersion completed without throwing during the last verification.
   */
  private boolean _executableInstalled;
  /**
   * Non-null only between activate and deactivate; both methods test it to reject a call in the
   * wrong state.
   */
  private Controller _controller;
  private IdeActivationListener _activationListener2;
  private ChangeListener _propertyListener;
  private VCSStatusCache _statusCache;
  private CVSOverlayItemProducer _navigatorOverlayItemProducer;
  private ContextMenuListener _contextMenuListener;
  private IconOverlayTracker _nodeOverlayTracker;
  private PrintWriter _logWriter;
  private VCSEBComponent _nodeObserver;
  private VCSExceptionHandler _exceptionHandler;
  private ElementInfo _galleryElementInfo;
  private VCSOptionsCustomizer _changeListCustomizer;
  private CVSOverlayItemProducer _changeListOverlayItemProducer;
  private String _extensionShortLabel;
  private Collection _externalToolMacros;
  /**
   * Created on the first activation and kept afterwards, since deactivate only disables it, so it
   * is registered as the file decorator only once.
   */
  private CVSFileURLFileSystemHelper _fileURLFileSystemHelper;
  private VCSRecentCommentsModel _recentCommentsModel;
  private VCSHistoryProvider _historyProvider;
  /**
   * Menu components shown only in advanced mode; null until addMainMenuItems runs and null again
   * after deactivate.
   */
  private Collection _advancedMenuItems;
  private Controller _helpAboutController;
  private CVSLoginListener _loginListener;
  private PropertiesPanelProvider _propertiesPanelProvider;
  private AbstractMergeAddin _mergeEditorAddin;
  private NodeListener _encodingNodeListener;
  private StreamDecoderHelper _encodingStreamDecoderHelper;

  public CVSClient()
  {
    // Only the URL filter and the user substitution are built in the constructor; everything else
    // waits for initialize or activate.
    initializeFields();
  }

  private void initializeFields()
  {
    _protocolUrlFilter = new URLFilter()
    {
      public final boolean accept(URL url)
      {
        if ("file".equals(url.getProtocol()))
          return true;

        return false;
      }
    };

    _userSubstitution = new VCSUserFilterSubstitution()
    {
      public Object evaluate(HistoryModel model, URL url)
      {
        try
        {
          // The CVS root is looked up for the file's parent directory, not for the file itself.
          CVSRootString rootString =
            CVSRootCache.getInstance().getRoot(URLFileSystem.getParent(url));

          return rootString != null ? rootString.getUserName() : null;
        }
        catch (IOException ioe)
        {
          // A failed lookup yields null (no user for this URL) instead of propagating the
          // exception into the history view.
          return null;
        }
      }
    };
  }

  @Override
  public VCSHistoryProvider getHistoryProvider()
  {
    // Null before activate and after deactivate, because the provider is created in activate and
    // cleared in deactivate.
    return _historyProvider;
  }

  /**
   * Returns the version control information for the CVS extension.
   *
   * @return The extension information
   */
  public VCSExtensionInformation getInformation()
  {
    // The label uses the same resource string as getExtensionShortLabel.
    return new VCSExtensionInformation(CVSArb.getString(474));
  }

  /**
   * @return the property descriptor
   */
  public VCSPropertyDescriptor getPropertyDescriptor()
  {
    // Pairs the versioning property group key with the generic keys that the property customizer
    // declares.
    return new VCSPropertyDescriptor(CVS_EXTENSION_ID, "cvs_versioning_properties",
                                     CVSPropertyCustomizer.GENERIC_PROPERTY_KEYS);
  }

  /**
   * {@inheritDoc} Overridden to call executeEditRegularFile (i.e. CVS edit) on
   * the given file.
   *
   * @param url the URL
   * @return the result of executeEditRegularFile
   */
  @Override
  public boolean setReadWrite(URL url) throws Exception
  {
    // A file is made writable by running a CVS edit on it; the boolean result of that call is
    // returned unchanged.
    return CVSFileSystemAPI.executeEditRegularFile(url);
  }

  public Controller getController()
  {
    // Null when the extension is not active.
    return _controller;
  }

  /** {@inheritDoc} */
  public URLFilter getURLFilter()
  {
    return _protocolUrlFilter;
  }

  /** {@inheritDoc} */
  public void initialize()
  {
    super.initialize();

    // The property groups are created and merged with their defaults before any preferences page,
    // listener or getter reads them.
    initializeProperties();

    String versionToolsLabel = CVSArb.getString(443);

    Navigable versionToolsNavigable =
      new Navigable(versionToolsLabel,
    		        (versionToolsClassCache != null ? versionToolsClassCache : (versionToolsClassCache = class$("oracle.jdevimpl.vcs.cvs.CVSVersionToolsTraversable"))));

    String commandOptionsLabel = CVSArb.getString(444);

    Navigable commandOptionsNavigable =
      new Navigable(commandOptionsLabel,
    		        (commandOptionsClassCache != null ? commandOptionsClassCache : (commandOptionsClassCache = class$("oracle.jdevimpl.vcs.cvs.CVSCommandOptionsTraversable"))));

    String labelDecorationsLabel = CVSArb.getString(206);

    Navigable labelDecorationsNavigable =
      new Navigable(labelDecorationsLabel,
    		        (labelDecorationsClassCache != null ? labelDecorationsClassCache : (labelDecorationsClassCache = class$("oracle.jdevimpl.vcs.cvs.CVSLabelDecorationsTraversable"))));

    Navigable generalNavigable =
      VCSNavigableUtils.createGeneralNavigable(propertyCustomizerClassCache != null ? propertyCustomizerClassCache : (propertyCustomizerClassCache = class$("oracle.jdevimpl.vcs.cvs.CVSPropertyCustomizer")));

    String extensionShortLabel = getExtensionShortLabel();

    // The CVS preferences node holds the four sub-pages in this order under the short label and is
    // attached below the shared versioning node.
    Navigable cvsNavigable =
      new Navigable(extensionShortLabel,
    		        (generalClassCache != null ? generalClassCache : (generalClassCache = class$("oracle.jdevimpl.vcs.cvs.CVSGeneralTraversable"))),
                    new Navigable[]{commandOptionsNavigable,
                                    versionToolsNavigable,
                                    generalNavigable,
                                    labelDecorationsNavigable});

    VCSNavigableUtils.getVersioningNavigable().addChildNavigable(cvsNavigable);

    ExplorerManager explorerMgr = ExplorerManager.getExplorerManager();

    // Explorer registration for connection data is skipped when no explorer manager is available.
    if ( explorerMgr != null )
    {
      Class explorer   = connectionExplorerClassCache != null ? connectionExplorerClassCache : (connectionExplorerClassCache = class$("oracle.jdevimpl.vcs.cvs.nav.CVSConnectionExplorer"));
      Class connectionDataClass = connectionDataClassCache != null ? connectionDataClassCache : (connectionDataClassCache = class$("oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData"));
      explorerMgr.register(connectionDataClass,
                           explorer,
                           null,
                           CVSArb.getString(183),
                           null);
    }

    // The wizards and migrators are registered once at initialization rather than on each
    // activation; deactivate does not remove them.
    ImportExportManager.registerImportWizard(new CVSConnectionImportWizard());
    ImportExportManager.registerExportWizard(new CVSConnectionExportWizard());
    MigrationManager.registerMigrator(new CVSConnectionsMigrator());
    MigrationManager.registerMigrator(new CVSExtensionMigrator());

    // Marks CVS as the default version control system, identified by this class's name.
    VCSManagerImpl.setDefaultVCS(getClass().getName());
  }

  /**
   * {@inheritDoc} Overridden to provide CVS specific functionality.
   */
  public void activate()
  {
    // A second activate without a deactivate in between is rejected; _controller doubles as the
    // active flag.
    if (_controller != null)
      throw new IllegalStateException();

    _exceptionHandler = new VCSExceptionHandler();

    // All CVS actions are created or looked up first, and then each one gets the controller, so
    // the controller receives update and event calls for every CVS command.
    IdeAction[] actions = createActions();

    _controller = new CVSController();

    for (int i = 0; i < actions.length; i++)
      actions[i].addController(_controller);

    // The shared actions with command id 51 and the create patch command get the controller only
    // if they are already defined; deactivate removes it under the same condition.
    if (IdeAction.find(51) != null)
      IdeAction.find(51).addController(_controller);

    if (IdeAction.find(CreatePatchCommand.CREATE_PATCH_CMD_ID) != null)
      IdeAction.find(CreatePatchCommand.CREATE_PATCH_CMD_ID).addController(_controller);

    VCSKeyboardUtils.addKeyStrokeContext(actions, getExtensionShortLabel());

    VCSKeyboardUtils.addAcceleratorDefinitionFile(getClass().getClassLoader(),
                                                  ACCELERATOR_FILE);

    // The listener is attached first. The change event is then fired later on the event thread, so
    // the listener sees the initial settings after activate has returned.
    _propertyListener = new CVSPropertyChangeListener();
    getPropertyData().addChangeListener(_propertyListener);

    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        getPropertyData().fireChangeEventFromSource(CVSClient.this);
      }
    });

    JMenu mainMenu = VCSMenuUtils.getMainVersioningMenu();

    addMainMenuItems(mainMenu);

    // Compare and replace entries are installed by command id; deactivate uninstalls the same six
    // ids.
    VCSMenuUtils.installCompareMenuItem(CVSCommandConstants.OPERATION_DIFF_CMD_ID);
    VCSMenuUtils.installCompareMenuItem(CVSCommandConstants.OPERATION_DIFF_HEAD_CMD_ID);
    VCSMenuUtils.installCompareMenuItem(CVSCommandConstants.OPERATION_DIFF_OTHER_CMD_ID);

    VCSMenuUtils.installReplaceMenuItem(CVSCommandConstants.OPERATION_REPLACE_PREVIOUS_CMD_ID);
    VCSMenuUtils.installReplaceMenuItem(CVSCommandConstants.OPERATION_REPLACE_TAGGED_CMD_ID);
    VCSMenuUtils.installReplaceMenuItem(CVSCommandConstants.OPERATION_REPLACE_HEAD_CMD_ID);

    _contextMenuListener = new CVSContextMenuListener();
    VCSMenuUtils.installContextMenuListener(_contextMenuListener);

    // The status cache must exist before manageOverlayTracker runs, because that method creates
    // the tracker only when both _controller and _statusCache are set.
    _statusCache = new CVSStatusCache();

    manageOverlayTracker();

    // Node events for file: URLs go through this observer, which shares the status cache with the
    // overlays and the save handling.
    _nodeObserver = new ClientSingleNodeObserver(_statusCache, getURLFilter());

    VCSEventBus.addToBus(_nodeObserver);

    _activationListener2 = new ClientActivationListener();

    Ide.getMainWindow().addIdeActivationListener(_activationListener2);

    CVSConnectionNodes.attachToNavigator();

    // Gallery registration is deferred to the Swing event thread.
    addConnectionGallery();

    // Both factories are constructed and not kept; each ties a view id to a window class name.
    new MultiChangeListDockableFactory(CHANGE_LIST_ID,
      "oracle.jdevimpl.vcs.cvs.CVSChangeListWindow");

    new MultiChangeListDockableFactory(CHANGE_LIST_NOTIFICATIONS_ID,
      "oracle.jdevimpl.vcs.cvs.CVSNotificationsWindow");

    // External Tool Macros
    ExternalToolManager externalToolManager =
      ExternalToolManager.getExternalToolManager();

    // Macros are registered only when an external tool manager exists, and the list kept here is
    // exactly what deactivate deregisters.
    if (externalToolManager != null)
    {
      _externalToolMacros = new ArrayList();
      _externalToolMacros.add(new CVSMacroCVSRoot());
      _externalToolMacros.add(new CVSMacroRevision());
      _externalToolMacros.add(new CVSMacroRevisionFile());
      _externalToolMacros.add(new CVSMacroSecondRevision());
      _externalToolMacros.add(new CVSMacroSecondRevisionFile());

      Iterator macroIterator = _externalToolMacros.iterator();

      while (macroIterator.hasNext())
      {
        externalToolManager.getMacroRegistry().
          register((MacroExpander)macroIterator.next());
      }
    }

    // Wraps the existing file: helper once; later activations reuse the same decorator.
    if (_fileURLFileSystemHelper == null)
    {
      _fileURLFileSystemHelper =
        new CVSFileURLFileSystemHelper(URLFileSystem.findHelper("file"));

      // Registers the helper as the decorator for file URLs.
      VCSFileSystemUtils.registerDecorator("file", _fileURLFileSystemHelper);
    }

    // Re-enabled on each activation, because deactivate disables the helper without unregistering
    // it.
    _fileURLFileSystemHelper.setEnabled(true);

    // The history provider combines the CVS log model, the version history action of the log
    // operation and the user substitution built in the constructor.
    _historyProvider = new VCSHistoryProvider(new CVSLogModel(),
                                              VersionHistoryCommand.getVersionHistoryAction("oracle.jdevimpl.vcs.cvs.op.CVSOperationLog"),
                                              _userSubstitution);

    _helpAboutController = createHelpAboutController();

    // Attached to action 79 only when a help system exists; whenever that action runs, the
    // controller calls verifyClientState.
    if (_helpAboutController != null)
      IdeAction.find(79).addController(_helpAboutController);

    // Login and logout are handled the same way: cached statuses are cleared so they are
    // recomputed, and a visible pending changes window refreshes its incoming list.
    _loginListener = new CVSLoginListener()
    {
      public void loginPerformed(CVSLoginEvent event)
      {
        _loginPerformed();
      }

      public void logoutPerformed(CVSLoginEvent event)
      {
        _loginPerformed();
      }

      private void _loginPerformed()
      {
        getStatusCache().clear();

        Dockable dockable =
          DockStation.getDockStation().getDockable(new ViewId(CHANGE_LIST_ID));

        // The instanceof test also rejects null, so the explicit null check adds nothing beyond
        // readability.
        if (dockable != null && dockable instanceof CVSChangeListWindow)
        {
          CVSChangeListWindow changeListWindow = (CVSChangeListWindow)dockable;

          if (changeListWindow.isVisible())
            changeListWindow.getIncomingChangeList().refresh();
        }
      }
    };

    CVSLogin.addLoginListener(_loginListener);

    // Properties panel limited to regular files: a context is handled only if the base provider
    // accepts it and its URL is non-null and not a directory.
    _propertiesPanelProvider =
      new VersionPropertiesPanelProvider(_statusCache)
      {
        public HelpInfo getHelpInfo()
        {
          return new HelpInfo("f1_cvsversioningproperties_html");
        }

        public boolean isHandled(Context context)
        {
          if (!super.isHandled(context))
            return false;

          URL url = getContextURL(context);

          return url != null && !URLFileSystem.isDirectory(url);
        }

        public PropertiesPanel createPanel(Context context)
        {
          return new CVSPropertiesPanel(getContextElement(context),
                                        getContextURL(context));
        }
      };

    PropertiesPanelRegistry.registerPanelProvider(_propertiesPanelProvider);

    // Merge editor offered per URL; any exception during the availability check is printed and
    // treated as "not available".
    _mergeEditorAddin =
      new AbstractMergeAddin((mergeEditorClassCache != null ? mergeEditorClassCache : (mergeEditorClassCache = class$("oracle.jdevimpl.vcs.cvs.CVSMergeEditor"))))
      {
        protected boolean isEditorAvailable(URL url)
        {
          try
          {
            return CVSOperationMerge.isEditorAvailable(url);
          }
          catch (Exception e)
          {
            e.printStackTrace();

            return false;
          }
        }
      };

    EditorManager.getEditorManager().registerDynamic(_mergeEditorAddin);

    // The node listener is attached to the whole TextNode type hierarchy and is removed with the
    // same type in deactivate.
    _encodingNodeListener = new CVSEncodingNodeListener();
    Node.addNodeListenerForTypeHierarchy((textNodeClassCache != null ? textNodeClassCache : (textNodeClassCache = class$("oracle.ide.model.TextNode"))), _encodingNodeListener);

    // Reports the default encoding for a directory path or for a regular file; an IOException
    // yields null, meaning no default is supplied.
    _encodingStreamDecoderHelper = new StreamDecoderHelper()
    {
      public String getDefaultEncoding(URL url)
      {
        try
        {
          if (URLFileSystem.isDirectoryPath(url))
            return CVSEncodingUtil.getEncodingForDirectory(url);

          return CVSEncodingUtil.getEncodingForRegularFile(url);
        }
        catch (IOException ioe)
        {
          return null;
        }
      }
    };
    StreamDecoder.registerDecoderHelper(_encodingStreamDecoderHelper);

    // Applies the current settings once everything is wired: the overlay scheme, and the
    // visibility of the advanced menu items just created.
    updateOverlayScheme();
    updateControlsForAdvancedMode();
  }

  /**
   * Updates the scheme to use to decide which overlays and labels to apply to
   * a file.
   */
  void updateOverlayScheme()
  {
    // A missing value falls back to the default scheme; a stored string must exactly match a
    // Scheme constant name, or valueOf throws IllegalArgumentException.
    String overlayScheme = (String)getProperties().get("overlay_scheme");

    CVSFileStatus.setScheme(CVSFileStatus.Scheme.valueOf(overlayScheme != null ?overlayScheme : DEFAULT_PROPERTY_CVS_OVERLAY_SCHEME));
  }

  /**
   * Updates the visibilty of advanced mode controls.
   */
  void updateControlsForAdvancedMode()
  {
    // Before addMainMenuItems has run, or after deactivate, the list is null and nothing changes.
    if (_advancedMenuItems == null)
      return;

    Iterator itr = _advancedMenuItems.iterator();

    // Every advanced item gets the same visibility, read from the IDE cache flag, which defaults
    // to false.
    while (itr.hasNext())
      ((Component)itr.next()).setVisible(isAdvancedModeSet());
  }

  /** {@inheritDoc} */
  public void deactivate()
  {
    // Rejects deactivate when the extension is not active.
    if (_controller == null)
      throw new IllegalStateException();

    if (IdeAction.find(51) != null)
      IdeAction.find(51).removeController(_controller);

    if (IdeAction.find(CreatePatchCommand.CREATE_PATCH_CMD_ID) != null)
      IdeAction.find(CreatePatchCommand.CREATE_PATCH_CMD_ID).removeController(_controller);

    // Clearing _controller before the manageOverlayTracker call below is what makes that call stop
    // and drop the tracker.
    _controller = null;

    VCSDockableViewRegistry.closeDockableView(CHANGE_LIST_ID);
    VCSDockableViewRegistry.closeDockableView(CHANGE_LIST_NOTIFICATIONS_ID);

    // The customizer is rebuilt lazily by getChangeListOptionsCustomizer after the next
    // activation.
    _changeListCustomizer = null;

    VCSMenuUtils.uninstallCompareMenuItem(CVSCommandConstants.OPERATION_DIFF_CMD_ID);
    VCSMenuUtils.uninstallCompareMenuItem(CVSCommandConstants.OPERATION_DIFF_HEAD_CMD_ID);
    VCSMenuUtils.uninstallCompareMenuItem(CVSCommandConstants.OPERATION_DIFF_OTHER_CMD_ID);

    VCSMenuUtils.uninstallReplaceMenuItem(CVSCommandConstants.OPERATION_REPLACE_PREVIOUS_CMD_ID);
    VCSMenuUtils.uninstallReplaceMenuItem(CVSCommandConstants.OPERATION_REPLACE_TAGGED_CMD_ID);
    VCSMenuUtils.uninstallReplaceMenuItem(CVSCommandConstants.OPERATION_REPLACE_HEAD_CMD_ID);

    // Actions are removed from the registry after their compare and replace menu entries were
    // uninstalled.
    removeActions();

    VCSKeyboardUtils.removeAcceleratorDefinitionFile(getClass().getClassLoader(),
                                                     ACCELERATOR_FILE);

    VCSKeyboardUtils.removeKeyStrokeContext(getExtensionShortLabel());

    getPropertyData().removeChangeListener(_propertyListener);
    _propertyListener = null;

    VCSMenuUtils.uninstallContextMenuListener(_contextMenuListener);
    _contextMenuListener = null;

    // The writer is closed here and recreated lazily if getLogWriter is called again.
    if (_logWriter != null) _logWriter.close();
    _logWriter = null;

    // With _controller now null, an existing tracker is stopped and cleared, and no new one is
    // created.
    manageOverlayTracker();

    _statusCache = null;

    VCSEventBus.removeFromBus(_nodeObserver);
    _nodeObserver = null;

    Ide.getMainWindow().removeIdeActivationListener(_activationListener2);
    _activationListener2 = null;

    CVSConnectionNodes.detachFromNavigator();
    removeConnectionGallery();

    // Performance caches are cleared so that nothing computed while active survives into the next
    // activation.
    CVSUtil.clearPerformanceCaches();

    _exceptionHandler = null;

    removeVersionComponents();

    // Left registered as a decorator but disabled; activate enables this same instance again.
    _fileURLFileSystemHelper.setEnabled(false);

    // Only macros that activate registered are deregistered; the list is then dropped.
    if (_externalToolMacros != null)
    {
      ExternalToolManager mgr =
        ExternalToolManager.getExternalToolManager();

      if (mgr != null)
      {
        Iterator macroIterator = _externalToolMacros.iterator();

        while (macroIterator.hasNext())
        {
          mgr.getMacroRegistry().deregister((MacroExpander)macroIterator.next());
        }
      }

      _externalToolMacros = null;
    }

    _historyProvider = null;
    _recentCommentsModel = null;
    _advancedMenuItems = null;

    // Mirrors activate: the controller exists only if a help system was present.
    if (_helpAboutController != null)
    {
      IdeAction.find(79).removeController(_helpAboutController);
      _helpAboutController = null;
    }

    CVSLogin.removeLoginListener(_loginListener);
    _loginListener = null;

    PropertiesPanelRegistry.deregisterPanelProvider(_propertiesPanelProvider);
    _propertiesPanelProvider = null;

    _navigatorOverlayItemProducer = null;
    _changeListOverlayItemProducer = null;

    // The add-in is unregistered from the editor manager before its open editors are closed.
    EditorManager.getEditorManager().unregisterDynamic(_mergeEditorAddin);
    _mergeEditorAddin.closeEditors();
    _mergeEditorAddin = null;

    // Both encoding hooks are detached using the same type and objects that activate attached.
    if (_encodingNodeListener != null)
      Node.removeNodeListenerForTypeHierarchy((textNodeClassCache != null ? textNodeClassCache : (textNodeClassCache = class$("oracle.ide.model.TextNode"))), _encodingNodeListener);
    _encodingNodeListener = null;

    if (_encodingStreamDecoderHelper != null)
      StreamDecoder.deregisterDecoderHelper(_encodingStreamDecoderHelper);
    _encodingStreamDecoderHelper = null;
  }

  public String getCheckOutCommand()
  {
    // Names the edit node command class as the check-out command, so "check out" in the IDE maps
    // to a CVS edit.
    return (editNodeCmdClassCache != null ? editNodeCmdClassCache : (editNodeCmdClassCache = class$("oracle.jdevimpl.vcs.cvs.CVSEditNodeCmd"))).getName();
  }

  /** {@inheritDoc} */
  public void shutdown()
  {
    super.shutdown();

    CVSConnectionListData connectionList = CVSConnectionNodes.getConnectionListAPI();

    if ( connectionList == null )
      return;

    // On IDE shutdown every connection without auto-connect is logged out, while auto-connect
    // connections keep their login; a logout failure is ignored so the loop continues with the
    // next connection.
    Iterator itr = connectionList.getConnectionNames().iterator();

    while (itr.hasNext())
    {
      CVSConnectionData connection =
        connectionList.getConnectionAPI((String)itr.next());

      if (connection.getAutoConnect())
        continue;

      CVSRootString root = new CVSRootString(connection.getRoot());

      try {CVSLogin.getMethod(root).doLogout(root);} catch (Exception e) {}
    }
  }

  public static CVSClient getInstance()
  {
    // Returns the instance the add-in manager holds for this class rather than creating a new one,
    // so all callers share the IDE-loaded instance.
    return (CVSClient)AddinManager.getAddinManager().getAddin((cvsClientClassCache != null ? cvsClientClassCache : (cvsClientClassCache = class$("oracle.jdevimpl.vcs.cvs.CVSClient"))));
  }

  public boolean isAdvancedModeSet()
  {
    // Advanced mode is kept in the IDE cache under ADVANCED_MODE_DTCACHE_KEY and is off by
    // default.
    return Ide.getDTCache().getBoolean(ADVANCED_MODE_DTCACHE_KEY, false);
  }

  public Map getProperties()
  {
    // Merges the five groups into a new map in a fixed order: versioning, system, version tools,
    // command options, label decorations. When a key appears in several groups, the later group
    // wins; for example, a key present in both the versioning and the label decoration groups
    // takes the label decoration value. Changing the returned map does not write back to any
    // group.
    Map map = new HashMap();
    VCSPropertyMap properties;

    if ((properties = getPropertyData()) != null)
      map.putAll(properties.getMap());

    if ((properties = getGeneralPropertyData()) != null)
      map.putAll(properties.getMap());

    if ((properties = getVersionToolsPropertyData()) != null)
      map.putAll(properties.getMap());

    if ((properties = getCommandOptionsPropertyData()) != null)
      map.putAll(properties.getMap());

    if ((properties = getLabelDecorationsPropertyData()) != null)
      map.putAll(properties.getMap());

    return map;
  }

  public boolean getBooleanProperty(String key, Boolean def)
  {
    // A missing key returns def, which is unboxed, so def must be non-null in that case; a stored
    // value that is not a Boolean fails the cast.
    Boolean b = (Boolean)getProperties().get(key);

    if (b == null)
      return def;

    return b.booleanValue();
  }

  public void setProperty(String key, Object value)
  {
    // The merged view of all groups, plus the new value, replaces the contents of the versioning
    // group; the other four groups are left unchanged.
    Map map = getProperties();
    map.put(key, value);
    getPropertyData().setMap(map);
  }

  public VCSExceptionHandler getExceptionHandler()
  {
    return _exceptionHandler;
  }

  public VCSOptionsCustomizer getChangeListOptionsCustomizer()
  {
    // Built lazily and bound to the shared recent comments model; deactivate clears it so the next
    // activation builds a new one.
    if (_changeListCustomizer == null)
    {
      _changeListCustomizer = new ChangeListCommentsCustomizer();
      ((ChangeListCommentsCustomizer)_changeListCustomizer).
        setRecentCommentsModel(getRecentCommentsModel());
    }

    return _changeListCustomizer;
  }

  public PrintWriter getLogWriter()
  {
    // Created on first use over the IDE's message log page and closed by deactivate.
    if (_logWriter == null)
      _logWriter = new LogPrintWriter(LogManager.getLogManager().getMsgPage());

    return _logWriter;
  }

  public VCSStatusCache getStatusCache()
  {
    return _statusCache;
  }

  /** {@inheritDoc} */
  public String getExecutablePath()
  {
    // Returns "cvs" for the internal client unless the system property jdev.cvs.enablefork is
    // true; in every other case the configured cvs_path is returned, which may be null. For
    // example, with the internal client and no system property set, the result is "cvs".
    if (isUsingInternalClient() &&
        !Boolean.getBoolean("jdev.cvs.enablefork"))
    {
      return "cvs";
    }
    else
    {
      return (String)getProperties().get("cvs_path");
    }
  }

  public boolean isUsingInternalClient()
  {
    // Only a stored Boolean.TRUE selects the external client; a missing key or any other value
    // means the internal client.
    return !Boolean.TRUE.equals(getProperties().get("cvs_external_client"));
  }

  /** {@inheritDoc} */
  public boolean isPreferenceReadOnlyModeSet()
  {
    // run_in_edit_mode is filled from the command options setting global_new_files_readonly during
    // initialization; a missing value counts as false.
    Boolean runInEditMode = (Boolean)getProperties().get("run_in_edit_mode");

    return runInEditMode != null ? runInEditMode.booleanValue() : false;
  }

  public synchronized boolean isExecutableInstalled()
  {
    // Synchronized so that readers see the value written under the lock in _verifyClientState.
    return _executableInstalled;
  }

  public synchronized boolean isClientStateVerified()
  {
    return _clientStateVerified;
  }

  /** {@inheritDoc} */
  public synchronized boolean isClientAvailable()
  {
    // True with the internal client, when no check has run yet, or when the last check found the
    // executable. Only a verified external setup whose check failed reports false.
    return isUsingInternalClient() ||
           !isClientStateVerified() ||
           isExecutableInstalled();
  }

  public synchronized void resetClientStateVerification()
  {
    // Forces the next verifyClientState to run again, and drops the version entries, the active
    // client information and the cached statuses that came from the old client.
    _clientStateVerified = false;
    _executableInstalled = false;

    removeVersionComponents();
    CVSActiveClient.setClientInformation(null);

    // The status cache is null while the extension is inactive.
    if ( getStatusCache() != null )
      getStatusCache().clear();

    CVSUtil.clearPerformanceCaches();
  }

  private void removeVersionComponents()
  {
    Ide.getVersionInfo().removeComponent(CVSArb.getString(127));
    Ide.getVersionInfo().removeComponent(CVSArb.getString(128));
  }

  void updateVersionComponents()
  {
    // At most one of the two version entries is shown: the internal client entry with the program
    // name, or the external client's version string when it is known.
    removeVersionComponents();

    if (isUsingInternalClient())
    {
      Ide.getVersionInfo().addComponent(CVSArb.getString(128),
                                        CVSArb.format(129,
                                                      IdeUtil.getProgramName()));

      return;
    }

    CVSClientInfo clientInfo = CVSActiveClient.getClientInformation();

    String versionInfoString =
      clientInfo != null ? clientInfo.getVersionInfoString() : null;

    if (versionInfoString != null)
    {
      Ide.getVersionInfo().addComponent(CVSArb.getString(127),
                                        versionInfoString );
    }
  }

  /** {@inheritDoc} */
  public void verifyClientState()
  {
    // Returns at once after the first verification; the real check runs in the synchronized
    // _verifyClientState, and the performance caches are cleared afterwards.
    if (_clientStateVerified) return;

    _verifyClientState();

    CVSUtil.clearPerformanceCaches();
  }

  private synchronized void _verifyClientState()
  {
    try
    {
      removeVersionComponents();

      // Throws if the executable cannot be checked. Reaching the next line means it ran, so it
      // counts as installed even when its version turns out to be unsupported.
      checkVersion();

      _executableInstalled = true;

      if (!isUsingInternalClient())
      {
        CVSClientInfo clientInfo = CVSActiveClient.getClientInformation();

        // An unsupported version ends the checks early; the finally block below still runs.
        if ( checkForClientVersionNotSupported(clientInfo))
          return;

        checkForClientNonCVSNTOnWindows(clientInfo);
      }
    }
    catch (Exception ex)
    {
      // A failure is reported only for the external client; the message names the configured
      // executable path and is shown once the main window has opened.
      if (!isUsingInternalClient())
      {
        VCSIdeEventRecorder.invokeAfterMainWindowOpened
          (new Runnable()
           {
             public final void run()
             {
               MessageDialog.error
                 (VCSWindowUtils.getCurrentWindow(),
                  CVSArb.format(124,
                                 getExecutablePath()),
                  CVSArb.getString(123),
                  null);
             }
           });
      }
    }
    finally
    {
      // Always marks the state as verified, even after a failure, so the check does not repeat
      // until resetClientStateVerification; cached statuses and version entries are then refreshed
      // to match the new client information.
      _clientStateVerified = true;

      getStatusCache().clear();
      updateVersionComponents();
    }
  }

  private boolean checkForClientVersionNotSupported(CVSClientInfo clientInfo)
  {
    /* If the version is not supported, inform the user. */
    if ( clientInfo != null && clientInfo.isSupported() )
      return false;

    // Null client information counts as unsupported. Returning true tells the caller to skip the
    // remaining checks, and the dialog is queued until the main window has opened.
    VCSIdeEventRecorder.invokeAfterMainWindowOpened
      (new Runnable()
       {
         public final void run()
         {
           MessageDialog.information
             (VCSWindowUtils.getCurrentWindow(),
              CVSArb.format(122,
                             getExecutablePath(), "1.11"),
              CVSArb.getString(121),
              null);
         }
       });

    return true;
  }

  private boolean checkForClientNonCVSNTOnWindows(CVSClientInfo clientInfo)
  {
    /* Warn the user about the limitations of the non-cvsnt client on Windows */
    if ( clientInfo == null || clientInfo.isCVSNT() || !VCSOperatingSystem.isWindows() )
      return false;

    // Reached only when client information is present, isCVSNT() is false and the OS is Windows;
    // this is the only case that returns true. The notice goes through optionalInformation under
    // its own key.
    VCSIdeEventRecorder.invokeAfterMainWindowOpened
      (new Runnable()
       {
         public final void run()
         {
           MessageDialog.optionalInformation
             ("CVS.ClientNonCVSNTOnWindowsInformation",
              VCSWindowUtils.getCurrentWindow(),
              CVSArb.getString(126),
              CVSArb.getString(125),
              null);
         }
       });

    return true;
  }

  public VCSRecentCommentsModel getRecentCommentsModel()
  {
    // Created on first use and shared with the change list customizer; deactivate clears it.
    if (_recentCommentsModel == null)
      _recentCommentsModel = new VCSRecentCommentsModel();

    return _recentCommentsModel;
  }

  public static final boolean createEnvironmentConnection()
  {
    // The flag is set before any other check, so missing details or a declined prompt still
    // prevent a second offer.
    if ( _offeredInheritedConnection )
      return false;

    _offeredInheritedConnection = true;

    Map details = CVSConnectionNodeUtils.createEnvironmentConnectionDetails();

    if ( details == null )
      return false;

    if ( !CVSMessageDialog.confirm
           (Ide.getMainWindow(),
            CVSArb.getString(475),
            CVSArb.getString(476), null, true) )
    {
      return false;
    }

    // Returns true once the connection is added, whether or not the navigator can be shown. Adding
    // a connection clears cached statuses and refreshes connection overlays.
    CVSConnectionNodes.getConnectionListAPI().addConnection(details);

    getInstance().getStatusCache().clear();
    CVSConnectionNodes.updateOverlays();

    final IdeAction showNavigatorAction =
      IdeAction.find(CVSConnectionNavigatorManager.SHOW_NAVIGATOR_CMD_ID);

    if (showNavigatorAction == null) return true;

    // The navigator is shown later on the event thread, and any failure there is ignored.
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        try
        {
          showNavigatorAction.performAction();
        }
        catch (Exception e)
        {
        }
      }
    });

    return true;
  }

  /**
   * Displays the CVS pending changes view
   *
   * @return CVSChangeListWindow
   */
  public static final CVSChangeListWindow invokePendingChanges()
  {
    // An absent or hidden view is shown; if it was absent it is looked up again after showing. The
    // result is null if it still cannot be found.
    Dockable dockable =
      DockStation.getDockStation().getDockable(new ViewId(CHANGE_LIST_ID));

    if (dockable == null ||
        !DockStation.getDockStation().isDockableVisible(dockable))
      VCSDockableViewRegistry.showDockableView(CHANGE_LIST_ID);

    if (dockable == null)
    {
      dockable =
        DockStation.getDockStation().getDockable(new ViewId(CHANGE_LIST_ID));
    }

    return (CVSChangeListWindow)dockable;
  }

  private VCSPropertyMap getPropertyData()
  {
    // Each group is a separate data entry under the CVS setting. The getters may return null
    // before initialize has stored a group, and callers here check for that.
    return (VCSPropertyMap)ClientSetting.findOrCreate(CVS_EXTENSION_ID).
      getData("cvs_versioning_properties");
  }

  public VCSPropertyMap getGeneralPropertyData()
  {
    return (VCSPropertyMap)ClientSetting.findOrCreate(CVS_EXTENSION_ID).
      getData("cvs_system_properties");
  }

  public VCSPropertyMap getVersionToolsPropertyData()
  {
    return (VCSPropertyMap)ClientSetting.findOrCreate(CVS_EXTENSION_ID).
            getData("cvs_version_tool_properties");
  }

  public VCSPropertyMap getCommandOptionsPropertyData()
  {
    return (VCSPropertyMap)ClientSetting.findOrCreate(CVS_EXTENSION_ID).
            getData("cvs_command_options");
  }

  public VCSPropertyMap getLabelDecorationsPropertyData()
  {
    return (VCSPropertyMap)ClientSetting.findOrCreate(CVS_EXTENSION_ID).
                getData("cvs_label_decorations");
  }

  private CVSOverlayItemProducer getNavigatorOverlayItemProducer()
  {
    // Created on first use and given the current icon and label settings, which
    // updateNavigatorOverlayItemProducerSettings keeps in step afterwards.
    if (_navigatorOverlayItemProducer == null)
    {
      _navigatorOverlayItemProducer =
        new CVSOverlayItemProducer((CVSStatusCache)_statusCache);

      updateNavigatorOverlayItemProducerSettings();
    }

    return _navigatorOverlayItemProducer;
  }

  CVSOverlayItemProducer getChangeListOverlayItemProducer()
  {
    // Created lazily over the same status cache; unlike the navigator producer, its settings are
    // not updated when properties change.
    if (_changeListOverlayItemProducer == null)
      _changeListOverlayItemProducer =
        new CVSOverlayItemProducer((CVSStatusCache)_statusCache);

    return _changeListOverlayItemProducer;
  }

  void manageOverlayTracker()
  {
    // Settings are pushed to an existing producer first, so a running tracker reflects the current
    // choices.
    updateNavigatorOverlayItemProducerSettings();

    // Expects both keys to hold Boolean values. Either option turns tracking on; for example,
    // useOverlays false with useLabelDecorations true gives true.
    boolean useTracker = ((Boolean)getProperties().get("useOverlays")).booleanValue() ||
                         ((Boolean)getProperties().get("useLabelDecorations")).booleanValue();

    // An existing tracker is stopped when the extension is inactive or both options are off;
    // otherwise it is kept as it is, and the method returns either way.
    if (_nodeOverlayTracker != null)
    {
      if (_controller == null || !useTracker)
      {
        _nodeOverlayTracker.stopTracking();
        _nodeOverlayTracker = null;
      }

      return;
    }

    // A new tracker is created only while active, with an option on and a status cache present.
    if (_controller != null && useTracker && _statusCache != null)
    {
      _nodeOverlayTracker =
        new CVSNodeOverlayTracker(50,
                                  getNavigatorOverlayItemProducer(),
                                  getURLFilter());
    }
  }

  boolean isUsingNavigatorOverlays()
  {
    // Reports whether a navigator tracker is currently running.
    return _nodeOverlayTracker != null;
  }

  private void updateNavigatorOverlayItemProducerSettings()
  {
    // Nothing to update before the producer has been created.
    if (_navigatorOverlayItemProducer == null) return;

    _navigatorOverlayItemProducer.setUseIcons((Boolean)getProperties().
      get("useOverlays"));

    _navigatorOverlayItemProducer.setUseLabels((Boolean)getProperties().
      get("useLabelDecorations"));
  }

  private IdeAction[] createActions()
  {
    Collection actions = new ArrayList();

    // The fourth argument is a shared icon id; the three-argument overload passes -1 instead.
    actions.add(getAction(CVSCommandConstants.OPERATION_ADD_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationAdd",
                          "ADD_CONTROL", 6));

    actions.add(getAction(CVSCommandConstants.OPERATION_ADD_ALL_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationAddAll",
                          "ADD_ALL_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_ASSIGN_TAG_CMD_ID,
                           "oracle.jdevimpl.vcs.cvs.op.CVSOperationAssignTag",
                          "ASSIGN_TAG_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_CHECKOUT_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationCheckout",
                          "CHECKOUT_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_COMMIT_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationCommit",
                          "COMMIT_CONTROL", 15));

    actions.add(getAction(CVSCommandConstants.OPERATION_COMMIT_ALL_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationCommitAll",
                          "COMMIT_ALL_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_COMMIT_PROJECT_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationCommitProject",
                          "COMMIT_PROJECT_CONTROL"));
    actions.add(getAction(CVSCommandConstants.OPERATION_COMMIT_WORKSPACE_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationCommitWorkspace",
                          "COMMIT_WORKSPACE_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_DELETE_TAG_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationDeleteTag",
                          "DELETE_TAG_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_DIFF_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationDiff",
                          "DIFF_CONTROL", 9));

    actions.add(getAction(CVSCommandConstants.OPERATION_DIFF_HEAD_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationDiffHead",
                          "DIFF_HEAD_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_DIFF_OTHER_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationDiffOther",
                          "DIFF_OTHER_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_REPLACE_PREVIOUS_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationReplacePrevious",
                          "REPLACE_PREVIOUS_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_REPLACE_TAGGED_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationReplaceTagged",
                          "REPLACE_TAGGED_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_REPLACE_HEAD_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationReplaceHead",
                          "REPLACE_HEAD_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_EDIT_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationEdit",
                          "EDIT_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_EXCLUDE_FILE_TYPE_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationExcludeFileType",
                          "EXCLUDE_FILE_TYPE_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_EXPORT_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationExport",
                          "EXPORT_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_IMPORT_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationImport",
                          "IMPORT_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_INHERIT_CONNECTION_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationInheritConnection",
                          "INHERIT_CONNECTION_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_LOGIN_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationLogin",
                          "LOGIN_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_LOGOUT_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationLogout",
                          "LOGOUT_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_LOCK_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationLock",
                          "LOCK_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_MERGE_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationMerge",
                          "MERGE_CONTROL", 12));

    actions.add(getAction(CVSCommandConstants.OPERATION_REMOVE_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationRemove",
                          "REMOVE_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_RESET_TAGS_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationResetTags",
                          "RESET_TAGS_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_STATUS_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationStatus",
                          "STATUS_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_UNEDIT_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationUnedit",
                          "UNEDIT_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_UNLOCK_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationUnlock",
                          "UNLOCK_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_UPDATE_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationUpdate",
                          "UPDATE_CONTROL", 13));

    actions.add(getAction(CVSCommandConstants.OPERATION_UPDATE_ALL_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationUpdateAll",
                          "UPDATE_ALL_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_WATCH_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationWatch",
                          "WATCH_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_VIEW_UNCOMMITTED_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationViewUncommitted",
                          "VIEW_UNCOMMITTED", 10));

    actions.add(getAction(CVSCommandConstants.OPERATION_VIEW_NOTIFICATIONS_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationViewNotifications",
                          "VIEW_NOTIFICATIONS"));

    actions.add(getAction(CVSCommandConstants.OPERATION_OPEN_REVISION_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationOpenRevision",
                          "OPEN_REVISION_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_OPEN_HEAD_REVISION_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationOpenHeadRevision",
                          "OPEN_HEAD_REVISION_CONTROL"));

    /* Additional operations. */
    actions.add(getAction(CVSCommandConstants.OPERATION_UPDATE_PROJECT_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationUpdateProject",
                          "UPDATE_PROJECT_CONTROL"));
    actions.add(getAction(CVSCommandConstants.OPERATION_UPDATE_WORKSPACE_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationUpdateWorkspace",
                          "UPDATE_WORKSPACE_CONTROL"));

    actions.add(getAction(CVSCommandConstants.OPERATION_ASSIGN_PROJECT_TAG_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationAssignProjectTag",
                          "ASSIGN_PROJECT_TAG_CONTROL"));
    actions.add(getAction(CVSCommandConstants.OPERATION_ASSIGN_WORKSPACE_TAG_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationAssignWorkspaceTag",
                          "ASSIGN_WORKSPACE_TAG_CONTROL"));

    // Must be created before the serverOnly flag is set below, because that step finds the action
    // by its id.
    actions.add(getAction(CVSCommandConstants.OPERATION_CREATE_REPOSITORY_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationCreateRepository",
                          "CREATE_REPOSITORY_CONTROL"));

    // Generate Patch action, shown with the compare patch icon
    IdeAction action = getAction(CVSCommandConstants.OPERATION_GENERATE_PATCH_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationGeneratePatch",
                          "GENERATE_PATCH_CONTROL");

    // The generate patch action replaces its small icon with the compare resource icon.
    action.putValue("SmallIcon", CompareArb.getIcon(47));

    actions.add(action);

    actions.add(getAction(CVSCommandConstants.OPERATION_GENERATE_KEY_PAIR_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationGenerateKeyPair",
                          "GENERATE_KEY_PAIR_CONTROL"));
    actions.add(getAction(CVSCommandConstants.OPERATION_UNDO_CHANGES_CMD_ID,
                          "oracle.jdevimpl.vcs.cvs.op.CVSOperationUndoChanges",
                          "UNDO_CHANGES_CONTROL", 8));

    // marks this operation as server only
    IdeAction.find(CVSCommandConstants.OPERATION_CREATE_REPOSITORY_CMD_ID).
      putValue("serverOnly", Boolean.TRUE);

    // The version history action comes from the shared version history command, not from
    // getAction, and is added last.
    actions.add(VersionHistoryCommand.getVersionHistoryAction("oracle.jdevimpl.vcs.cvs.op.CVSOperationLog"));

    return (IdeAction[])actions.toArray(new IdeAction[0]);
  }

  private void removeActions()
  {
    // Removes CVS actions from the IDE action registry by command id; deactivate calls this after
    // the related menu entries were uninstalled.
    IdeAction.remove(CVSCommandConstants.OPERATION_ADD_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_ADD_ALL_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_ASSIGN_TAG_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_CHECKOUT_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_COMMIT_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_COMMIT_ALL_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_COMMIT_PROJECT_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_COMMIT_WORKSPACE_CMD_ID);

    IdeAction.remove(CVSCommandConstants.OPERATION_DELETE_TAG_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_DIFF_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_DIFF_HEAD_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_DIFF_OTHER_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_DOWNLOAD_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_EDIT_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_EXCLUDE_FILE_TYPE_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_EXPORT_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_IMPORT_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_INHERIT_CONNECTION_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_LOG_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_LOGIN_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_LOGOUT_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_LOCK_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_UNLOCK_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_MERGE_CMD_ID);

    IdeAction.remove(CVSCommandConstants.OPERATION_REMOVE_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_REPLACE_PREVIOUS_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_REPLACE_TAGGED_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_REPLACE_HEAD_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_RESET_TAGS_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_STATUS_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_UNDO_CHANGES_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_UNEDIT_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_UPDATE_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_UPDATE_ALL_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_WATCH_CMD_ID);

    IdeAction.remove(CVSCommandConstants.OPERATION_VIEW_UNCOMMITTED_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_VIEW_NOTIFICATIONS_CMD_ID);

    IdeAction.remove(CVSCommandConstants.OPERATION_OPEN_REVISION_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_OPEN_HEAD_REVISION_CMD_ID);

    IdeAction.remove(CVSCommandConstants.OPERATION_UPDATE_PROJECT_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_UPDATE_WORKSPACE_CMD_ID);

    IdeAction.remove(CVSCommandConstants.OPERATION_ASSIGN_PROJECT_TAG_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_ASSIGN_WORKSPACE_TAG_CMD_ID);

    IdeAction.remove(CVSCommandConstants.OPERATION_CREATE_REPOSITORY_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_GENERATE_PATCH_CMD_ID);
    IdeAction.remove(CVSCommandConstants.OPERATION_GENERATE_KEY_PAIR_CMD_ID);
  }

  private void initializeProperties()
  {
    // The versioning group is initialized first, because initializeCommandOptionsProperties reads
    // legacy global options from it and writes run_in_edit_mode into it.
    initializePropertiesImpl();

    initializeGeneralProperties();
    initializeVersionToolsProperties();
    initializeCommandOptionsProperties();
    initializeLabelDecorationsProperties();
  }

  private void initializePropertiesImpl()
  {
    initializePropertiesMap("cvs_versioning_properties",
                            CVSPropertyCustomizer.createDefaultProperties());
  }

  private void initializeGeneralProperties()
  {
    initializePropertiesMap("cvs_system_properties",
                            CVSGeneralTraversable.createDefaultProperties());
  }

  private void initializeVersionToolsProperties()
  {
    initializePropertiesMap("cvs_version_tool_properties",
            CVSVersionToolsTraversable.createDefaultProperties());
  }

  private void initializeCommandOptionsProperties()
  {
    VCSPropertyMap properties =
      getCommandOptionsPropertyData();

    VCSPropertyMap customizerPropertyMap = getPropertyData();

    Map legacyGlobalsMap = null;

    // Legacy global options may still live in the versioning group and are captured before the
    // command options group is rebuilt.
    if ( customizerPropertyMap != null && customizerPropertyMap.getMap() != null )
    {
      legacyGlobalsMap = (Map)customizerPropertyMap.getMap().get("property_global_options");
    }

    properties = initializePropertiesMapObject
                    (properties,
                     CVSCommandOptionsTraversable.createDefaultProperties());

    // The stored command options entry is not replaced until the putData call at the end, so this
    // getter still returns what was stored before this run. Legacy globals are therefore copied
    // only when no command options group had been stored yet.
    if ( legacyGlobalsMap != null && getCommandOptionsPropertyData() == null &&
         properties.getMap() != null )
    {
      properties.getMap().put("property_global_options", legacyGlobalsMap);
    }

    // The global option global_new_files_readonly is mirrored into the versioning group as
    // run_in_edit_mode, which isPreferenceReadOnlyModeSet reads.
    Map globalsMap = (Map)properties.getMap().get("property_global_options");

    if ( globalsMap != null )
    {
      Boolean makeNewFilesReadOnly =
        (Boolean)globalsMap.get("global_new_files_readonly");

      if ( makeNewFilesReadOnly != null && customizerPropertyMap != null )
        customizerPropertyMap.getMap().put("run_in_edit_mode", makeNewFilesReadOnly);
    }

    // Stores the rebuilt command options group, which may be a new map object.
    ClientSetting.findOrCreate(CVS_EXTENSION_ID).
      putData("cvs_command_options", properties);
  }

  private void initializeLabelDecorationsProperties()
  {
    initializePropertiesMap("cvs_label_decorations",
            CVSLabelDecorationsTraversable.createDefaultProperties());
  }

  /**
   * Reads the stored group, overlays it on the defaults and writes the result back under the same
   * key.
   */
  private void initializePropertiesMap(String key, Map defaultProperties)
  {
    VCSPropertyMap properties =
      (VCSPropertyMap)ClientSetting.findOrCreate(CVS_EXTENSION_ID).getData(key);

    properties = initializePropertiesMapObject(properties, defaultProperties);

    ClientSetting.findOrCreate(CVS_EXTENSION_ID).
      putData(key, properties);
  }

  private VCSPropertyMap initializePropertiesMapObject
                           (VCSPropertyMap properties,
                            Map defaultsMap)
  {

    // The defaults map itself becomes the backing map, and stored values overwrite defaults. For
    // example, defaults {a=1, b=2} with stored {b=5} give {a=1, b=5}; with nothing stored, a new
    // VCSPropertyMap receives the defaults.
    Map propertiesMap = (defaultsMap != null) ? defaultsMap : new HashMap();

    if (properties != null)
      propertiesMap.putAll(properties.getMap());
    else
      properties = new VCSPropertyMap();

    properties.setMap(propertiesMap);

    return properties;
  }

  //ROOT MENU ITEMS
  private void addMainMenuItems(JMenu menu)
  {
    // Items sharing a section number form one group, and the number rises by one per group:
    // checkout, then login and logout, then file operations, then the tag submenu, merge, the view
    // windows, and finally import, export, the administrative submenu and create repository.
    _advancedMenuItems = new ArrayList();

    float section = 1;

    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_CHECKOUT_CMD_ID, section);

    section += 1.0F;

    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_LOGIN_CMD_ID, section);
    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_LOGOUT_CMD_ID, section);

    section += 1.0F;

    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_UPDATE_CMD_ID, section);
    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_STATUS_CMD_ID, section);
    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_COMMIT_CMD_ID, section);
    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_ADD_CMD_ID, section);
    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_REMOVE_CMD_ID, section);
    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_EDIT_CMD_ID, section);
    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_UNEDIT_CMD_ID, section);
    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_WATCH_CMD_ID, section);
    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_UNDO_CHANGES_CMD_ID, section);

    section += 1.0F;

    VCSMenuUtils.addMenuItem(menu, createTagSubmenu(), section);

    section += 1.0F;

    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_MERGE_CMD_ID, section);

    section += 1.0F;

    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_VIEW_UNCOMMITTED_CMD_ID, section);
    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_VIEW_NOTIFICATIONS_CMD_ID, section);

    section += 1.0F;

    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_IMPORT_CMD_ID, section);
    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_EXPORT_CMD_ID, section);
    // The administrative submenu is kept in _advancedMenuItems, so its visibility follows advanced
    // mode.
    Component administrativeMenu = createAdministrativeSubmenu();
    VCSMenuUtils.addMenuItem(menu, administrativeMenu,  section);
    VCSMenuUtils.addMenuItem(menu, CVSCommandConstants.OPERATION_CREATE_REPOSITORY_CMD_ID, section);

    _advancedMenuItems.add(administrativeMenu);
  }

  private JMenu createTagSubmenu()
  {
    // The label resource carries a mnemonic marker; it is stripped for the text, and its key code
    // is passed separately.
    JMenu submenu = Ide.getMenubar().createSubMenu
      (StringUtils.stripMnemonic(CVSArb.getString(472)),
       new Integer(StringUtils.getMnemonicKeyCode(CVSArb.getString(472))));

    float section = 1;

    VCSMenuUtils.addMenuItem(submenu, CVSCommandConstants.OPERATION_ASSIGN_TAG_CMD_ID, section);
    VCSMenuUtils.addMenuItem(submenu, CVSCommandConstants.OPERATION_DELETE_TAG_CMD_ID, section);

    section += 1.0F;

    VCSMenuUtils.addMenuItem(submenu, CVSCommandConstants.OPERATION_RESET_TAGS_CMD_ID, section);

    return submenu;
  }

  private JMenu createAdministrativeSubmenu()
  {
    // Built the same way as the tag submenu, with lock and unlock in one group and key pair
    // generation in the next.
    JMenu submenu = Ide.getMenubar().createSubMenu
      (StringUtils.stripMnemonic(CVSArb.getString(473)),
       new Integer(StringUtils.getMnemonicKeyCode(CVSArb.getString(473))));

    float section = 1;

    VCSMenuUtils.addMenuItem(submenu, CVSCommandConstants.OPERATION_LOCK_CMD_ID, section);
    VCSMenuUtils.addMenuItem(submenu, CVSCommandConstants.OPERATION_UNLOCK_CMD_ID, section);

    section += 1.0F;

    VCSMenuUtils.addMenuItem(submenu, CVSCommandConstants.OPERATION_GENERATE_KEY_PAIR_CMD_ID, section);

    return submenu;
  }

  private IdeAction getAction(int cmdId,
                              String command,
                              String baseRes)
  {
    // -1 tells ActionUtil that no shared icon id is given.
    return getAction(cmdId, command, baseRes, -1);
  }

  private IdeAction getAction(int cmdId,
                              String command,
                              String baseRes,
                              int sharedIconId)
  {
    // Resolves labels and icons for each command through the CVS resource class, using the base
    // resource name.
    return ActionUtil.getAction(resourceClassCache != null ? resourceClassCache : (resourceClassCache = class$("oracle.jdevimpl.vcs.cvs.resource.Resource")),
        cmdId, command, baseRes, sharedIconId);
  }

  private Controller createHelpAboutController()
  {
    // Without a help system no controller is created, and activate skips attaching it.
    if (HelpSystem.getHelpSystem() == null) return null;

    return new Controller()
    {
      // Both methods return false, so this controller never reports action 79 as handled; it only
      // runs verifyClientState as a side effect of that action.
      public boolean update(IdeAction action, Context context)
      {
        return false;
      }

      public boolean handleEvent(IdeAction action, Context context)
      {
        if (action.getCommandId() == 79)
          verifyClientState();

        return false;
      }
    };
  }

  private final String checkVersion()
    throws Exception
  {
    // A null result is replaced with a new, empty client info, so the active client information is
    // never set to null here.
    CVSClientInfo clientInfo =
      CVSClientVerification.verifyExecutableVersion(getExecutablePath());

    if ( clientInfo == null )
      clientInfo = new CVSClientInfo();

    CVSActiveClient.setClientInformation(clientInfo);

    // Returns the client response only for a supported version, otherwise null; _verifyClientState
    // ignores the return value.
    return clientInfo.isSupported() ? clientInfo.getResponse() : null;
  }

  private void addConnectionGallery()
  {
    // Deferred to the Swing event thread, where the gallery element is built and registered.
    SwingUtilities.invokeLater(new Runnable()
    {
      public final void run()
      {
        addConnectionGalleryImpl();
      }
    });
  }

  private void addConnectionGalleryImpl()
  {
    // The element sits in the General category and opens the connection wizard wrapper class by
    // name.
    _galleryElementInfo = new ElementInfo("General", "Connections",
        (connectWizardWrapperClassCache != null ? connectWizardWrapperClassCache : (connectWizardWrapperClassCache = class$("oracle.jdevimpl.vcs.cvs.wiz.connect.CVSConnectWizardWrapper"))).getName(), null,
      CVSArb.getString(470),
      CVSArb.getString(527), null, false);

    String[] technologyKeys = new String[] {"General"};

    _galleryElementInfo.setTechnologyKeys(technologyKeys);

    GalleryManager.getGalleryManager().registerGalleryElement(_galleryElementInfo);
  }

  private void removeConnectionGallery()
  {
    // Also deferred; because the event queue runs tasks in order, a removal queued after an
    // addition runs after it.
    SwingUtilities.invokeLater(new Runnable()
    {
      public final void run()
      {
        removeConnectionGalleryImpl();
      }
    });
  }

  private void removeConnectionGalleryImpl()
  {
    // Nothing to remove if the element was never registered or was already removed.
    if ( _galleryElementInfo == null )
      return;

    GalleryManager.getGalleryManager().unregisterGalleryElement(_galleryElementInfo);
    _galleryElementInfo = null;
  }

  private String getExtensionShortLabel()
  {
    // Loaded once and cached; used for the preferences node and the keystroke context.
    if (_extensionShortLabel == null)
    {
      _extensionShortLabel = CVSArb.getString(474);
    }

    return _extensionShortLabel;
  }

  /**
   * Node observer that, on save, may open the pending changes window once, based on the statuses
   * the saved files had before the save was processed.
   */
  private class ClientSingleNodeObserver extends VCSSingleNodeObserver
  {
    ClientSingleNodeObserver(VCSStatusCache cache, URLFilter urlfilter)
    {
      super(cache, urlfilter);
    }

    /**
     * {@inheritDoc} Overridden to open pending change list if possible.
     */
    protected void nodeSaved(URL[] urls)
    {
      Collection statuses = null;

      // The IDE cache flag defaults to true and is set to false after the window is first shown,
      // so this happens at most once.
      boolean showChangeListOneTime =
        Ide.getDTCache().getBoolean("CVS.ChangeListOnSave", true);

      if (showChangeListOneTime)
      {
        try
        {
          // Statuses are read before super.nodeSaved so they describe the files as they were
          // before the save was handled; on failure the trace is printed and no window opens.
          statuses = Arrays.asList(getStatusCache().get(urls));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }

      super.nodeSaved(urls);

      if (showChangeListOneTime && statuses != null)
      {
        final Collection savedStatuses = statuses;

        EventQueue.invokeLater(new Runnable()
        {
          public void run()
          {
            // Checked later on the event thread; nothing happens if the window is already visible.
            if (DockStation.getDockStation().isDockableVisible(CHANGE_LIST_ID))
              return;

            // The window opens only if at least one saved file had STATUS_UNMODIFIED_READWRITE.
            if (savedStatuses.contains(CVSFileStatus.STATUS_UNMODIFIED_READWRITE))
            {
              Ide.getDTCache().putBoolean("CVS.ChangeListOnSave", false);
              
              CVSClient.invokePendingChanges();
            }
          }
        });
      }
    }
  }

  /**
   * On each IDE activation, performance caches are cleared and connections whose login method
   * reports them logged out are closed.
   */
  private class ClientActivationListener implements IdeActivationListener
  {
    public final void activated(IdeActivationEvent event)
    {
      CVSUtil.clearPerformanceCaches();

      try
      {
        // Any failure while closing connections is ignored so activation handling is never
        // interrupted.
        closeLoggedOutConnections();
      }
      catch (Exception e)
      {
      }
    }

    public final void deactivated(IdeActivationEvent event)
    {

    }

    private final void closeLoggedOutConnections()
      throws Exception
    {
      CVSConnectionListData list = CVSConnectionNodes.getConnectionListAPI();

      Iterator itr = list.getConnectionNames().iterator();

      while (itr.hasNext())
      {
        String connectionName = (String)itr.next();
        String connectionRoot = list.getConnectionRoot(connectionName);

        // Connections without a root are skipped, as are roots that have no login method.
        if ( connectionRoot == null )
          continue;

        CVSRootString rootString = new CVSRootString(connectionRoot);

        if ( !CVSLogin.hasMethod(rootString) )
          continue;

        // Only connections whose login method reports them logged out are closed.
        if ( !CVSLogin.getMethod(rootString).isLoggedIn(rootString) )
          CVSConnectionNodeUtils.closeConnection(connectionName);
      }
    }
  }

    /**
     * Class caches filled lazily through class$ on first use and reused afterwards; they are
     * shared by all instances.
     */
    private static Class cvsClientClassCache;

    private static Class resourceClassCache;

    private static Class mergeEditorClassCache;

    private static Class propertyCustomizerClassCache;

    private static Class connectWizardWrapperClassCache;

    private static Class editNodeCmdClassCache;

    private static Class textNodeClassCache;

    private static Class connectionExplorerClassCache;

    private static Class connectionDataClassCache;

    private static Class versionToolsClassCache;

    private static Class commandOptionsClassCache;

    private static Class labelDecorationsClassCache;

    private static Class generalClassCache;

   /**
    * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so a
    * missing class fails as an Error and not as a checked exception.
    */
   static Class class$( String className )
   {
      try
      {
         return Class.forName( className );
      }
      catch( ClassNotFoundException cne )
      {
         throw new NoClassDefFoundError( cne.getMessage() );
      }
   }

}
