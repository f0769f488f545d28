/*
 * Gives static access to the CVS connection list node held by CVSConnectionNavigatorManager, and
 * to the data and API derived from that node, and wires the connection node type into the IDE.
 * attachToNavigator registers a URL helper and a recognizer under one shared key, plus a
 * version-browsing editor addin built for the connection file node class, and then initializes the
 * manager. detachFromNavigator undoes these steps, closes editors for that class and deinitializes
 * the manager. Both methods are synchronized on the class and share the cached Class object and
 * the addin field.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import oracle.ide.editor.EditorManager;
import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.util.VCSEditorUtils;
import oracle.jdevimpl.vcs.util.browser.VersionBrowsableViewerAddin;

/**
 * The <code>CVSConnectionNodes</code> object gives static access to the
 * connections list in the CVS Connections category and registers it with
 * the navigator.
 */
public class CVSConnectionNodes {

	private static VersionBrowsableViewerAddin _versionViewerAddin;
	private static Class cvsConnectionFileNodeClass;

	private CVSConnectionNodes() {
	}

	/**
	 * Each call returns a new object; all state is static, so instances carry nothing of their
	 * own.
	 */
	public final static CVSConnectionNodes getInstance() {
		return new CVSConnectionNodes();
	}

	public final static CVSConnectionListNode getConnectionListNode() {
		return CVSConnectionNavigatorManager.getInstance().getConnectionListNode();
	}

	public final static CVSConnectionListData getConnectionListData() {
		// Returns null while the manager has no list node, otherwise casts that node's data.
		return getConnectionListNode() != null ? (CVSConnectionListData)getConnectionListNode().getData() : null;
	}

	public final static CVSConnectionListAPI getConnectionListAPI() {
		CVSConnectionListData connectionListData = getConnectionListData();
		return connectionListData != null ? connectionListData.createConnectionListAPI() : null;
	}

	public final static boolean isConnectionListOpen() {
		// Unlike the data accessors, this dereferences the node with no null check, so it expects
		// the list node to exist.
		return getConnectionListNode().isOpen();
	}

	public final static void openConnectionList() {
		// The returned children are ignored; the call is made only for its effect on the node.
		getConnectionListNode().getChildren();
	}

	public final static void saveConnectionList() {
		getConnectionListNode().saveListNode();
	}

	public synchronized static final void attachToNavigator() {
		URLFileSystem.registerHelper("ide.scm.cvs.,v", new CVSConnectionURLFileSystemHelper());
		Recognizer.registerRecognizer("ide.scm.cvs.,v", new CVSConnectionNodeRecognizer());
		Class c = cvsConnectionFileNodeClass;
		if (c == null) {
			c = classForName("oracle.jdevimpl.vcs.cvs.nav.CVSConnectionFileNode");
			cvsConnectionFileNodeClass = c;
		} 
		// The lookup result is cached in cvsConnectionFileNodeClass, so later attach or detach
		// calls skip Class.forName.
		_versionViewerAddin = new VersionBrowsableViewerAddin(c);
		EditorManager.getEditorManager().registerDynamic(_versionViewerAddin);
		CVSConnectionNavigatorManager.getInstance().initialize();
	}

	public synchronized static final void detachFromNavigator() {
		URLFileSystem.registerHelper("ide.scm.cvs.,v", null);
		Recognizer.registerRecognizer("ide.scm.cvs.,v", null);
		// The addin is unregistered before the field is cleared, since this call still needs it.
		EditorManager.getEditorManager().unregisterDynamic(_versionViewerAddin);
		_versionViewerAddin = null;
		Class c = cvsConnectionFileNodeClass;
		if (c == null) {
			c = classForName("oracle.jdevimpl.vcs.cvs.nav.CVSConnectionFileNode");
			cvsConnectionFileNodeClass = c;
		} 
		VCSEditorUtils.closeEditors(c);
		CVSConnectionNavigatorManager.getInstance().deinitialize();
	}

	public final static void updateOverlays() {
		CVSConnectionOverlayClient.updateOverlayIcons();
	}

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e1) {
			// A missing class is rethrown as an Error, so callers need no checked-exception
			// handling.
			throw new NoClassDefFoundError(e1.getMessage());
		}
	}

}
