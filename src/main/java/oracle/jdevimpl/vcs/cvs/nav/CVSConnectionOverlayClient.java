/*
 * Computes login and support overlay icons for connection nodes in the navigator and stores them
 * in the shared IconOverlayCache. The public update calls do nothing while the connection list
 * node is absent or closed. Before IDE addins finish loading, they register a one-shot listener
 * that runs the update later. Otherwise they run the update on the AWT event thread and then tell
 * the cache that its overlays changed. The static _enabled flag stays false until setEnabled(true)
 * is called, and while it is false both icon lookups return null.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.awt.EventQueue;
import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.IdeAdapter;
import oracle.ide.IdeEvent;
import oracle.ide.explorer.IconOverlay;
import oracle.ide.explorer.IconOverlayCache;
import oracle.ide.model.Element;
import oracle.jdeveloper.vcs.util.VCSIdeEventRecorder;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.login.CVSLogin;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * Icon overlay algorithms
 */
public final class CVSConnectionOverlayClient {

    private static final String OVERLAY_LOGIN_INFO_TYPE_ID = "cvsConnectionLoginInfo";
    private static final String OVERLAY_SUPPORT_INFO_TYPE_ID = "cvsConnectionSupportInfo";
    /**
     * Read by both icon lookups; while it is false they yield null overlays.
     */
    private static boolean _enabled = false;

    private CVSConnectionOverlayClient() {}

    public static void setEnabled(boolean enabled) {
        _enabled = enabled;
    }

    public static void updateOverlayIcon(final Element e) {
        if (!isConnectionsListNodeOpen()) return;
        if (!VCSIdeEventRecorder.hasAddinsLoaded()) {
            // The listener removes itself after its first call, so the deferred update happens
            // once; this path does not call fireOverlaysChanged.
            Ide.addIdeListener(new IdeAdapter() {
                public final void addinsLoaded(final IdeEvent ev) {
                    updateOverlayIconImpl(e);
                    Ide.removeIdeListener(this);
                }
            });
            return;
        }

        // Runs on the event thread; firing after the put lets the cache's listeners repaint with
        // the new icons.
        EventQueue.invokeLater(new Runnable() {
            public final void run() {
                updateOverlayIconImpl(e);
                getOverlayCache().fireOverlaysChanged();
            }
        });

    }

    private static void updateOverlayIconImpl(final Element e) {
        // Elements that are not connection nodes get no cache entries at all.
        if(!isControlled(e)) return;
        getOverlayCache().putOverlay(OVERLAY_LOGIN_INFO_TYPE_ID, e, getLoginOverlayIcon(e));
        getOverlayCache().putOverlay(OVERLAY_SUPPORT_INFO_TYPE_ID, e, getSupportOverlayIcon(e));
    }

    public static void updateOverlayIcons() {
        if (!isConnectionsListNodeOpen()) return;
        if (!VCSIdeEventRecorder.hasAddinsLoaded()) {
            Ide.addIdeListener(new IdeAdapter() {
                public final void addinsLoaded(final IdeEvent e) {
                    updateOverlayIconsImpl();
                    Ide.removeIdeListener(this);
                }
            });
            return;
        }
        EventQueue.invokeLater(new Runnable() {
            public final void run() {
                updateOverlayIconsImpl();
                getOverlayCache().fireOverlaysChanged();
            }
        });
    }

    private static void updateOverlayIconsImpl() {
        final CVSConnectionListNode list = CVSConnectionNodes.getConnectionListNode();
        // Checked again here because the list may close between scheduling and running.
        if (list == null || !list.isOpen()) return;
        Iterator itr = list.getChildren();
        while(itr.hasNext()) {
            updateOverlayIconImpl((Element)itr.next());
        }
    }

    private static IconOverlayCache getOverlayCache() { return IconOverlayCache.getInstance(); }
    
    private final static boolean isControlled(final Element e) { return e instanceof CVSConnectionNode; }
    
    private final static IconOverlay getLoginOverlayIcon(final Element e) {
        if(!_enabled || !isControlled(e)) return null;
        // The connection's root string selects the login method; roots with no registered method
        // get no login overlay.
        final CVSRootString root = new CVSRootString(((CVSConnectionNode)e).getConnection().getRoot());
        if(!CVSLogin.hasMethod(root)) return null;
        if(CVSLogin.getMethod(root).isLoggedIn(root)) {
            return new IconOverlay(CVSArb.getIcon(285), null, null);
        } else {
            // Only the not-logged-in overlay carries a resource string as its third argument.
            return new IconOverlay(CVSArb.getIcon(286), null, CVSArb.getString(287));
        }
    }

    private final static IconOverlay getSupportOverlayIcon(final Element e) {
        if(!_enabled || !isControlled(e)) return null;
        // An overlay is returned only for connections that the list API reports as unsupported.
        if(CVSConnectionListAPI.isSupportedConnection(((CVSConnectionNode)e).getConnection())) return null;
        else return new IconOverlay(CVSArb.getIcon(237), null, null);
    }

    private final static boolean isConnectionsListNodeOpen() {
        final CVSConnectionListNode node = CVSConnectionNodes.getConnectionListNode();
        return node != null && node.isOpen();
    }

}
