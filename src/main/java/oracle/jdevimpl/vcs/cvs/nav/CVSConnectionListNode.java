/*
 * Tree container that owns the persisted CVS connection list. The model's name-to-details map is
 * read from cvs_connect.xml in the "oracle.jdeveloper.cvs" system directory, and written back with
 * Object2Dom under a connection_list element. Opening the node checks that a CVS client is
 * available, then rebuilds one CVSConnectionNode child per model key. Add, update and remove run
 * on the Swing event thread and reschedule themselves when called from another thread. Each keeps
 * the model and the child list in step, posts UpdateMessage events later on the event queue, and
 * optionally saves. Every access to _children is synchronized on that list.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.awt.EventQueue;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;

import oracle.ide.ExtensionRegistry;
import oracle.ide.marshal.xml.Object2Dom;
import oracle.ide.model.DefaultContainer;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.util.CVSFileConstants;

public class CVSConnectionListNode extends DefaultContainer implements CVSConnectionFileConstants, CVSConnectionDetailsKey, CVSConnectionElement {
    private URL _file;
    private CVSConnectionListModel _model;
    /**
     * Shares the same model instance as this node, so changes made through either one are seen by
     * both.
     */
    private final CVSConnectionListData _data;

    private void initialize() {
        _file = URLFactory.newFileURL(new StringBuffer().append(ExtensionRegistry.getOracleRegistry().getSystemDirectory("oracle.jdeveloper.cvs").getPath()) .append(CVSFileConstants.separator) .append("cvs_connect.xml") .toString());
        _model = new CVSConnectionListModel();
    }

    public CVSConnectionListNode() {
        this(true);
    }

    public CVSConnectionListNode(boolean load) {
        // Must run before _data is built, since the data object is given _model.
        initialize();
        _data = new CVSConnectionListData(this, _model);
        if (load) {
            load();
        }
    }

    public Object getData() {
        return (_data);
    }

    public Icon getIcon() {
        return (CVSArb.getIcon(283));
    }

    public String getLongLabel() {
    return (getShortLabel());
    }

    public String getShortLabel() {
        return (CVSArb.getString(288));
    }

    protected void openImpl() throws IOException {
        CVSClient client = CVSClient.getInstance();
        client.verifyClientState();
        // With no usable client the node reports itself closed and throws the marker exception,
        // which getChildren swallows.
        if (!client.isClientAvailable()) {
            UpdateMessage.fireObjectClosed(this);
            throw (new ClientIOException());
        }
        super.openImpl();
        // Children are rebuilt from the model on every open rather than kept across opens.
        createConnections();
    }

    public Iterator getChildren() {
        try {
            open();
            synchronized (_children) {
                // Returns an iterator over a copy so callers can walk it while connections are
                // added or removed.
                return (new ArrayList(_children).iterator());
            }
        } catch (ClientIOException cioe) {

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        // Reached only when opening failed; callers get null, not an empty iterator.
        return (null);
    }

    public void saveListNode() {
        try {
            save(_file);
        } 
    catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    public boolean hasConnection(String name) {
        // Checks the model, so it works even before the node has been opened and its children
        // built.
        return (_model.getData().containsKey(name) );
    }

    public boolean hasConnection() {
        // Counts built children, which exist only after the node has been opened.
        return (_children.size() > 0);
    }

    public void addConnection(CVSConnectionData data) {
        addConnection(data.getDetails());
    }

    public void addConnection(Map details) {
        addConnectionImpl(details, true);
    }

    public void updateConnection(String name, CVSConnectionData update) {
        updateConnection(name, update.getDetails());
    }

    public void updateConnection(String name, Map update) {
        updateConnectionImpl(name, update);
    }

    public void removeConnection(String name) {
        removeConnectionImpl(name);
    }

    public final void load(URL f) throws IOException {
        // A missing file leaves the current model untouched.
        if (f == null || !URLFileSystem.exists(f)) {
            return;
        }
        Map m = (Map)Object2Dom.newInstance().toObject(f);
        // A file that unmarshals to nothing gives an empty list rather than a null model.
        if (m == null) {
            m = new HashMap();
        }
        _model.setData(m);
    }

    public final void save(URL f) throws IOException {
        if (f == null) {
            return;
        }
        Map m = _model.getData();
        Object2Dom o2d = Object2Dom.newInstance();
        o2d.setNamespaceURI(CVSConnectionFileConstants.NAMESPACE_URI);
        o2d.toDocument(m, "connection_list", f);
    }

    CVSConnectionListModel getListModel() {
        return (_model);
    }

    final void addConnectionImpl(Map details) {
        addConnectionImpl(details, true);
    }

    final void addConnectionImpl(final Map details, final boolean save) {
        addConnectionImpl(details, save, true);
    }

    final void addConnectionImpl(final Map details, final boolean save, final boolean notify) {
        // Off the event thread the work is queued, so the caller returns before the change is
        // applied.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new Runnable() {

                public void run() {
                    addConnectionImpl(details, save);
                }
            });
            return;
        }

        final String name = (String)details.get(KEY_CONNECTION_NAME);
        // Details without a connection name are silently ignored.
        if (name == null || name.equals("")) {
            return;
        }

        CVSConnectionData data = new CVSConnectionData(name, _model);

        final CVSConnectionNode n = new CVSConnectionNode(data);
        // Stores a shallow copy, so later edits to the caller's map do not reach the model.
        _model.setValues(name, new HashMap(details));

        synchronized (_children) {
            _children.add(n);
        }

        // The event is posted later, after the child is already in the list.
        if (notify) {
            EventQueue.invokeLater(new Runnable() {

                public void run() {
                    UpdateMessage.fireChildAdded(CVSConnectionListNode.this, n);
                }
            });
        }
        
        if (save) {
            saveListNode();
        }
    }

    final void updateConnectionImpl(final String name, Map update) {
        updateConnectionImpl(name, update, true);
    }

    final void updateConnectionImpl(final String name, final Map update, final boolean save) {
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    updateConnectionImpl(name, update, save);
                }
            });
            return;
        }

        Map details = _model.getValues(name);
        // Unchanged details cause no close, no event and no save.
        if (areMapsEqual(details, update)) {
            return;
        }

        String name2 = (String)update.get(KEY_CONNECTION_NAME);
        CVSConnectionNode n = getConnectionNode(name);
        // Same name: the node stays in the list, but it is closed before the model changes and a
        // close event follows.
        if (name.equals(name2)) {
            if (n != null) {
                closeConnectionNode(n);
            }
            _model.setValues(name, update);
            if (n != null) {
                UpdateMessage.fireObjectClosed(n);
            }
        } 
    else {
            // Rename: the entry is removed and re-added without per-child events or saving. The
            // single structure-changed event below covers both steps; for example, renaming "a" to
            // "b" clears "a" and its node, then adds a new node for "b".
            removeConnectionImpl(name, false, false);
            if (n != null) {
                n.getConnection().setName(name2);
            }

            addConnectionImpl(update, false, false);
        }
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                UpdateMessage.fireStructureChanged(CVSConnectionListNode.this);
            }
        });
        if (save) {
            saveListNode();
        }
    }

    final void removeConnectionImpl(String name) {
        removeConnectionImpl(name, true);
    }

    final void removeConnectionImpl(final String name, final boolean save) {
        removeConnectionImpl(name, save, true);
    }

    final void removeConnectionImpl(final String name, final boolean save, final boolean notify) {
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    removeConnectionImpl(name, save);
                }
            });
            return;
        }

        // The model entry is cleared even when no node exists, as when the node has not been
        // opened yet.
        _model.clearValues(name);
    final CVSConnectionNode n = getConnectionNode(name);
        
        if (n == null) {
            return;
        }
        // The node is closed before it leaves the child list.
        closeConnectionNode(n);
        synchronized (_children) {
            _children.remove(n);
        }
        if (notify) {
            EventQueue.invokeLater(new Runnable() {

                public void run() {
                    UpdateMessage.fireChildRemoved(CVSConnectionListNode.this, n);
                }
            });
        }
        if (save) {
            saveListNode();
        }
    }

    final CVSConnectionNode getConnectionNode(String name) {
        synchronized (_children) {
            for (int i = 0; i < _children.size(); i++) {
                CVSConnectionNode n = (CVSConnectionNode)_children.get(i);
                // Linear search by name; the first match wins.
                if (n.getConnection().getName().equals(name)) {
                    return (n);
                }
            }
        }
        return (null);
    }

    private final void load() {
        try {
            load(_file);
        } 
    catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    private final void createConnections() {
        synchronized (_children) {
            // Clearing first keeps repeated opens from duplicating children.
            _children.clear();
        }
        Iterator itr = _model.getKeys();
        while (itr.hasNext()) {
            Map details = _model.getValues((String)itr.next());
            // The entries already come from the model, so nothing is saved, but a child-added
            // event is still posted for each one.
            addConnectionImpl(details, false);
        }
    }

    /**
     * Close failures are ignored so that update and removal carry on.
     */
    private final void closeConnectionNode(CVSConnectionNode n) {
        try {
            n.close();
        } 
    catch (IOException ioe) {

        }
    }

    private final boolean areMapsEqual(Map m1, Map m2) {
        // Details that differ by Map.equals count as changed, so the update is applied.
        if (!m1.equals(m2)) {
            return (false);
        }
        for (Iterator itr = m1.keySet().iterator(); itr.hasNext(); ) {
            Object key = itr.next();
            Object o1 = m1.get(key);
            Object o2 = m1.get(key);            
            if (o1 != null && o2 != null) {
                if (!o1.equals(o2)) {
                    return (false);
                }
            } 
            else if (o1 != null || o2 != null) {
                return (false);
            }
        }
        return (true);
    }

    /**
     * Marker type that lets getChildren tell an unavailable client apart from other I/O errors.
     */
    static class ClientIOException extends IOException {

    }
}
