/*
 * A two-mode tool window that lists which users are editing files and which are watching files in
 * CVS sandboxes. Each mode has its own MultiChangeList whose status cache runs "cvs editors -l" or
 * "cvs watchers -l" once per sandbox directory. The cache parses the tab-separated output into
 * per-file status objects that carry a collection of user names. Each list's model reads that
 * collection back as its single user column. The selected mode is saved and restored by name
 * through the private Mode enum, and each mode's display settings have their own persistence key.
 */
package oracle.jdevimpl.vcs.cvs;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Enum;
import oracle.jdeveloper.compare.CompareViewer;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListContextMenuListener;
import oracle.jdeveloper.vcs.changelist.ChangeListStatus;
import oracle.jdeveloper.vcs.changelist.ChangeListStatusCache;
import oracle.jdeveloper.vcs.changelist.MultiChangeList;
import oracle.jdeveloper.vcs.changelist.MultiChangeListStatus;
import oracle.jdeveloper.vcs.changelist.MultiChangeListWindow;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSPrompter;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSRoot;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSInternalClientRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcess;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcessStreamMonitor;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;
import oracle.jdevimpl.vcs.util.DelimitedStrings;
import oracle.jdevimpl.vcs.vop.ClientDisplayProperty;

public class CVSNotificationsWindow extends MultiChangeListWindow {
    
    /**
     * The saved value is the Mode name ("EDITORS" or "WATCHERS") produced by
     * getModePersistenceValue and read back by getModePersistenceObject.
     */
    private static final String MODE_PERSISTENCE_KEY = 
        "CVS.EditNotificationsWindow.Mode";
    
    public CVSNotificationsWindow(String windowID) {
        // The array order is editors first, then watchers. Each list gets its mode from its own
        // constructor, so the window can look a list up by Mode.
        super(_createChangeLists(), windowID);
    }
    
    private static final MultiChangeList[] _createChangeLists() {
        return new MultiChangeList[] { new EditorsChangeList(), 
            new WatchersChangeList() };
    }
    
    /**
     * For example, Mode.WATCHERS gives "CVS.EditNotificationsWindow.Watchers.DisplaySettings". Any
     * other object concatenates as "...null.DisplaySettings", because getDisplayPersistenceValue
     * returns null.
     */
    protected String createDisplayPersistenceKey(Object modeId) {
        return "CVS.EditNotificationsWindow." + 
            getDisplayPersistenceValue(modeId) + ".DisplaySettings";
    }
    
    private String getDisplayPersistenceValue(Object modeId) {
        // Identity comparison is enough because Mode instances exist only as the two constants.
        if (modeId == Mode.EDITORS) {
            return "Editors";
        } else if (modeId == Mode.WATCHERS) {
            return "Watchers";
        } else {
            return null;
        }
    }
    
    public String getTitleName() {
        return CVSArb.getString(195);
    }
    
    public Icon getTabIcon() {
        return CVSArb.getIcon(200);
    }
    
    protected String getModePersistenceKey() {
        return MODE_PERSISTENCE_KEY;
    }
    
    protected String getModePersistenceValue(Object modeId) {
        // Throws ClassCastException if the window hands back a mode id that is not a Mode.
        return ((Mode) modeId).name();
    }
    
    protected Object getModePersistenceObject(String value) {
        // Inverse of getModePersistenceValue: "EDITORS" maps back to Mode.EDITORS by looking in
        // PRIVATE_VALUES.
        return Mode.valueOf(value);
    }
    
    public ChangeList getEditorsChangeList() {
        return getChangeList(Mode.EDITORS);
    }
    
    public ChangeList getWatchersChangeList() {
        return getChangeList(Mode.WATCHERS);
    }
    
    protected ContextMenuListener createDefaultContextMenuListener() {
        // The listener is bound to whichever change list is current when the default listener is
        // created.
        return new CustomContextMenuListener(getChangeList());
    }
    
    /**
     * A hand-written enum of the two window modes. The constants receive ordinals 0 and 1 because
     * _nextOrdinal still holds its default zero while they are built. Its own "= 0" initializer
     * runs after them and sets it back to zero.
     */
    private static class Mode extends Enum {
        
        public static final Mode EDITORS = new Mode("EDITORS");
        public static final Mode WATCHERS = new Mode("WATCHERS");
        private static final Mode[] PRIVATE_VALUES = { EDITORS, WATCHERS };
        
        private static int _nextOrdinal = 0;
        
        private Mode(String name) {
            super(name, _nextOrdinal++);
        }
        
        public static final Mode valueOf(String name) {
            return (Mode) Enum.valueOf(PRIVATE_VALUES, name);
        }
        
        public static final Mode[] values() throws CloneNotSupportedException {
            // Returns a copy, so callers cannot reorder or replace the shared constant array.
            return (Mode[]) PRIVATE_VALUES.clone();
        }
    }
    
    /**
     * Changes two items of the standard change-list popup: the compare submenu and the refresh
     * action.
     */
    private class CustomContextMenuListener 
        extends ChangeListContextMenuListener {
        CustomContextMenuListener(ChangeList changeList) {
            super(changeList);
        }
        
        protected final void addMenuItemCompare(ContextMenu popup) {
            // The compare submenu is added only when something is selected and a CompareViewer is
            // available. The float argument sets its position among the popup items.
            if (popup.getContext().getSelection().length > 0) {
                CompareViewer cv = CompareViewer.get();
                if (cv != null) {
                    popup.add(cv.getContextCompareMenu(), 3f);
                }
            }
        }
        
        protected final void addMenuItemRefresh(ContextMenu popup) {
            // Adds the menu item for the IDE action with id 51, placed near the end of the menu by
            // its weight.
            popup.add(popup.createMenuItem(IdeAction.find(51)), 
                      9.9f);
        }
    }
    
    /**
     * The "editors" mode: one row per file that has at least one CVS editor, with the editing
     * users shown in a single column.
     */
    public static class EditorsChangeList extends MultiChangeList {
        
        private static Class collectionClass;
        
        /**
         * The user column, typed as java.util.Collection. collectionClass is still null when this
         * static initializer runs, so classForName always loads the class here and caches it in
         * collectionClass.
         */
        private static final DisplayProperty DISPLAY_PROPERTY_USER = 
            new ClientDisplayProperty(CVSArb.getString(198), 
                                      "(5) an,example,list,of,users", 
                                      collectionClass != null ? collectionClass : 
                                      (collectionClass = classForName("java.util.Collection")));
        
        private ContextMenuListener _editorsContextMenuListener;
        
        EditorsChangeList() {
            super(Mode.EDITORS);
        }
        
        protected Icon getModeIcon() {
            return null;
        }
        
        protected String getModeLabel() {
            return CVSArb.getString(193);
        }
        
        protected void initializeChangeList() {
            // Wires the editors cache, the client's shared overlay producer and the set of
            // statuses this list shows. Only EDITOR is made visible, so files reported as
            // NO_EDITOR are not listed.
            setStatusCache(new EditorsStatusCache());
            setOverlayItemProducer(CVSClient.getInstance().getChangeListOverlayItemProducer());
            setVisibleStatuses(new EditorsStatus[] { EditorsStatus.EDITOR });
        }
        
        protected DisplayProperty[] createDisplayProperties() {
            return new DisplayProperty[] { DISPLAY_PROPERTY_USER };
        }
        
        protected Object getModelValue(URL url, 
                                       DisplayProperty displayProperty) throws Exception {
            // Only the user column is answered here. If there is no cache or the URL is null, the
            // shared NO_EDITOR status is used, and its user collection starts empty. Other
            // properties go to the superclass.
            if (displayProperty == DISPLAY_PROPERTY_USER) {
                EditorsStatus status = 
                    getStatusCache() != null && url != null ? 
                    (EditorsStatus) getStatusCache().getValue(url) : 
                    EditorsStatus.NO_EDITOR;
                return status.getUsers();
            } else {
                return super.getModelValue(url, displayProperty);
            }
        }
        
        protected String getBusyStatusMessage() {
            return CVSArb.getString(196);
        }
        
        // Loads a class by name, rethrowing a missing class as an error.
        static Class classForName(String s) {
            try {
                return Class.forName(s);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }
    
    /**
     * The "watchers" mode, built the same way as the editors list but backed by the watchers cache
     * and status type.
     */
    public static class WatchersChangeList extends MultiChangeList {
        
        private static Class collectionClass;
        
        /**
         * Same lazy Collection lookup as in the editors list, with this class's own cached
         * collectionClass field.
         */
        private static final DisplayProperty DISPLAY_PROPERTY_USER = 
            new ClientDisplayProperty(CVSArb.getString(199), 
                                      "(5) an,example,list,of,users", 
                                      collectionClass != null ? collectionClass : 
                                      (collectionClass = classForName("java.util.Collection")));
        
        private ContextMenuListener _watchersContextMenuListener;
        
        WatchersChangeList() {
            super(Mode.WATCHERS);
        }
        
        protected Icon getModeIcon() {
            return null;
        }
        
        protected String getModeLabel() {
            return CVSArb.getString(194);
        }
        
        protected void initializeChangeList() {
            // Registers the watchers cache and makes only WATCHER visible, so files without
            // watchers are hidden.
            setStatusCache(new WatchersStatusCache());
            setOverlayItemProducer(CVSClient.getInstance().getChangeListOverlayItemProducer());
            setVisibleStatuses(new WatchersStatus[] { WatchersStatus.WATCHER });
        }
        
        protected DisplayProperty[] createDisplayProperties() {
            return new DisplayProperty[] { DISPLAY_PROPERTY_USER };
        }
        
        protected Object getModelValue(URL url, 
                                       DisplayProperty displayProperty) throws Exception {
            if (displayProperty == DISPLAY_PROPERTY_USER) {
                // A missing cache or a null URL falls back to NO_WATCHER, whose user collection
                // starts empty.
                WatchersStatus status = 
                    getStatusCache() != null && url != null ? 
                    (WatchersStatus) getStatusCache().getValue(url) : 
                    WatchersStatus.NO_WATCHER;
                return status.getUsers();
            } else {
                return super.getModelValue(url, displayProperty);
            }
        }
        
        protected String getBusyStatusMessage() {
            return CVSArb.getString(197);
        }
        
        // Loads a class by name, rethrowing a missing class as an error.
        static Class classForName(String s) {
            try {
                return Class.forName(s);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }
    
    /**
     * The editor status of one file. NO_EDITOR is the shared "nothing found" value. Each file that
     * has editors gets its own instance from createEditorsStatus, so each file owns a separate
     * user list.
     */
    private static class EditorsStatus extends Enum 
        implements MultiChangeListStatus {
        
        public static final EditorsStatus NO_EDITOR = 
            new EditorsStatus("NO_EDITOR");
        public static final EditorsStatus EDITOR = new EditorsStatus("EDITOR");
        private static final EditorsStatus[] PRIVATE_VALUES = { NO_EDITOR };
        
        private static int _nextOrdinal = 0;
        
        /**
         * A mutable list filled by the output parser in EditorsStatusCache. getUsers hands out
         * this same list, not a copy.
         */
        private Collection _users;
        
        private void initUsers() {
            _users = new ArrayList();
        }
        
        private EditorsStatus(String name) {
            super(name, _nextOrdinal++);
            initUsers();
        }
        
        public static final EditorsStatus valueOf(String name) {
            return (EditorsStatus) Enum.valueOf(PRIVATE_VALUES, name);
        }
        
        public static final EditorsStatus[] values() throws CloneNotSupportedException {
            return (EditorsStatus[]) PRIVATE_VALUES.clone();
        }
        
        public String getChangeListLabel() {
            return toString();
        }
        
        public boolean isChangeListCellHighlighted() {
            return false;
        }
        
        public Collection getUsers() {
            return _users;
        }
        
        public boolean equals(Object o) {
            // Equality is by name, so every per-file instance made by createEditorsStatus compares
            // equal to the EDITOR constant, whatever its user list holds.
            return o instanceof EditorsStatus && 
                name().equals(((EditorsStatus) o).name());
        }
        
        static final EditorsStatus createEditorsStatus() {
            // Builds a fresh status named "EDITOR" with its own empty user list. It is called once
            // for each file line in the editors output.
            return new EditorsStatus(EDITOR.name());
        }
    }
    
    /**
     * The watcher status of one file. It mirrors EditorsStatus: NO_WATCHER is shared, and every
     * watched file gets its own instance and user list.
     */
    private static class WatchersStatus extends Enum 
        implements MultiChangeListStatus {
        
        public static final WatchersStatus NO_WATCHER = 
            new WatchersStatus("NO_WATCHER");
        public static final WatchersStatus WATCHER = new WatchersStatus("WATCHER");
        private static final WatchersStatus[] PRIVATE_VALUES = { NO_WATCHER };
        
        private static int _nextOrdinal = 0;
        
        private Collection _users;
        
        private void initUsers() {
            _users = new ArrayList();
        }
        
        private WatchersStatus(String name) {
            super(name, _nextOrdinal++);
            initUsers();
        }
        
        public static final WatchersStatus valueOf(String name) {
            return (WatchersStatus) Enum.valueOf(PRIVATE_VALUES, name);
        }
        
        public static final WatchersStatus[] values() throws CloneNotSupportedException {
            return (WatchersStatus[]) PRIVATE_VALUES.clone();
        }
        
        public String getChangeListLabel() {
            return toString();
        }
        
        public boolean isChangeListCellHighlighted() {
            return false;
        }
        
        public Collection getUsers() {
            return _users;
        }
        
        public boolean equals(Object o) {
            // Name-based equality, so per-file instances match the WATCHER constant.
            return o instanceof WatchersStatus && 
                name().equals(((WatchersStatus) o).name());
        }
        
        static final WatchersStatus createWatchersStatus() {
            // Creates a new "WATCHER" status with an empty user list. It is used lazily by the
            // watchers parser the first time a file is seen.
            return new WatchersStatus(WATCHER.name());
        }
    }
    
    /**
     * Shared lookup logic for both modes. Subclasses supply the CVS command that fills _cache and
     * the status to report for files that are not in _cache.
     */
    private static abstract class CustomStatusCache 
        extends ChangeListStatusCache {
        
        /**
         * Runs one CVS query per qualifying directory, not per file. Each key from
         * organizeURLsByParent is queried only if it is a directory and an open-session sandbox.
         * After that, statuses[i] is filled for urls[i] from _cache, so statuses must not be
         * longer than urls. Files with no cache entry, including those in skipped directories, get
         * getNotCachedStatus().
         */
        protected final void getImpl(URL[] urls, 
                                     ChangeListStatus[] statuses) throws Exception {
            Map urlsByParent = VCSFileSystemUtils.organizeURLsByParent(urls);
            Iterator itr = urlsByParent.keySet().iterator();
            while (itr.hasNext()) {
                URL directoryUrl = (URL) itr.next();
                if (URLFileSystem.isDirectory(directoryUrl) && 
                    CVSUtil.isOpenSessionSandbox(directoryUrl)) {
                    populateInternalCache(directoryUrl);
                }
            }
            for (int i = 0; i < statuses.length; i++) {
                ChangeListStatus status = (ChangeListStatus) _cache.get(urls[i]);
                statuses[i] = status != null ? status : getNotCachedStatus();
            }
        }
        
        protected abstract ChangeListStatus getNotCachedStatus();
        
        /**
         * Quiet mode is switched on for these background queries. For the internal client, every
         * password, passphrase or yes/no prompt is answered by CancelPrompter rather than shown to
         * the user.
         */
        protected CVSRunner createRunner() {
            CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
            runner.getParameters().setQuiet(true);
            if (runner instanceof CVSInternalClientRunner) {
                ((CVSInternalClientRunner) runner).setPrompter(new CancelPrompter());
            }
            return runner;
        }
        
        protected abstract void populateInternalCache(final URL directoryUrl);
        
        /**
         * Declines every interactive prompt by returning null or false.
         */
        private class CancelPrompter extends OCVSPrompter {
            
            public String promptPassword(OCVSRoot root, String message) {
                // Cancel on getting prompted for passwords.
                return null;
            }
            
            public boolean promptSsh2YesNo(String message) {
                return false;
            }
            
            public String promptSsh2Passphrase(String message) {
                return null;
            }
            
            public String promptSsh2Password(String message) {
                return null;
            }
        }
    }
    
    private static class EditorsStatusCache extends CustomStatusCache {
        
        protected ChangeListStatus getNotCachedStatus() {
            return EditorsStatus.NO_EDITOR;
        }
        
        /**
         * Runs "cvs editors -l" in the directory. Any exception, from setup, execution or parsing,
         * is swallowed, so a failing directory simply leaves its files to fall back to NO_EDITOR.
         */
        protected void populateInternalCache(final URL directoryUrl) {
            try {
                CVSRunner runner = createRunner();
                runner.setCmdArray(new String[] { "editors", 
                                       "-l" });
                runner.setDirURL(directoryUrl);
                runner.addOutputMonitor(new CVSProcessStreamMonitor() {
                        // The file named by the most recent line with a non-empty first field.
                        // Lines whose first field is empty belong to that file. There is one
                        // monitor per directory run, so this starts as null for each run.
                        private URL _currentUrl;
                        
                        private void initFields() {
                            _currentUrl = null;
                        }
                        
                        {
                            initFields();
                        }
                        
                        protected void streamLine(String line, 
                                                  CVSProcess process) throws Exception {
                            // Split the tab-separated output line.
                            String[] values = 
                                DelimitedStrings.getTabSeparatedInstance().parse(line);
                            // Lines with fewer than two tab-separated fields carry no user and are
                            // skipped.
                            if (values.length < 2) {
                                // Not enough information for editor.
                                return;
                            }
                            if (!values[0].equals("")) {
                                // A non-empty first field starts a new file, resolved relative to
                                // the queried directory. For "Foo.java\tuserA\t..." the parser
                                // stores a new status for dir/Foo.java with users [userA],
                                // replacing any earlier entry for that URL.
                                _currentUrl = URLFactory.newURL(directoryUrl, 
                                                                values[0]);
                                EditorsStatus status = 
                                    EditorsStatus.createEditorsStatus();
                                _cache.put(_currentUrl, status);
                                status.getUsers().add(values[1]);
                            } else {
                                // A continuation line such as "\tuserB\t..." appends userB to the
                                // current file's status. It is dropped if no file has been seen
                                // yet.
                                EditorsStatus status = null;
                                if (_currentUrl != null) {
                                    status = (EditorsStatus) _cache.get(_currentUrl);
                                }
                                if (status == null) {
                                    // File with no editor.
                                    return;
                                }
                                if (values[0].equals("")) {
                                    status.getUsers().add(values[1]);
                                }
                            }
                        }
                    });
                runner.exec();
            } catch (Exception exception) {
                // Ignore.
            }
        }
    }
    
    private static class WatchersStatusCache extends CustomStatusCache {
        
        protected ChangeListStatus getNotCachedStatus() {
            return WatchersStatus.NO_WATCHER;
        }
        
        /**
         * Runs "cvs watchers -l" and parses it like the editors output. The difference is that
         * getCachedStatus reuses an existing cache entry instead of replacing it. Exceptions are
         * swallowed here as well.
         */
        protected void populateInternalCache(final URL directoryUrl) {
            try {
                CVSRunner runner = createRunner();
                runner.setCmdArray(new String[] { "watchers", 
                                       "-l" });
                runner.setDirURL(directoryUrl);
                runner.addOutputMonitor(new CVSProcessStreamMonitor() {
                        private URL _currentUrl;
                        
                        private void initFields() {
                            _currentUrl = null;
                        }
                        
                        {
                            initFields();
                        }
                        
                        protected void streamLine(String line, 
                                                  CVSProcess process) throws Exception {
                            // Split the tab-separated output line.
                            String[] values = 
                                DelimitedStrings.getTabSeparatedInstance().parse(line);
                            final int len = values.length;
                            if (len < 2) {
                                // Not enough information for watcher here.
                                return;
                            }
                            // A non-empty first field switches the current file. Both kinds of
                            // line then add the user in the second field to that file's status.
                            if (!values[0].equals("")) {
                                _currentUrl = URLFactory.newURL(directoryUrl, 
                                                                values[0]);
                            }
                            if (!values[0].equals("")) {
                                getCachedStatus().getUsers().add(values[1]);
                            } else {
                                // A continuation line that arrives before any file line cannot be
                                // attributed and is dropped.
                                if (_currentUrl == null) {
                                    // File with no watchers.
                                    return;
                                }
                                if (values[0].equals("")) {
                                    getCachedStatus().getUsers().add(values[1]);
                                }
                            }
                        }
                        
                        // Returns the cached status for the current file, creating and storing a
                        // new WATCHER status the first time that file is seen.
                        private WatchersStatus getCachedStatus() {
                            WatchersStatus status = 
                                (WatchersStatus) _cache.get(_currentUrl);
                            if (status == null) {
                                status = WatchersStatus.createWatchersStatus();
                                _cache.put(_currentUrl, status);
                            }
                            return status;
                        }
                    });
                runner.exec();
            } catch (Exception exception) {
                // Ignore.
            }
        }
    }
}
