package oracle.jdevimpl.vcs.cvs;

import java.awt.EventQueue;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.jdevimpl.vcs.cvs.login.CVSLogin;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionLsSupportCache;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;

/**
 * Listens for changes to VCS SPI properties data.
 */
class CVSPropertyChangeListener
  implements ChangeListener {
  
  /**
   * Null until the first event arrives; after that it holds the client type seen at the previous
   * event, so a switch can be detected.
   */
  private Boolean _usingInternalClient;
  
  private void init() {
    _usingInternalClient = null;
  }
  
  /**
   * Responds to version properties changes:  
   * verifies version tool in use and performs necessary updates
   * 
   * @param ce An event object, describing the state change which has taken place.
   */
  public void stateChanged(final ChangeEvent ce) {
    // run the client updates later on the event queue
    EventQueue.invokeLater(new Runnable() {
      public void run() {
        _stateChanged(ce);
      }
    });
    // These action updates run at once on the calling thread, before the queued _stateChanged has
    // reset any client state.
    Controller controller = CVSClient.getInstance().getController();
    if (controller == null) return;
    Context context = Ide.getMainWindow().getLastActiveView().getContext();
    // With no active view context, an empty Context is used instead.
    if (context == null)
      context = new Context(); // get global availability for actions
    updateAction(controller, context, CVSCommandConstants.OPERATION_EDIT_CMD_ID);
    updateAction(controller, context, CVSCommandConstants.OPERATION_UNEDIT_CMD_ID);
    updateAction(controller, context, CVSCommandConstants.OPERATION_WATCH_CMD_ID);
    updateAction(controller, context, CVSCommandConstants.OPERATION_VIEW_NOTIFICATIONS_CMD_ID);
  }
  
  private void _stateChanged(final ChangeEvent ce) {
    CVSClient.getInstance().manageOverlayTracker();
    String oldExecutablePath = null;
    String newExecutablePath = CVSClient.getInstance().getExecutablePath();
    if (CVSActiveClient.getClientInformation() != null)
      oldExecutablePath = CVSActiveClient.getClientInformation().getPath();
    boolean clientChanged = false;
    Boolean usingInternalClient = CVSClient.getInstance().isUsingInternalClient();
    // The first event always counts as a client change, so the caches below are cleared at least
    // once.
    if (_usingInternalClient == null) {
      _usingInternalClient = usingInternalClient;
      clientChanged = true;
    }
    if (!_usingInternalClient.equals(usingInternalClient))
      clientChanged = true;
    _usingInternalClient = usingInternalClient;
    // An unknown old or new path counts as a path change. State is re-verified only when an old
    // path was known.
    if (oldExecutablePath == null || newExecutablePath == null ||
        !oldExecutablePath.equals(newExecutablePath)) {
      CVSClient.getInstance().resetClientStateVerification();
      if (oldExecutablePath != null) {
        CVSClient.getInstance().verifyClientState();
      }
      // A path change alters the client in use only for the external client.
      if (_usingInternalClient == false)
        clientChanged = true;
    }
    if (clientChanged) {
      // clear client-dependent login caches
      CVSLogin.clearCachedObjects();
      try {
        // Connections stay open when the event comes from CVSClient itself. A failure while
        // closing is swallowed so the cache clearing below still runs.
        if (ce.getSource() == null ||
            !ce.getSource().equals(CVSClient.getInstance())) {
          // close existing connections
          CVSConnectionNodeUtils.closeAllConnections();
        }
      } catch (Exception ex) {
        // ignore exceptions while closing connections
      }
      // clear perf caches
      CVSUtil.clearPerformanceCaches();
      // clear cvs version info
      CVSClient.getInstance().updateVersionComponents();
      // clear connection lsfilter support cache
      CVSConnectionLsSupportCache.clear();
    }      
    if (CVSClient.getInstance().isUsingNavigatorOverlays()) {
      CVSClient.getInstance().updateOverlayScheme();
      CVSClient.getInstance().getStatusCache().clear();
    }
    CVSClient.getInstance().updateControlsForAdvancedMode();
  }

  private void updateAction(Controller controller, Context context, int id) {
    IdeAction action = IdeAction.find(id);
    if (action == null) return;
    controller.update(action, context);
  }

  CVSPropertyChangeListener() {
    init();
  }
}
