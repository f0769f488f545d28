/*
 * Static helpers for the CVS navigator. Context lookups check the context's element, or its data,
 * against a type and return null for a null context, a null element or a type mismatch. Other
 * helpers build connection details from CVS environment variables, create file nodes through
 * CVSConnectionNodeRecognizer, and list a root's top-level entries. The rest log in to, log out of
 * and close connections through the connection list and the login methods for each root.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.awt.Component;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Recognizer;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdevimpl.vcs.cvs.CVSActiveClient;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.login.CVSLogin;
import oracle.jdevimpl.vcs.cvs.nav.cmd.CVSCloseConnectionCmd;
import oracle.jdevimpl.vcs.cvs.util.CVSEnvironmentVars;

public class CVSConnectionNodeUtils {
    
    /**
     * Lazily loaded file-node class, cached separately from the one in
     * CVSConnectionNodeRecognizer.
     */
    private static Class cvsConnectionFileNodeClass;
    
    private CVSConnectionNodeUtils() {}
    
    public static final CVSConnectionNode getContextConnectionNode(Context c) {
        if (c == null) return null;
        
        Element e = c.getElement();
        
        return (e instanceof CVSConnectionNode ? (CVSConnectionNode)e : null);
    }
    
    public static final CVSConnectionData getConnectionForContext(Context c) {
        if (c == null) return null;
        
        Element e = c.getElement();
        
        if (e == null) return null;
        
        return (e instanceof CVSConnectionContext ? 
                ((CVSConnectionContext)e).getConnection() :
                null);
    }
    
    public static final CVSConnectionFileData getContextFileData(Context c) {
        if (c == null) return null;
        
        Element e = c.getElement();
        
        if (e == null) return null;
        
        Object data = e.getData();
        
        return (data instanceof CVSConnectionFileData ?
                (CVSConnectionFileData)data : null);
    }

    static final CVSConnectionDirectoryNode getContextDirectoryNode(Context c) {
        if (c == null) return null;
        
        Element e = c.getElement();
        
        return (e instanceof CVSConnectionDirectoryNode ?
                (CVSConnectionDirectoryNode)e : null);
    }
    
    static final CVSConnectionFileNode getContextFileNode(Context c) {
        if (c == null) return null;
        
        Element e = c.getElement();
        
        return (e instanceof CVSConnectionFileNode ?
                (CVSConnectionFileNode)e : null);
    }
    
    /**
     * Returns null when a connection named "CVSROOT" already exists, when CVSROOT is unset or
     * empty, or when the list already maps that root. For example, with CVSROOT and CVS_RSH set
     * but CVS_SERVER unset, the map holds the name "CVSROOT", the root, SET_RSH true and CVS_RSH.
     */
    public static final Map createEnvironmentConnectionDetails() {
        CVSClient client = CVSClient.getInstance();
        CVSConnectionListData connectionList = 
                            CVSConnectionNodes.getConnectionListData();
        
        if (connectionList.hasConnection("CVSROOT")) return null;
        
        client.verifyClientState();
        
        Map vars = CVSEnvironmentVars.getInstance().getVariables();
        
        String cvsroot     = (String)vars.get("CVSROOT");
        String cvsrsh      = (String)vars.get("CVS_RSH");
        String cvsserver   = (String)vars.get("CVS_SERVER");
        
        if (cvsroot == null || cvsroot.equals("")) return null;
        
        /*
         * Verify the CVSROOT does not exist in the current navigator
         * context.
         */
        String root = 
            connectionList.getRootConnection(cvsroot);
        
        // The duplicate-root check uses the raw environment value. CVSNT canonicalization is
        // applied only after that check.
        if (root != null) return null;
        
        if (CVSActiveClient.isClientCVSNT()) cvsroot = CVSRootString.canonicalizeCVSNTRoot(cvsroot);
        
        Map details = new HashMap();
        
        details.put(CVSConnectionDetailsKey.KEY_CONNECTION_NAME, "CVSROOT");
        details.put(CVSConnectionDetailsKey.KEY_CONNECTION_ROOT, cvsroot);
        
        // Each SET flag is added only together with its value, so a variable that is absent leaves
        // both keys out.
        if (cvsrsh != null) {
            details.put(CVSConnectionDetailsKey.KEY_CONNECTION_SET_RSH, Boolean.TRUE);
            details.put(CVSConnectionDetailsKey.KEY_CONNECTION_CVS_RSH, cvsrsh);
        }
        
        if (cvsserver != null) {
            details.put(CVSConnectionDetailsKey.KEY_CONNECTION_SET_SERVER, Boolean.TRUE);
            details.put(CVSConnectionDetailsKey.KEY_CONNECTION_CVS_SERVER, cvsserver);
        }
        
        return details;
    }
    
    /**
     * Builds the CVS connection file URL, lets the recognizer pick the node class for it, and has
     * the recognizer instantiate it. URL and instantiation exceptions go to the caller.
     */
    public static final Node createNode(String root,
                                        String path,
                                        String revision)
      throws MalformedURLException, IllegalAccessException, InstantiationException {

        Recognizer recognizer = new CVSConnectionNodeRecognizer();
        URL url = new CVSConnectionFileURL(root, path, revision).toURL();
        return recognizer.create(url, recognizer.recognize(url));
    }

    /**
     * Loads the class on first call and caches it in the static field; later calls return the
     * cached class.
     */
    public static final Class getFileNodeClass() {
        Class nodeClass = cvsConnectionFileNodeClass;

        if (nodeClass == null) {
            nodeClass = classForName("oracle.jdevimpl.vcs.cvs.nav.CVSConnectionFileNode");

            cvsConnectionFileNodeClass = nodeClass;
        }

        return nodeClass;
    }
    
    /**
     * Merges server directories, server modules, cached module names and CVSROOT. Only cached
     * names and CVSROOT are checked against what is already listed. For example, directories a and
     * CVSROOT, module m and cached names a and x give a, CVSROOT, m, x.
     */
    public static final CVSConnectionFileData[] getRootFileList(String root)
      throws Exception {
        CVSConnectionServices services = CVSConnectionServicesFactory.createServices(root);
        Collection fileList = new ArrayList();
        
        try {
            CVSConnectionFileData[] rootDirectoryData =
                services.getRootDirectoryList(root);
            
            // When the system property jdev.cvs.enableopenmodule is true, server results are
            // dropped. The list then holds only cached names plus CVSROOT.
            if (!Boolean.getBoolean("jdev.cvs.enableopenmodule") &&
                (rootDirectoryData != null))
                fileList.addAll(Arrays.asList(rootDirectoryData));
        } catch (UnsupportedOperationException uoe) {
            // listing not supported by these services
        }
        
        try {
            CVSConnectionFileData[] moduleData =
                services.getModuleList(root);
            
            if (!Boolean.getBoolean("jdev.cvs.enableopenmodule") &&
                (moduleData != null))
                fileList.addAll(Arrays.asList(moduleData));
        } catch (UnsupportedOperationException uoe) {
            // listing not supported by these services
        }
        
        String[] cachedDirectoryNames = 
            CVSConnectionModuleNameCache.getNames(root);
        
        // The null check in the loop condition covers a root with no cached names.
        for (int i = 0; ((cachedDirectoryNames != null) &&
                         (i < cachedDirectoryNames.length)); i++) {
            if (!containsFileDataForPath(fileList, cachedDirectoryNames[i]))
                fileList.add(new CVSConnectionDirectoryData(cachedDirectoryNames[i]));
        }
        
        // Always include the 'CVSROOT' module.
        if (!containsFileDataForPath(fileList, "CVSROOT"))
            fileList.add(new CVSConnectionDirectoryData("CVSROOT"));
        
        return (CVSConnectionFileData[])
                fileList.toArray(new CVSConnectionFileData[0]);
    }
    
    /**
     * Resolves the connection's root through the connection list and logs in only if the login
     * method for that root reports no active login. A VCSException from doLogin reaches the
     * caller.
     */
    public static final void ensureLogin(String connection, Component parent)
      throws VCSException {
        CVSConnectionListData connectionList = 
            CVSConnectionNodes.getConnectionListAPI();
        CVSRootString root =
            new CVSRootString(connectionList.getConnectionRoot(connection));
        
        if (!CVSLogin.getMethod(root).isLoggedIn(root))
            CVSLogin.getMethod(root).doLogin(root, parent);
    }
    
    /**
     * Does nothing for an unknown connection name or a node that is already closed.
     */
    public static final void closeConnection(String connectionName)
      throws Exception {
        CVSConnectionNode connectionNode =
            CVSConnectionNodes.getConnectionListData().getConnectionNode(connectionName);
        
        if ((connectionNode != null) && connectionNode.isOpen())
            CVSCloseConnectionCmd.close(Context.newIdeContext(connectionNode));
    }
    
    /**
     * For each named connection with a non-null root, it logs out when a login method exists and
     * reports a login, then closes the node. Overlays are refreshed once after the loop. An
     * exception stops the loop and skips that refresh.
     */
    public static final void closeAllConnections()
      throws Exception {
        CVSConnectionListData connectionList =
            CVSConnectionNodes.getConnectionListData();
        Iterator itr = connectionList.getConnectionNames().iterator();
        
        while(itr.hasNext()) {
            String connectionName = (String)itr.next();
            String connectionRoot = connectionList.getConnectionRoot(connectionName);
            
            if (connectionRoot == null) continue;
            
            CVSRootString rootString = new CVSRootString(connectionRoot);
            
            if (CVSLogin.hasMethod(rootString) &&
                CVSLogin.getMethod(rootString).isLoggedIn(rootString)) {
                CVSLogin.getMethod(rootString).doLogout(rootString);
            }

            closeConnection(connectionName);
        }

        CVSConnectionNodes.updateOverlays();
    }
    
    /**
     * Creates services for the root and returns the raw bytes of the given path and revision.
     */
    public static final byte[] downloadContents(String root,
                                                String path, 
                                                String revision)
      throws Exception {
        return CVSConnectionServicesFactory.createServices(root).getRevisionContents(
            new CVSConnectionFileURL(root, path, revision));
    }

    
    /**
     * Linear scan comparing paths with equals. Every element must be a CVSConnectionFileData or
     * the cast fails.
     */
    private static final boolean containsFileDataForPath(Collection fileData,
                                                         String path) {
        Iterator itr = fileData.iterator();
        
        while(itr.hasNext())
            if (((CVSConnectionFileData)itr.next()).getPath().equals(path))
                return true;
        
        return false;
    }
    
    /**
     * A missing class becomes an unchecked NoClassDefFoundError, so callers need no
     * checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
