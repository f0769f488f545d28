/*
 * Navigator node for a single CVS connection. It holds the connection's data and a per-connection
 * node cache, and the cache's root node supplies this node's children; add and remove go to that
 * root. Opening first makes sure the user is logged in to the connection. If login fails, the node
 * records that and collapses, so getChildren returns null. Closing the node also closes the
 * cache's root node.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.awt.EventQueue;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.Ide;
import oracle.ide.model.DefaultContainer;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSConnectionNode extends DefaultContainer
                               implements CVSConnectionContext,
                                          CVSConnectionElement {
    
    private final CVSConnectionData      _data;
    /**
     * Shared with every directory node that createDirectoryNode builds, so all nodes under this
     * connection use one cache.
     */
    private final CVSConnectionNodeCache _cache;
    /**
     * Set by openImpl: true after a successful login and open, false after a failed login. While
     * it is false, getChildren returns null.
     */
    private boolean                      _login;
    
    CVSConnectionNode(CVSConnectionData data) {
        _data  = data;
        _cache = new CVSConnectionNodeCache(this);
        
        getAttributes().set(ElementAttributes.NAVIGABLE);
    }
    
    protected boolean isTrackedInNodeCache() {
      return false;
    }
    
    public CVSConnectionData getConnection() { return _data; }
    
    /**
     * Builds a directory node on this connection's cache. Its URL comes from the connection root
     * and the path with no revision, and it is null if the URL is malformed.
     */
    public Node createDirectoryNode(String path) {
        URL url = createConnectionFileURL(path, null);
        CVSConnectionDirectoryData directoryData = 
            new CVSConnectionDirectoryData(path);
        
        CVSConnectionDirectoryNode directoryNode =
            new CVSConnectionDirectoryNode(_cache,
                                                                  directoryData,
                                                                    url);
        return directoryNode;
    }
    
    public void updateModuleFileData() {
      _cache.getRootNode().updateModuleFileData();
    }
    
    CVSConnectionNodeCache getNodeCache() { return _cache; }
    
    public Object getData() {
        return _data;
    }
    
    public Icon getIcon() { return CVSArb.getIcon(284); }
    
    public String getLongLabel() { return _data.getName(); }
    
    public String getShortLabel() { return _data.getName(); }
    
    /**
     * Formats resource pattern 289 with the connection root as its single argument {0}.
     */
    public String getToolTipText() {
        MessageFormat formatter =
            new MessageFormat(CVSArb.getString(289));
        
        return formatter.format(new Object[] { _data.getRoot() });
    }
    
    /**
     * On a failed login the superclass open is skipped and the node collapses, so its children are
     * never loaded.
     */
    protected void openImpl() throws IOException {
      if (!ensureConnectionLogin()) {
        _login = false;
        
        // collapse node
        forceNodeToCollapse();
      }
      else {
        super.openImpl();
        _login = true;
      }
    }
    
    /**
     *   Collapses the connection node after a failure to establish
     *   a connection with the server.
     */
    void forceNodeToCollapse() {
      // Observers learn of the close at once. The actual collapse is queued with invokeLater
      // instead of being done inside the current open call.
      UpdateMessage.fireObjectClosed(this); // notify Observers
      EventQueue.invokeLater(new Runnable() {
        public void run() {
          setOpen(false); // collapse node in Navigator
        }
      });
    }
    
    protected void closeImpl() throws IOException {
        super.closeImpl();
        _cache.getRootNode().close();
    }
    
    /**
     * open runs the login check, then the children come from the cache's root node. If that root
     * did not end up open, this node also reports itself closed and collapses.
     */
    public Iterator getChildren() {
        try {
            open();
            
            if (!_login) {
              return null;
            }

            Iterator itr = _cache.getRootNode().getChildren();
            
            // Checked after getChildren because the root node may fail to open while listing. In
            // that case null is returned rather than a partial iterator.
            if (!_cache.getRootNode().isOpen()) {
              UpdateMessage.fireObjectClosed(this); // notify Observers
              setOpen(false); 
              return null;
            }            
            return itr;
        } catch (IOException e) {
            // An IOException from open is printed, and null is returned as for a failed login.
            e.printStackTrace();
            return null;
        }
    }
    
    public boolean add(Element e) {
        return _cache.getRootNode().add(e);
    }
    
    public boolean remove(Element e) {
        return _cache.getRootNode().remove(e);
    }
    
    /**
     * Delegates to CVSConnectionNodeUtils.ensureLogin under the current window. On a VCSException,
     * the client's handler reports it with the main window as parent and false is returned.
     */
    public boolean ensureConnectionLogin() {
        try {
            CVSConnectionNodeUtils.ensureLogin(getConnection().getName(),
                                               VCSWindowUtils.getCurrentWindow());
            return true;
        } catch (VCSException ce) {
            CVSClient.getInstance().getExceptionHandler().handleException(ce,
                                                                          Ide.getMainWindow());
            return false;
        }
    }
    
    public String toString() { return _data.getRoot(); }
    
    /**
     * A MalformedURLException becomes a null URL instead of propagating.
     */
    private URL createConnectionFileURL(String path, String revision) {
        try {
            return CVSConnectionFileURL.toURL(_data.getRoot(),
                                                                    path,
                                                                revision);
        } catch (MalformedURLException murle) {
            return null;
        }
    }
}
