/*
 * Offers completion suggestions for a text field from names collected by running "cvs log" in the
 * background over a set of sandbox URLs. startTagSearch starts a worker thread that runs one log
 * command per URL. For each output line, the worker collects the text between a leading tab and
 * the first ": " into a set. It then passes the set to the event dispatch thread, which replaces
 * the shared sorted _tags list. getInsightData filters that list by the text typed so far, and
 * completeInsight replaces the field's text with the chosen entry. A search id counter and a
 * stopped flag, both accessed under the object's lock, let a newer or stopped search discard older
 * results.
 */
package oracle.jdevimpl.vcs.cvs.control;

import java.awt.EventQueue;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ListCellRenderer;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.controls.completionfield.FieldInsightProvider;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSInternalClientSupport;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSPrompter;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSRoot;
import oracle.jdevimpl.vcs.cvs.runner.CVSInternalClientRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcess;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcessStreamMonitor;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;

public class CVSTagFieldInsightProvider implements FieldInsightProvider {
    /**
     * Sorted suggestion list, locked on itself both where it is refilled on the event thread and
     * where it is read for filtering.
     */
    private ArrayList _tags;
    /**
     * Starts true from init, so a provider whose search was never started reports itself stopped.
     */
    private boolean _stopped;
    /**
     * Incremented on each start; a worker whose captured id no longer equals this value is stale,
     * so it stops looping and publishes nothing.
     */
    private int _searchId;

    private void init() {
        _tags = new ArrayList();
        _stopped = true;
    }

    /**
     * A null or empty array only sets the stopped flag, so the previously found list stays
     * available for completion.
     */
    public void startTagSearch(final URL[] urls) {
        if (urls == null || urls.length <= 0) {
            stopTagSearch();
            return;
        }

        // The id is taken before the thread starts, so a later call supersedes this search even
        // before its worker has run.
        final int searchId = nextSearchId();
        Runnable searchTagsRunnable = new Runnable() {
            public void run() {
                try {
                    searchTags();
                } catch (Exception e) {
                    // errors during the search are ignored
                }
            }

            private void searchTags() throws Exception {
                // A set, so a name reported for several files or URLs is kept once.
                final Collection tags = new HashSet();
                // Stop and supersede are checked before each URL only; a log command already
                // running completes.
                for (int i = 0; i < urls.length && !isTagSearchStopped() && isCurrentSearch(searchId);
                     i++) {
                    // A file URL is logged from its parent directory, with the file name added as
                    // the command argument below.
                    URL directoryUrl = URLFileSystem.isDirectoryPath(urls[i]) ? urls[i] : URLFileSystem.getParent(urls[i]);
                    // URLs outside an open-session sandbox are skipped, so no command runs for
                    // them.
                    if (!CVSUtil.isOpenSessionSandbox(directoryUrl)) {
                        continue;
                    }

                    CVSRunner runner = createRunner();
                    runner.getParameters().setKeepCachedFiles(true);
                    runner.setDirURL(directoryUrl);

                    Collection cmd = new ArrayList();
                    // create command
                    cmd.add("log");
                    // add -h flag if it's supported
                    boolean isHSupported = CVSClient.getInstance().isUsingInternalClient() && CVSInternalClientSupport.isSupportedCommandOption("log", 'h');
                    if (isHSupported)
                        cmd.add("-h");
                    // add path if it's not directory
                    if (!URLFileSystem.isDirectoryPath(urls[i]))
                        cmd.add(URLFileSystem.getFileName(urls[i]));
                    runner.setCmdList(cmd);
                    // set a stream to monitor lines streamed
                    runner.addOutputMonitor(new CVSProcessStreamMonitor() {
                        private Pattern _pattern;
                        {
                            init();
                        }
                        
                        private void init() {
                            // Captures the text between a leading tab and the first ": ", e.g.
                            // "\tREL_1: 1.4" yields "REL_1"; only a tab at the start of a line
                            // matches.
                            _pattern = Pattern.compile("^\\t(.+?): (.*)");
                        }

                        protected void streamLine(String line,
                                                  CVSProcess process) throws Exception
                        {
                            Matcher matcher = _pattern.matcher(line);
                            if (matcher.find()) {
                                tags.add(matcher.group(1));
                            }
                        }
                    });

                    // execute the command
                    runner.exec();
                }
                // Checked again after the loop so a stopped or superseded search does not post its
                // results.
                if (isTagSearchStopped() || !isCurrentSearch(searchId))
                    return;
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        try {
                            // Checked once more on the event thread, because a stop or a new start
                            // can happen between posting this runnable and running it.
                            if (isTagSearchStopped() || !isCurrentSearch(searchId))
                                return;
                            synchronized (_tags) {
                                _tags.clear();
                                _tags.addAll(tags);
                                // Natural String order is lexicographic, e.g. "REL_10" sorts
                                // before "REL_2" because '1' < '2'.
                                Collections.sort(_tags);
                            }
                        } finally {
                            // Runs whether the list was replaced or skipped, so the current search
                            // always ends stopped here.
                            if (isCurrentSearch(searchId))
                                stopTagSearch();
                        }
                    }
                });
            }

            // Quiet runner; an internal-client runner gets a CancelPrompter, so the background
            // search never waits on a credential dialog.
            private CVSRunner createRunner() {
                CVSRunner runner =
                    CVSRunnerFactory.getInstance().createRunner();
                runner.getParameters().setQuiet(true);
                if (runner instanceof CVSInternalClientRunner) {
                    ((CVSInternalClientRunner)runner).setPrompter(new CancelPrompter());
                }
                return runner;
            }

            // Declines every prompt: password and passphrase requests get null and the SSH yes/no
            // question gets false.
            class CancelPrompter extends OCVSPrompter {
                public String promptPassword(OCVSRoot root,
                                             String message) {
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
            };
        };
        // Cleared just before the thread starts, so a stopTagSearch call made afterwards is seen
        // by the worker's loop checks.
        setTagSearchStopped(false);
        new Thread(searchTagsRunnable, "CVS Tag Searcher").start();
    }

    /**
     * Only sets the flag; a running worker notices it at its next check.
     */
    public synchronized void stopTagSearch() {
        setTagSearchStopped(true);
    }

    private synchronized void setTagSearchStopped(boolean stopped) {
        _stopped = stopped;
    }

    private synchronized boolean isTagSearchStopped() {
        return _stopped;
    }

    private synchronized int nextSearchId() {
        return ++_searchId;
    }

    private synchronized boolean isCurrentSearch(int searchId) {
        return searchId == _searchId;
    }

    public ListCellRenderer getCellRenderer() {
        return new DefaultListCellRenderer();
    }

    public boolean handlesInsight(Document doc, int pos) {
        // Builds the whole filtered array just to test whether it is empty.
        return getInsightData(doc, pos).length > 0;
    }

    /**
     * The prefix is the document text from 0 to pos; e.g. "RE" at pos 2 returns "REL_1" and
     * "REL_2" in list order. At pos 0 the empty prefix matches every entry. A bad position yields
     * an empty array.
     */
    public Object[] getInsightData(Document doc, int pos) {
        try {
            String text = doc.getText(0, pos);
            Collection data = new ArrayList();
            synchronized (_tags) {
                Iterator itr = _tags.iterator();
                while (itr.hasNext()) {
                    String tag = (String)itr.next();
                    if (tag.startsWith(text))
                        data.add(tag);
                }
            }
            return data.toArray();
        } catch (BadLocationException ble) {
            return new Object[0];
        }
    }

    /**
     * Replaces the entire document, not just the text up to pos, with the chosen object's
     * toString.
     */
    public void completeInsight(Document doc, int pos, Object insightObject) {
        try {
            doc.remove(0, doc.getLength());
            doc.insertString(0, insightObject.toString(), null);
        } catch (BadLocationException ble) {
            // won't happen.
        }
    }

    /**
     * Every character may open the suggestion popup.
     */
    public boolean isAutoPopupChar(char c) {
        return true;
    }

    public CVSTagFieldInsightProvider() {
        init();
    }
}
