/*
 * Static helpers for the CVS integration. They find the sandbox directory that holds a URL by
 * walking up its parents and asking the root cache for a non-empty CVS root. They decide whether
 * that sandbox has a registered connection and a logged-in session, and build command arguments
 * such as -k options and -W wrapper pairs. They also handle dialog creation, comment templates,
 * dirty-node saving and file deletion. Most lookups go through shared singletons (CVSClient's URL
 * filter and status cache, CVSRootCache, CVSEntriesCache, CVSLoginCache), so clearing those caches
 * changes what later checks read.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.ItemSelectable;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;
import javax.swing.Scrollable;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.spi.VCSCancelException;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.util.VCSCommandUtils;
import oracle.jdeveloper.vcs.util.VCSContextUtils;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSTextFileUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdevimpl.vcs.cvs.client.CVSEntry;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.error.CVSOperationException;
import oracle.jdevimpl.vcs.cvs.login.CVSLogin;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.util.CVSMessageDialog;
import oracle.jdevimpl.vcs.cvs.wiz.connect.CVSConnectWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCancelException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardRunner;

public final class CVSUtil {
    public static final String CVS_MESSAGE_PREFIX      = "cvs client> ";
    public static final String CVS_CLIENT_MESSAGE_PREFIX = "cvs client: ";
    public static final String CVS_CLIENT_INPUT_PREFIX = "<<< ";

    /**
     * Topmost ancestor of the user home directory, computed once at class load by following
     * getParent until it returns null.
     */
    public static final URL FILESYSTEM_ROOT;

    static {
        URL u = URLFactory.newFileURL(System.getProperty("user.home"));
        while (URLFileSystem.getParent(u) != null) {
            u = URLFileSystem.getParent(u);
        }
        FILESYSTEM_ROOT = u;
    }

    /**
     * Passed to prefixKeywordOption this yields "-kb".
     */
    public static final String   KEYWORD_OPTION_BINARY = "b";


    /**
     * Private so the class is used only through its static methods.
     */
    private CVSUtil() {
    }


    /**
     * Removes trailing file separators, keeping a lone separator.
     *
     * @param path
     * @return path
     */
    public static final String removeTrailingFileSeparators(String path) {
        // Path must not be null. With "/" as separator, "dir//" becomes "dir", "//" becomes "/",
        // and a lone "/" is returned unchanged.
        while ((!path.equals(File.separator)) && path.endsWith(File.separator)) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }


    public static final String prefixKeywordOption(String kOption) {
        // Plain concatenation, e.g. "kv" gives "-kkv" and KEYWORD_OPTION_BINARY gives "-kb".
        return new StringBuffer().append("-k").append(kOption).toString();
    }


    /**
     * A directory counts as under CVS only when it passes the client's URL filter and the root
     * cache gives a root whose text is non-empty. A read failure is printed and reported as false
     * rather than thrown.
     */
    public static final boolean isUnderCVS(URL directoryUrl) {
        if (directoryUrl == null) {
            return false;
        }
        if (!CVSClient.getInstance().getURLFilter().accept(directoryUrl)) {
            return false;
        }

        try {
            CVSRootString rootstr =
                CVSRootCache.getInstance().getRoot(directoryUrl);
            return (rootstr != null && !rootstr.toString().equals(""));
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return false;
        }
    }


    /**
     * Same tests as isUnderCVS, but returns the root itself, or null for a null, filtered, missing
     * or empty root, and lets an IOException from the cache reach the caller.
     */
    public static final CVSRootString readAdminRoot(URL directoryUrl)
        throws IOException {

        if (directoryUrl == null) {
            return null;
        }
        if (!CVSClient.getInstance().getURLFilter().accept(directoryUrl)) {
            return null;
        }
        CVSRootString rootstr =
            CVSRootCache.getInstance().getRoot(directoryUrl);

        return (rootstr != null && !rootstr.toString().equals("")) ? rootstr : null;
    }


    /**
     * Locate the Directory URL (for the CVS Sandbox) that contains the
     * Program, Directory, Project or File named by <code>url</code>.
     *
     * @param url
     * @return the Directory URL that contains url
     */
    public static final URL locateParentSandbox(URL url) {
        if (url == null) {
            return null;
        }
        if (!CVSClient.getInstance().getURLFilter().accept(url)) {
            return null;
        }

        // Return the directory URL if it is a CVS directory. It counts
        //   as "one of its own"  parents.
        if (URLFileSystem.isDirectoryPath(url)) {
            if (isUnderCVS(url)) {
                return url;
            }
        }

        // Otherwise look up the path for the first directory
        // that contains the CVS admin dir.
        URL parentUrl = null;
        // Each step replaces url with its parent and tests that parent, so the nearest enclosing
        // sandbox wins. For .../proj/src/A.java it tests src/, then proj/, and so on upward,
        // returning null once getParent gives null.
        while ((parentUrl = URLFileSystem.getParent(url)) != null) {
            // Terminate the walk if we reach the same place.
            if (parentUrl.equals(url)) {
                return null;
            }
            url = parentUrl;
            if (isUnderCVS(url)) {
                return url;
            }
        }
        return null;
    }


    /**
     * Determine whether the sandbox containing the file URL has an
     * open session.
     *
     * @param url
     * @return whether the sandbox containing the file URL has an open
     *         session.
     */
    public static final boolean isOpenSessionFile(URL url) {
        if (url == null) {
            return false;
        }

        // The sandbox is resolved first so the session check runs against a directory rather than
        // the file itself.
        URL parent = CVSUtil.locateParentSandbox(url);
        if (parent == null) {
            return false;
        }
        return isOpenSessionSandbox(parent);
    }


    /**
     * Open means the sandbox passes the filter and exists, its root has a registered connection,
     * and the login method chosen for the sandbox reports it logged in. The connection test runs
     * first, so the login method is consulted only when a connection exists.
     */
    public static final boolean isOpenSessionSandbox(URL sandbox) {
        if (sandbox == null) {
            return false;
        }
        if (!CVSClient.getInstance().getURLFilter().accept(sandbox)) {
            return false;
        }

        // Avoid the check for login status when the directory does not
        // exist.
        if (!URLFileSystem.exists(sandbox)) {
            return false;
        }
        if (!URLFileSystem.isDirectory(sandbox)) {
        }

        CVSRootString root = null;
        try {
            // A failure reading the root is printed and treated as no open session.
            root = CVSRootCache.getInstance().getRoot(sandbox);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return false;
        }
        if (root == null) {
            return false;
        } else {
            return (hasRootConnection(root)
                    && CVSLogin.getMethod(sandbox).isLoggedIn(sandbox));
        }
    }


    /**
     * Determine whether a connection exists for root.
     *
     * @param root
     * @return root has an existing matching connection
     */
    public static final boolean hasRootConnection(CVSRootString root) {
        return getRootConnection(root) != null;
    }


    /**
     * Attempts to retrieve the connection registered for the root
     * specified.
     *
     * @param root
     * @return connection that exists for root or null.
     */
    public static final CVSConnectionData getRootConnection(CVSRootString root) {
        if (root == null) {
            return null;
        }
        // Two-step lookup: the connection list maps the root text to a connection name, then the
        // name to its data. A missing list, name or connection gives null.
        CVSConnectionListData list = CVSConnectionNodes.getConnectionListAPI();
        if (list == null) {
            return null;
        }
        String name = list.getRootConnection(root.toString());
        if (name == null) {
            return null;
        }
        return list.getConnectionAPI(name);
    }


    /**
     * Create a regular expression pattern to match the CVS rsh program,
     * such as <code>rsh</code> or <code>rsh.exe</code>.
     *
     * @return pattern of matching program path
     */
    public static final Pattern createRSHProgramRE() {
        // Anchors make it match whole names only, ignoring case: "rsh" and "RSH.EXE" match, while
        // "rsh2" and "/usr/bin/rsh" do not.
        return Pattern.compile("^rsh$|^rsh\\.exe$", Pattern.CASE_INSENSITIVE);
    }


    /**
     * Create a regular expression pattern to match the CVS ssh program,
     * such as <code>ssh2</code>, <code>ssh2.exe</code>.
     *
     * @return pattern of matching program path
     */
    public static final Pattern createSSHProgramRE() {
        // "\d*" allows any run of trailing digits, so "ssh", "ssh2" and "SSH2.exe" match but
        // "ssh-agent" does not.
        return Pattern.compile("^ssh\\d*$|^ssh\\d*\\.exe$",
                               Pattern.CASE_INSENSITIVE);
    }


    /**
     * Clear performance-related caches.
     */
    public static final void clearPerformanceCaches() {
        // Empties the root, entries and login singletons, so later lookups do not reuse results
        // cached before this call.
        CVSRootCache.getInstance().clear();
        CVSEntriesCache.getInstance().clear();
        CVSLoginCache.getInstance().clear();
    }


    /**
     * Deletes the files in dir and, when recursive, in its subdirectories, leaving every directory
     * in place. deleteFile decides per file whether it is really removed. A missing dir returns
     * quietly.
     */
    public static final void deleteDirectoryContents(URL dir, boolean recursive)
        throws Exception {

        if (!URLFileSystem.exists(dir)) {
            return;
        }
        if (!URLFileSystem.isDirectory(dir)) {
        }
        // The root cache is emptied before isUnderCVS so the sandbox test on dir does not use a
        // stale root.
        CVSRootCache.getInstance().clear();

        URL[] contentsUrls = URLFileSystem.list(dir);
        // Decided once for dir. Inside a sandbox, a child directory named CVS (any case) is
        // skipped below so its contents are not deleted.
        boolean isSandbox = isUnderCVS(dir);

        for (int i = 0; i < contentsUrls.length; ++i) {
            // The file pass tests the URL's form with isDirectoryPath, while the recursive pass
            // tests the file system with isDirectory.
            if (!URLFileSystem.isDirectoryPath(contentsUrls[i])) {
                deleteFile(contentsUrls[i]);
            }
        }

        if (recursive) {
            for (int i = 0; i < contentsUrls.length; ++i) {
                if (!URLFileSystem.isDirectory(contentsUrls[i])) {
                    continue;
                }
                if (isSandbox) {
                    if (URLFileSystem.getName(contentsUrls[i]).
                        equalsIgnoreCase("CVS")) {

                        continue;
                    }
                }
                deleteDirectoryContents(contentsUrls[i], recursive);
            }
        }
    }

    
    public static final void deleteFile(URL url) throws Exception {
        if (!URLFileSystem.exists(url)) {
            return;
        }
        if (URLFileSystem.isDirectory(url)) {
        }
        // The status cache takes an array, so the URL is wrapped in a one-element array and the
        // single result read at index 0.
        VCSStatus status = CVSClient.getInstance().getStatusCache()
            .get(new URL[]{url})[0];

        // Only versioned files that are not newly added are deleted.
        if (status.isVersioned() && (status != CVSFileStatus.STATUS_ADDED)) {
            // File.delete reports failure by returning false rather than throwing, so the failure
            // is turned into a CVSOperationException with a resource message.
            if (!new File(URLFileSystem.getPlatformPathName(url)).delete()) {
                throw new CVSOperationException(CVSArb.getString(469));
            }
        }
    }
    

    /**
     * "rel_1" is accepted while "rel 1" and the empty string are rejected.
     */
    public static final boolean isValidBranchName(String s) {
        // Branch names may not contain whitespaces.
        return !(hasWhitespace(s));
    }


    public static final boolean hasWhitespace (String s) {
        // The empty string counts as having whitespace, so callers reject it too; a null s throws
        // NullPointerException.
        if (s.equals("")) {
            return true;
        }
        // Only space, tab, newline, form feed and carriage return are checked; other characters
        // such as a vertical tab pass.
        String illegal = " \t\n\f\r"; 
        for (int i = 0; i < illegal.length(); i++) {
            if (s.indexOf(illegal.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }


    public static final JEWTDialog createJEWTDialog(Component parent,
                                                    Component ui,
                                                    String title,
                                                    int buttons) {
        // The owner is the parent's window: a Dialog is used directly; otherwise a Frame, either
        // the window itself or the one JOptionPane finds for parent, which also covers a null
        // window. The caller must show the returned dialog.
        Window win = CVSUtil.getParentWindow(parent);
        JEWTDialog dlg;
        if (win instanceof Dialog) {
            dlg = new JEWTDialog((Dialog)win, title, buttons);
        } else {
            Frame f = (win instanceof Frame) ?
                (Frame)win : JOptionPane.getFrameForComponent(parent);
            dlg = new JEWTDialog(f, title, buttons);
        }
        dlg.setContent(ui);
        dlg.setCenterOver(win);
        dlg.setResizable(true);
        return dlg;
    }


    public static final void checkCreateConnection(Context context)
        throws VCSException {

        // Acts only when no connection is registered. Declining the prompt and cancelling the
        // wizard both become VCSCancelException, so the caller's command stops; with one or more
        // connections the method returns at once.
        if (CVSConnectionNodes.getConnectionListAPI().getConnectionCount() <= 0) {
            String message = CVSArb.getString(442);
            String title = CVSArb.getString(441);
            if (!CVSMessageDialog.confirm(Ide.getMainWindow(), message, title, null) ) {
                throw new VCSCancelException();
            }
            try {
                CVSWizardRunner.runWizard(new CVSConnectWizard(), context);
            } catch (CVSWizardCancelException wce) {
                throw new VCSCancelException();
            }
        }
    }


    /**
     * A traversal utility method to help find suitable components.
     * This method is aware of itemEvents and scrolling components.
     *
     * @return the first traversable component or null if no
     *         traversable component can be found.
     */
    public static final Component findTraversableComponent(Component c) {
        // Depth-first in child order: a component qualifies when focusable, enabled, and either
        // item-selectable or scrollable. Otherwise a container's children are searched and the
        // first hit returned, and a non-container gives null. c must not be null.
        if (c.isFocusable() && c.isEnabled() &&
            (c instanceof ItemSelectable || c instanceof Scrollable)) {

            return c;
        }
        else if (!(c instanceof Container)) {
            return null;
        }
        Container container = (Container)c;
        for (int i = 0, n = container.getComponentCount(); i < n; i++) {
            c = findTraversableComponent(container.getComponent(i));
            if (c != null) {
                return c;
            }
        }
        return null;
    }


    /**
     * @return array of pattern specific setting arguments to configure CVS
     */
    public static final String[] getCVSWrappers() {
        // Each binary extension adds a pair, "-W" then "*" followed by the extension text and " -k
        // 'b'".
        String[] extensions = VCSModelUtils.listBinaryExtensions();
        Collection wrappers = new ArrayList();
        for (int i = 0; i < extensions.length; i++) {
            wrappers.add("-W");
            StringBuffer wrapperBuffer = new StringBuffer();
            wrapperBuffer.append('*');
            wrapperBuffer.append(extensions[i]);
            wrapperBuffer.append(" -k 'b'");
            wrappers.add(wrapperBuffer.toString());
        }

        // A non-automatic keyword mode appends one catch-all pair after the binary ones, e.g.
        // KEYWORD_VALUE gives "-W" and "* -kkv".
        String keywordSubtitutionOption = getKeywordSubtitutionOption();
        if (keywordSubtitutionOption != null) {
            wrappers.add("-W");
            wrappers.add("* " + prefixKeywordOption(keywordSubtitutionOption));
        }

        return (String[])wrappers.toArray(new String[0]);
    }


    /**
     * @return the keyword subtitution option associated with the
     * currently configured keyword subtitution mode or null if
     * no mode is configured or the mode is automatic.
     */
    public static final String getKeywordSubtitutionOption() {
        // The mode is stored as a string property and turned into a mode with valueOf; an absent
        // property gives null.
        String keywordSubstitutionMode =
            (String)CVSClient.getInstance().getProperties().
            get("keyword_substitution_mode");
        if (keywordSubstitutionMode == null) {
            return null;
        }
        return getKeywordSubtitutionOption(
            CVSKeywordSubtitutionMode.valueOf(keywordSubstitutionMode));
    }


    public static final String getKeywordSubtitutionOption(
        CVSKeywordSubtitutionMode keywordSubstitutionMode) {

        // Modes are compared by identity: KEYWORD_ONLY gives "k", KEYWORD_VALUE "kv",
        // KEYWORD_VALUE_LOCKER "kvl", OLD_CONTENTS "o" and VALUE_ONLY "v". AUTOMATIC, null or any
        // other value gives null, so no -k option is added.
        if (keywordSubstitutionMode ==
            CVSKeywordSubtitutionMode.AUTOMATIC) {
            return null;
        } else if (keywordSubstitutionMode ==
                   CVSKeywordSubtitutionMode.KEYWORD_ONLY) {
            return "k";
        } else if (keywordSubstitutionMode ==
                   CVSKeywordSubtitutionMode.KEYWORD_VALUE) {
            return "kv";
        } else if (keywordSubstitutionMode ==
                   CVSKeywordSubtitutionMode.KEYWORD_VALUE_LOCKER) {
            return "kvl";
        } else if (keywordSubstitutionMode ==
                   CVSKeywordSubtitutionMode.OLD_CONTENTS) {
            return "o";
        } else if (keywordSubstitutionMode ==
                   CVSKeywordSubtitutionMode.VALUE_ONLY) {
            return "v";
        }
        return null;
    }


    public static final boolean saveDirtyNodes(Collection nodes) throws Exception{
        // The copy keeps the caller's collection unchanged when removed nodes are dropped below.
        nodes = new ArrayList(nodes);
        Locatable[] locatables =
            VCSModelUtils.getValidLocatables(nodes.toArray(), null);
        VCSStatus[] statuses = CVSClient.getInstance().getStatusCache().get(
            VCSModelUtils.convertNodesToURLs(locatables));
        // Relies on statuses, the URLs and locatables sharing one order, so index i names the same
        // node in each; nodes in the removed state are not saved.
        for (int i = 0; i < statuses.length; i++) {
            if (statuses[i] == CVSFileStatus.STATUS_REMOVED) {
                nodes.remove(locatables[i]);
            }
        }
        return VCSCommandUtils.saveDirtyNodes(
            (Locatable[])nodes.toArray(new Locatable[0]));
    }


    public static final boolean saveDirtyNodesSilently(Collection nodes)
        throws Exception{
        // No filtering here; every element must be a Locatable or the array copy throws
        // ArrayStoreException.
        return VCSCommandUtils.saveDirtyNodesSilently(
            (Locatable[])nodes.toArray(new Locatable[0]));
    }


    public static final URL getContextDirectoryURL(Context context) {
        return getContextDirectoryURL(context, null);
    }


    public static final URL getContextDirectoryURL(Context context,
                                                   URL defaultUrl) {
        // Default fallback chain: the given URL if it exists, else the IDE work directory if it
        // exists, else the user home directory.
        if ((defaultUrl == null) || !URLFileSystem.exists(defaultUrl)) {
            defaultUrl = CVSUtil.getWorkDirectoryURL();
        }
        if ((defaultUrl == null) || !URLFileSystem.exists(defaultUrl)) {
            defaultUrl = URLFactory.newFileURL(System.getProperty("user.home"));
        }

        if (context == null) {
            return defaultUrl;
        }

        // The default is also returned when no projects are cached or the context has no
        // locatables passing the CVS URL filter.
        if (VCSModelUtils.findCachedProjects().length <= 0) {
            return defaultUrl;
        }

        Locatable[] l =
            VCSContextUtils.getContextLocatables(
            context,
            CVSClient.getInstance().getURLFilter());

        if (l.length <= 0) {
            return defaultUrl;
        }

        URL[] contextUrls = VCSModelUtils.convertNodesToURLs(l);
        Collection contextDirectoryUrls = new ArrayList();
        for (int i = 0; i < contextUrls.length; i++) {
            URL contextUrl = l[i].getURL();
            // Directories are used as they are and files map to their parent; parents that do not
            // exist are dropped before coalescing.
            URL contextDirectoryUrl =
                (URLFileSystem.isDirectoryPath(contextUrl) ||
                 URLFileSystem.isDirectory(contextUrl)) ?
                contextUrl : URLFileSystem.getParent(contextUrl);
            if (URLFileSystem.exists(contextDirectoryUrl)) {
                contextDirectoryUrls.add(contextDirectoryUrl);
            }
        }

        URL[] coalescedUrls = VCSFileSystemUtils.coalesceURLs(
            (URL[])contextDirectoryUrls.toArray(new URL[0]));
        // The first coalesced URL is returned, or the default when none remain.
        return (coalescedUrls.length > 0) ? coalescedUrls[0] : defaultUrl;
    }


    public static final URL getWorkDirectoryURL() {
        return URLFactory.newDirURL(Ide.getWorkDirectory());
    }

    public static final String createCommentsTemplate(Collection nodes) {
        Map properties = CVSClient.getInstance().getProperties();
        // The flag must be a Boolean present in the properties; only when it is true is the
        // template file read.
        Boolean b = (Boolean)(
            properties.get("property_use_comment_templates"));
        if (!b.booleanValue()) {
            return null;
        } else {
            return readCommentsTemplate(nodes);
        }
    }


    /**
     * Only the first node is consulted. A file resolves to its parent directory and the text of
     * CVS/Template under it is returned, so .../src/A.java reads .../src/CVS/Template. An empty
     * collection, a null URL or a read failure gives null.
     */
    public static final String readCommentsTemplate(Collection nodes) {
        URL url = null;
        Iterator it = nodes.iterator();
        if (!it.hasNext()) {
            return null;
        } else {
            url = VCSModelUtils.getLocatableURL(it.next());
            if (url == null) {
                return null;
            }
        }

        if (!URLFileSystem.isDirectoryPath(url)) {
            url = URLFileSystem.getParent(url);
        }
        if (url == null) {
            return null;
        }

        url = URLFactory.newDirURL(url, "CVS");
        url = URLFactory.newURL(url, "Template");

        try {
            return VCSTextFileUtils.readTextFile(url);
        } catch (IOException ioe) {
            return null;
        }
    }

    public static String getSandboxRevision ( final URL url )
        throws IOException {
        // The entry for a file lives in its parent directory's entries, so those are loaded; a URL
        // with no parent uses itself. No entries or no matching entry gives null.
        URL parent = URLFileSystem.getParent(url);
        parent = (parent != null) ? parent : url;
        List entries = CVSEntriesCache.getInstance().getEntries(parent);
        if (entries != null) {
            CVSEntry entry = CVSEntriesCache.findEntry(entries, url);
            return (entry != null) ? entry.getRevision() : null;
        }
        return null;
    }


    public static final Node[] getCachedBaseURLNodes(URL[] baseUrls) {
        // Returns the IDE's cached nodes that match a filter built from baseUrls.
        return VCSModelUtils.findCachedNodes(VCSURLFilters.createBaseURLContentsFilter(baseUrls));
    }

    public static final void writeFileBytes(URL url, byte[] bytes)
        throws IOException {
        // The file is created or overwritten, and the stream is closed in finally even when the
        // write fails.
        FileOutputStream fos = new FileOutputStream(URLFileSystem.getPlatformPathName(url));
        try {
            fos.write(bytes);
        } finally {
            fos.close();
        }
    }

    /**
     * Linear scan comparing keys with URLFileSystem.equals instead of the map's own lookup, so a
     * key that matches only by that comparison is still found. Keys must be URLs; the first match
     * wins and no match gives null.
     */
    static final Object getByURL(Map m, URL url) {
        Iterator it = m.entrySet().iterator();
        Map.Entry entry = null;
        while (it.hasNext()) {
            entry = (Map.Entry)it.next();
            if (URLFileSystem.equals((URL)entry.getKey(), url)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * A null component maps to the IDE main window, and a Window maps to itself. Any other
     * component maps to its window ancestor, which is null when it is not in a window.
     */
    private static final Window getParentWindow(Component comp) {
        if (comp == null) {
            return Ide.getMainWindow();
        } else {
            return (comp instanceof Window) ?
                (Window)comp : SwingUtilities.getWindowAncestor(comp);
        }
    }
}
