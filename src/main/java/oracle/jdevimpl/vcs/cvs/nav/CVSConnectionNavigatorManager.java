/*
 * Adds a CVS connections navigator view to the IDE and manages its lifetime. One shared manager
 * owns the connection-list node that serves as the navigator's root. initialize adds a View menu
 * item for the show-navigator command, a context-menu handler and connection overlay icons. It
 * also registers a listener that refreshes those overlays whenever the main window is reactivated.
 * deinitialize undoes each of these, unregisters the dockable factory and accelerator file, and
 * hides the docked window if it is still present. The root node is created in the constructor, so
 * it already exists when initialize and createNavigatorWindow need it.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.IdeActivationEvent;
import oracle.ide.IdeActivationListener;
import oracle.ide.IdeMainWindow;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.MenuManager;
import oracle.ide.controller.Menubar;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableFactory;
import oracle.ide.docking.DockingParam;
import oracle.ide.help.HelpInfo;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ideri.navigator.DefaultNavigatorManager;
import oracle.ideri.navigator.NavigatorDockableFactory;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSConnectionNavigatorManager extends DefaultNavigatorManager {
    
    /**
     * View category for this navigator. deinitialize combines it with getDefaultName to build the
     * ViewId it uses to find and hide the docked window.
     */
    static final String NAVIGATOR_WINDOW_ID    = "CVSNavigatorWindow";
    public static final String SHOW_NAVIGATOR_CMD   = 
        "CVSNavigator.SHOW_NAVIGATOR_CMD_ID";
    /**
     * Resolved from SHOW_NAVIGATOR_CMD when the class loads. createShowNavigatorAction binds the
     * View-menu action to this id.
     */
    public static final int SHOW_NAVIGATOR_CMD_ID   = 
        Ide.findOrCreateCmdID(SHOW_NAVIGATOR_CMD);
    private static final int TOGGLE_TOOLBAR_CMD_ID  = 
        Ide.findOrCreateCmdID("CVSNavigator.TOGGLE_TOOLBAR_CMD_ID");
    private static final String NAVIGATOR_DEFAULT_NAME = "CVS";
    
    /**
     * Eagerly built shared instance returned by getInstance. Its constructor runs initFields, so
     * the connection-list node exists from the start.
     */
    private static final CVSConnectionNavigatorManager _instance =
        new CVSConnectionNavigatorManager();
    
    /**
     * Set by initialize and added to the View menu; deinitialize removes it from that menu and
     * clears it.
     */
    private JMenuItem _navigatorMenuItem;
    
    /**
     * Both listeners are kept so deinitialize can unregister the exact objects that initialize
     * registered.
     */
    private ContextMenuListener _contextMenuListener;
    private IdeActivationListener _activationListener;
    
    /**
     * Root of the navigator tree. createNavigatorWindow builds the window on it, and
     * addOverlayClient watches it for its first open.
     */
    private CVSConnectionListNode _node;

    private void initFields() {
        _node = new CVSConnectionListNode();
    }
    
    public static final CVSConnectionNavigatorManager getInstance() { return _instance; }
    
    /**
     * Reverses initialize in roughly the opposite order. It unregisters the dockable factory,
     * removes accelerators, the menu item, the context-menu listener and the activation listener,
     * then turns overlays off.
     */
    public void deinitialize() {
        
        DockStation dockStation = DockStation.getDockStation();
        if (dockStation != null) {
            dockStation.unregisterDockableFactory(getViewCategory());
        }
        
        // Accelerators are removed only while a menubar exists. A null accelerator file from an
        // overriding getAcceleratorFile skips the removal.
        if (Ide.getMenubar() != null){
            String acceleratorFile = getAcceleratorFile();
            if (acceleratorFile != null)
            {
                KeyStrokeContextRegistry keyStrokeContextRegistry = Ide.getKeyStrokeContextRegistry();
                keyStrokeContextRegistry.removeAcceleratorDefinitionFile(getClass().getClassLoader(), acceleratorFile);
            }
        }
        
        // Remove navigator menu items from the "View" menu.
        Menubar menubar = Ide.getMenubar();
        JMenu viewMenu = MenuManager.getJMenu("View");
        
        // Removes the same item instance that initialize added. The field is then cleared so the
        // item is not kept reachable.
        menubar.remove(_navigatorMenuItem, viewMenu);
        
        _navigatorMenuItem = null;
        
        removeContextMenuListener(_contextMenuListener);
        _contextMenuListener = null;
        
        Ide.getMainWindow().removeIdeActivationListener(_activationListener);
        _activationListener = null;
        
        // Turning the overlay client off also refreshes the icons, so connection overlays are
        // recomputed with the client disabled.
        removeOverlayClient();

        // hide the navigator window if it is still docked
        Dockable navigatorWindow = DockStation.getDockStation().findDockable(
                                              new ViewId(getViewCategory(),
                                              getDefaultName()));
    
        // findDockable gives null when no window exists for this ViewId, so only an existing
        // window is hidden.
        if (navigatorWindow != null)
            DockStation.getDockStation().setDockableVisible(navigatorWindow,false);
    }
    
    public CVSConnectionListNode getConnectionListNode() {
        return _node;
    }
    
    /**
     * The base initialization runs first, then the menu item, context menu, overlays and
     * activation listener are added. deinitialize removes the same items.
     */
    public void initialize() {
        super.initialize();
        
        Ide.getSettings().getKeyStrokeOptions().solvePostponedMaps();
        
        // create the menu item for the 'show navigator view' command and add
        // it to the View menu.
        IdeAction showAction = getShowAction();
        Menubar menubar = Ide.getMenubar();
        // The weight is one increment past the system navigator's weight, which places this item
        // just after it in the View menu's navigator section.
        _navigatorMenuItem = menubar.createMenuItem(showAction, MenuConstants.increment(
                                                               MenuConstants.WEIGHT_VIEW_SYSTEM_NAVIGATOR));        
        JMenu viewMenu = MenuManager.getJMenu("View");
        
        menubar.add(_navigatorMenuItem, viewMenu, MenuConstants.SECTION_VIEW_NAVIGATOR);
        
        _contextMenuListener = new CVSConnectionMenuHandler();
        
        // The context-menu handler is registered with a null second argument. deinitialize removes
        // it through the stored field.
        addContextMenuListener(_contextMenuListener, null);
        addOverlayClient();

        // connection overlays should also be updated when the IDE is activated
        _activationListener = new IdeActivationListener() {
          // On each activation the CVS performance caches are cleared before the overlays are
          // refreshed, so the refresh does not rely on cached state from before activation.
          public final void activated(final IdeActivationEvent e) {
            CVSUtil.clearPerformanceCaches();
            updateOverlays();
          }
          public final void deactivated(final IdeActivationEvent e) {
          }
        };
        Ide.getMainWindow().addIdeActivationListener(_activationListener);
    }
    
    public String getViewCategory() {
        return NAVIGATOR_WINDOW_ID;
    }
    
    protected String getAcceleratorFile() {
        return "oracle/jdevimpl/vcs/cvs/nav/cvsn-accelerators.xml";
    }

    
    public String getDefaultName() {
        return NAVIGATOR_DEFAULT_NAME;
    }
    
    /**
     * The action label is resource string 177 with its mnemonic marker stripped. The mnemonic key
     * code is taken from the same string, and the icon is resource 283.
     */
    protected IdeAction createShowNavigatorAction() {
        return IdeAction.get(SHOW_NAVIGATOR_CMD_ID,
                             null,
                             StringUtils.stripMnemonic(CVSArb.getString(177)),
                             IdeMainWindow.ACTION_CATEGORY_VIEW,
                             new Integer(StringUtils.getMnemonicKeyCode(CVSArb.getString(177))),
                             CVSArb.getInstance(),
                             283, // navigator icon
                             null,
                             true);
    }
    
    /**
     * Docks the navigator at position 0.
     */
    protected DockingParam createNavigatorDockingParam() {
        DockingParam param = new DockingParam();
        param.setPosition(0);
        return param;
    }
    
    public HelpInfo getHelpInfo() {
        return new HelpInfo("f1_idecvsnavigator_html");
    }
    
    /**
     * Builds the navigator window with the connection-list node as its tree root.
     */
    protected NavigatorWindow createNavigatorWindow() {
        return createNavigatorWindow(_node,
                                                                   true,
                                                                   0);
    }
    
    protected void configureNavigator(NavigatorWindow navigator) {
        navigator.setType(0);
    }
    
    /**
     * install and getDockable only delegate to the superclass. createDockingParam routes to
     * createNavigatorDockingParam, so this manager decides where the window docks.
     */
    protected DockableFactory createDockableFactory() {
        return new NavigatorDockableFactory(this) {
            
            public void install() {
                super.install();
            }
            
            public Dockable getDockable(final ViewId viewId) {
                return super.getDockable(viewId);
            }
            
            protected DockingParam createDockingParam() {
                return CVSConnectionNavigatorManager.this
                       .createNavigatorDockingParam();
            }
        };
    }
    
    /**
     * Enables overlays and refreshes the icons straight away. If the root node is not yet open, it
     * also attaches an observer that refreshes overlays again on the node's first open.
     */
    private void addOverlayClient() {
        CVSConnectionOverlayClient.setEnabled(true);
        // observe the connection node and update overlays once it is opened
        if (_node != null && !_node.isOpen()) {
            _node.attach(new Observer() {
                public void update(final Object observed, final UpdateMessage change) {
                    // Reacts only to an open message about this manager's own node. Other messages
                    // and other observed objects are ignored.
                    if ((change.getMessageID() == UpdateMessage.OBJECT_OPENED) &&
                        (observed == _node)) {
                        updateOverlays();
                        // Detaching inside the callback makes the observer fire once, on the first
                        // open.
                        _node.detach(this);
                    }
                }
            });
        }
        CVSConnectionOverlayClient.updateOverlayIcons();
    }
    
    /**
     * Counterpart of addOverlayClient. It has no observer to detach, because that observer removes
     * itself after firing.
     */
    private void removeOverlayClient() {
        CVSConnectionOverlayClient.setEnabled(false);
        CVSConnectionOverlayClient.updateOverlayIcons();
    }
    
    public void updateOverlays() {
        CVSConnectionOverlayClient.updateOverlayIcons();
    }
    
    public CVSConnectionNavigatorManager() { initFields(); }
}
