/*
 * Builds a read-only Swing panel showing the CVS state of one file: its status with an icon,
 * working and repository revisions, RCS file, sticky tag, date and options, and a sortable table
 * of existing tags. getComponent builds the widgets once, then populatePropertyComponents fills
 * them with busy text, disables them and starts a background thread that runs "status -v" on the
 * file. That worker parses the command output with a regular expression into a fresh StatusData,
 * then queues Event Dispatch Thread updates that copy it into the widgets and re-enable them. The
 * worker and the Swing thread share the _statusData and _runner fields, and stopWorkerThreads can
 * end the running process early.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.StringReader;
import java.net.URL;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

import oracle.ide.controls.OverlayIcon;
import oracle.ide.explorer.IconOverlay;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.controls.nicetable.NiceTable;
import oracle.javatools.controls.nicetable.NiceTableModel;
import oracle.jdeveloper.vcs.properties.PropertiesPanel;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;

public class CVSPropertiesPanel extends PropertiesPanel {
    /**
     * The runner is created here and used by a single worker run, which sets the field to null
     * when it finishes, so each panel instance runs the status command at most once.
     */
    public CVSPropertiesPanel(Element element, URL url) {
        super();
        _runner = CVSRunnerFactory.getInstance().createRunner();
        _element = element;
        _url = url;
    }
    
    /**
     * Builds on the first call and returns the cached box afterwards, so the background status run
     * also starts only once. The steps must run in this order because each helper reads fields
     * that the previous one assigned.
     */
    public Component getComponent() {
        if (_component != null) {
            return _component;
        }
        boolean isDirectory = URLFileSystem.isDirectory(_url);
        //Create Components
        createComponents(_url, isDirectory);
        //Set label resources.
        resComponents(_url, isDirectory);
        //Initialize components.
        initializeComponents(_url, isDirectory);
        //Create layout builder and add components to it.
        LayoutBuilder layoutBuilder = layoutComponents(_url, isDirectory);
        JPanel panel = new JPanel();
        layoutBuilder.addToPanel(panel);
        Box box = Box.createVerticalBox();
        box.add(panel);
        // The 350-pixel strut gives the vertical box a preferred width of at least 350 pixels,
        // even when the laid-out fields are narrower.
        box.add(Box.createHorizontalStrut(350));
        _component = box;
        // Runs after _component is assigned, and its widget updates are queued with invokeLater,
        // so they apply once the caller is back on the event queue.
        populatePropertyComponents(_url);
        return _component;
    }
    
    /**
     * Copies _runner to a local because the worker sets the field to null in its finally block; a
     * null runner or a null process means there is nothing to stop. destroy is called on a new
     * thread so the caller is not blocked, and any exception it throws is ignored.
     */
    public void stopWorkerThreads() {
        CVSRunner runner = _runner;
        if (runner == null) {
            return;
        }
        final Process process = runner.getRunProcess().getProcess();
        if (process == null) {
            return;
        }
        Thread killThread = new Thread() {
            public void run() {
                try {
                    process.destroy();
                } catch (Exception exception) {
                }
            }
        };
        killThread.start();
    }
    
    /**
     * Creates every widget before resComponents, initializeComponents and layoutComponents run,
     * since each of them dereferences these fields.
     */
    private void createComponents(URL url, boolean isDirectory) {
        _statusLabel = new JLabel();
        _workingRevisionLabel = new JLabel();
        _repositoryRevisionLabel = new JLabel();
        _rcsFileLabel = new JLabel();
        _stickyTagLabel = new JLabel();
        _stickyDateLabel = new JLabel();
        _stickyOptionsLabel = new JLabel();
        _existingTagsLabel = new JLabel();
        _statusValueLabel = new JLabel();
        _workingRevisionTextField = new JTextField();
        _repositoryRevisionTextField = new JTextField();
        _rcsFileTextField = new JTextField();
        _stickyTagTextField = new JTextField();
        _stickyDateTextField = new JTextField();
        _stickyOptionsTextField = new JTextField();
        _existingTagsTable = new ExistingTagsTable();
        _existingTagsTableScrollPane = new JScrollPane(_existingTagsTable);
    }
    
    /**
     * Each call pairs a caption label with the widget it describes and sets the label's text from
     * a numbered CVSArb resource string.
     */
    private void resComponents(URL url, boolean isDirectory) {
        ResourceUtils.resLabel(_statusLabel, _statusValueLabel, CVSArb.getString(165));
        ResourceUtils.resLabel(_workingRevisionLabel, _workingRevisionTextField, CVSArb.getString(166));
        ResourceUtils.resLabel(_repositoryRevisionLabel, _repositoryRevisionTextField, CVSArb.getString(167));
        ResourceUtils.resLabel(_rcsFileLabel, _rcsFileTextField, CVSArb.getString(168));
        ResourceUtils.resLabel(_stickyTagLabel, _stickyTagTextField, CVSArb.getString(169));
        ResourceUtils.resLabel(_stickyDateLabel, _stickyDateTextField, CVSArb.getString(170));
        ResourceUtils.resLabel(_stickyOptionsLabel, _stickyOptionsTextField, CVSArb.getString(171));
        ResourceUtils.resLabel(_existingTagsLabel, _existingTagsTable, CVSArb.getString(172));
    }
    
    /**
     * The status value label is not passed in, so it keeps the normal JLabel look. The scroll pane
     * gets the table's current preferred width and a height for four rows, measured before any
     * model is installed on the real table.
     */
    private void initializeComponents(URL url, boolean isDirectory) {
        initializePropertyComponents(_workingRevisionLabel, _workingRevisionTextField);
        initializePropertyComponents(_repositoryRevisionLabel, _repositoryRevisionTextField);
        initializePropertyComponents(_rcsFileLabel, _rcsFileTextField);
        initializePropertyComponents(_stickyTagLabel, _stickyTagTextField);
        initializePropertyComponents(_stickyDateLabel, _stickyDateTextField);
        initializePropertyComponents(_stickyOptionsLabel, _stickyOptionsTextField);
        _existingTagsTableScrollPane.setPreferredSize(new Dimension(_existingTagsTable.getPreferredSize().width, calculateExistingTagsTableHeight(4)));
    }
    
    /**
     * A throwaway one-column table is built only to measure a header height, because the real
     * table has no columns yet. For example, a 20-pixel header, 16-pixel rows, 1-pixel intercell
     * spacing and zero insets give 20 + 64 + 8 = 92 pixels for 4 rows.
     */
    private int calculateExistingTagsTableHeight(int rows) {
        ExistingTagsTableModel dummyExistingTagsTableModel = new ExistingTagsTableModel();
        dummyExistingTagsTableModel.addColumn(CVSArb.getString(173));
        ExistingTagsTable dummyExistingTagsTable = new ExistingTagsTable();
        dummyExistingTagsTable.installModel(dummyExistingTagsTableModel);
        int height = 0;
        //Account for table headers (one copy sufficient, since header heights are equal).
        height += dummyExistingTagsTable.getTableHeader().getPreferredSize().height;
        //Account for rows.
        height += _existingTagsTable.getRowHeight() * rows;
        // Intercell spacing is counted twice per row, once above and once below each row.
        height += _existingTagsTable.getIntercellSpacing().height * 2 * rows;
        //Account for table insets.
        height += _existingTagsTable.getInsets().top;
        height += _existingTagsTable.getInsets().bottom;
        //Account for scrollpane insets.
        height += _existingTagsTableScrollPane.getInsets().top;
        height += _existingTagsTableScrollPane.getInsets().bottom;
        return height;
    }
    
    /**
     * Each property row adds a caption, a horizontal gap and a value widget; an 8-pixel vertical
     * gap follows on a row of its own. The tags label and scroll pane pass 3 where the property
     * rows pass 1 per item, so they run across the caption, gap and value positions.
     */
    private LayoutBuilder layoutComponents(URL url, boolean isDirectory) {
        LayoutBuilder layoutBuilder = new LayoutBuilder();
        Insets insets = new Insets(2, 2, 2, 2);
        layoutBuilder.add(_statusLabel, insets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_statusValueLabel, insets, 1, false, true);
        layoutBuilder.nl();
        layoutBuilder.addVGap(8);
        layoutBuilder.nl();
        layoutBuilder.add(_workingRevisionLabel, insets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_workingRevisionTextField, insets, 1, false, true);
        layoutBuilder.nl();
        layoutBuilder.addVGap(8);
        layoutBuilder.nl();
        layoutBuilder.add(_repositoryRevisionLabel, insets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_repositoryRevisionTextField, insets, 1, false, true);
        layoutBuilder.nl();
        layoutBuilder.addVGap(8);
        layoutBuilder.nl();
        layoutBuilder.add(_rcsFileLabel, insets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_rcsFileTextField, insets, 1, false, true);
        layoutBuilder.nl();
        layoutBuilder.addVGap(8);
        layoutBuilder.nl();
        layoutBuilder.add(_stickyTagLabel, insets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_stickyTagTextField, insets, 1, false, true);
        layoutBuilder.nl();
        layoutBuilder.addVGap(8);
        layoutBuilder.nl();
        layoutBuilder.add(_stickyDateLabel, insets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_stickyDateTextField, insets, 1, false, true);
        layoutBuilder.nl();
        layoutBuilder.addVGap(8);
        layoutBuilder.nl();
        layoutBuilder.add(_stickyOptionsLabel, insets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_stickyOptionsTextField, insets, 1, false, true);
        layoutBuilder.nl();
        layoutBuilder.addVGap(8);
        layoutBuilder.nl();
        layoutBuilder.add(_existingTagsLabel, insets, 3, false, true);
        layoutBuilder.nl();
        layoutBuilder.add(_existingTagsTableScrollPane, insets, 3, false, true);
        layoutBuilder.nl();
        return layoutBuilder;
    }
    
    /**
     * Text fields are made borderless, given the "control" background and set read-only, so they
     * look like labels while their text can still be selected. The label and its value are then
     * given the larger of the two preferred heights: a 16-pixel label and a 20-pixel field both
     * become 20 pixels high. A null label skips only the height matching.
     */
    private void initializePropertyComponents(JLabel label, JComponent propertyComponent) {
        if (propertyComponent instanceof JTextComponent) {
            JTextComponent textComponent = (JTextComponent)propertyComponent;
            textComponent.setBorder(BorderFactory.createEmptyBorder());
            textComponent.setBackground(UIManager.getColor("control"));
            textComponent.setEditable(false);
        }
        if (label == null) {
            return;
        }
        int height = Math.max(label.getPreferredSize().height, propertyComponent.getPreferredSize().height);
        label.setPreferredSize(new Dimension(label.getPreferredSize().width, height));
        propertyComponent.setPreferredSize(new Dimension(propertyComponent.getPreferredSize().width, height));
    }
    
    /**
     * Replaces any earlier data with a placeholder: an empty status and busy text in every other
     * field, with _existingTags left null so the tag table is not touched. The disable and update
     * calls are queued before the worker thread starts, and the event queue runs them in order,
     * ahead of the updates the worker queues when it ends.
     */
    private void populatePropertyComponents(URL url) {
        _statusData = new StatusData();
        String busyText = CVSArb.getString(176);
        _statusData._status = "";
        _statusData._workingRevision = busyText;
        _statusData._repositoryRevision = busyText;
        _statusData._rcsFile = busyText;
        _statusData._stickyTag = busyText;
        _statusData._stickyDate = busyText;
        _statusData._stickyOptions = busyText;
        setAsynchronousValueComponentsEnabled(false);
        updateAsynchronousValueComponents(url);
        AsynchronousValueWorker asynchronousValueWorker = new AsynchronousValueWorker(url);
        Thread asynchronousValueWorkerThread = new Thread(asynchronousValueWorker, "CVS Properties (Asynchronous)");
        asynchronousValueWorkerThread.start();
    }
    
    /**
     * The queued task reads _statusData when it runs, not when it is queued, so it shows whichever
     * StatusData object is current at that moment.
     */
    private void updateAsynchronousValueComponents(final URL url) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                doUpdateAsynchronousValueComponents(url);
            }
        });
    }
    
    /**
     * A null field means leave that widget as it is. A non-null tag collection causes a new
     * three-column model to be built, with each TagData giving one row of name, type and revision,
     * and installed in place of the old one.
     */
    private void doUpdateAsynchronousValueComponents(URL url) {
        if (_statusData._status != null) {
            _statusValueLabel.setIcon(getStatusIcon(url));
            _statusValueLabel.setText(_statusData._status);
            _statusValueLabel.getAccessibleContext().setAccessibleDescription(_statusData._status);
        }
        if (_statusData._workingRevision != null) {
            _workingRevisionTextField.setText(_statusData._workingRevision);
        }
        if (_statusData._repositoryRevision != null) {
            _repositoryRevisionTextField.setText(_statusData._repositoryRevision);
        }
        if (_statusData._rcsFile != null) {
            _rcsFileTextField.setText(_statusData._rcsFile);
        }
        if (_statusData._stickyTag != null) {
            _stickyTagTextField.setText(_statusData._stickyTag);
        }
        if (_statusData._stickyDate != null) {
            _stickyDateTextField.setText(_statusData._stickyDate);
        }
        if (_statusData._stickyOptions != null) {
            _stickyOptionsTextField.setText(_statusData._stickyOptions);
        }
        if (_statusData._existingTags == null) {
            return;
        }
        ExistingTagsTableModel existingTagsTableModel = new ExistingTagsTableModel();
        existingTagsTableModel.addColumn(CVSArb.getString(173));
        existingTagsTableModel.addColumn(CVSArb.getString(174));
        existingTagsTableModel.addColumn(CVSArb.getString(175));
        Iterator itr = _statusData._existingTags.iterator();
        while (itr.hasNext()) {
            TagData tagData = (TagData)itr.next();
            existingTagsTableModel.addRow(new Object[] {
                tagData._name, tagData._type, tagData._revision
            });
        }
        _existingTagsTable.installModel(existingTagsTableModel);
    }
    
    /**
     * Like updateAsynchronousValueComponents, this defers the Swing calls to the Event Dispatch
     * Thread, because it is called from both the caller's thread and the worker thread.
     */
    private void setAsynchronousValueComponentsEnabled(final boolean enabled) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                doSetAsynchronousValueComponentsEnabled(enabled);
            }
        });
    }
    
    /**
     * The status value label is left out, so the status line stays enabled while the other values
     * load.
     */
    private void doSetAsynchronousValueComponentsEnabled(boolean enabled) {
        _workingRevisionTextField.setEnabled(enabled);
        _repositoryRevisionTextField.setEnabled(enabled);
        _rcsFileTextField.setEnabled(enabled);
        _stickyTagTextField.setEnabled(enabled);
        _stickyDateTextField.setEnabled(enabled);
        _stickyOptionsTextField.setEnabled(enabled);
        _existingTagsTable.setEnabled(enabled);
    }
    
    /**
     * Combines the element's own icon, used only when the element is Displayable, with the overlay
     * icon of the file's cached CVS status. Any exception while reading the cache is ignored and
     * the base icon is used. With both icons an OverlayIcon is returned; with only one, that icon;
     * with neither, null.
     */
    private Icon getStatusIcon(URL url) {
        Icon icon = (_element instanceof Displayable ? ((Displayable)_element).getIcon() : null);
        Icon overlayIcon = null;
        try {
            VCSStatus status = CVSClient.getInstance().getStatusCache().get(url);
            IconOverlay overlay = status.getOverlay();
            if (overlay != null) {
                overlayIcon = overlay.getDisplayable().getIcon();
            }
        } catch (Exception exception) {
        }
        if (overlayIcon == null) {
            return icon;
        }
        if (icon == null) {
            return overlayIcon;
        }
        return new OverlayIcon(icon, overlayIcon);
    }
    
    private Element _element;
    private URL _url;
    /**
     * The cached panel returned by getComponent; it stays null until the first call.
     */
    private Component _component;
    private JLabel _statusLabel;
    private JLabel _workingRevisionLabel;
    private JLabel _repositoryRevisionLabel;
    private JLabel _rcsFileLabel;
    private JLabel _stickyTagLabel;
    private JLabel _stickyDateLabel;
    private JLabel _stickyOptionsLabel;
    private JLabel _existingTagsLabel;
    private JLabel _statusValueLabel;
    private JTextField _workingRevisionTextField;
    private JTextField _repositoryRevisionTextField;
    private JTextField _rcsFileTextField;
    private JTextField _stickyTagTextField;
    private JTextField _stickyDateTextField;
    private JTextField _stickyOptionsTextField;
    private ExistingTagsTable _existingTagsTable;
    private JScrollPane _existingTagsTableScrollPane;
    /**
     * Set to null by the worker when it finishes, which tells stopWorkerThreads that no process is
     * left to stop.
     */
    private CVSRunner _runner;
    /**
     * Swapped for a new object, never edited in place by the Swing thread; the worker writes it
     * and queued Event Dispatch Thread tasks read it.
     */
    private StatusData _statusData;
    
    /**
     * Values for one display pass. A null field leaves its widget unchanged, and _existingTags
     * holds TagData entries.
     */
    private static class StatusData {
        private String _status;
        private String _workingRevision;
        private String _repositoryRevision;
        private String _rcsFile;
        private String _stickyTag;
        private String _stickyDate;
        private String _stickyOptions;
        private Collection _existingTags;
    }
    
    /**
     * One parsed line of the Existing Tags section: the tag name, its kind as printed in
     * parentheses, and the revision.
     */
    private static class TagData {
        private String _name;
        private String _type;
        private String _revision;
    }
    
    /**
     * The table is read-only for every cell and allows a single selected row.
     */
    private class ExistingTagsTable extends NiceTable {
        public boolean isCellEditable(int row, int column) {
            return false;
        }
        
        /**
         * Sets the model, enables sorting, locks column order and resets each header renderer to
         * the default. It then sizes columns to their content with auto-resize off, and sorts
         * ascending on the name column. The cast requires the base model to be a
         * DefaultTableModel, which ExistingTagsTableModel is. The first row is selected only when
         * there are rows.
         */
        public void installModel(TableModel model) {
            setModel(model);
            setSorted(true);
            getTableHeader().setReorderingAllowed(false);
            for (int i = 0; i < getColumnCount(); i++) {
                getColumnModel().getColumn(i).setHeaderRenderer(getTableHeader().getDefaultRenderer());
            }
            setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            autoSizeColumnsToFit();
            ((DefaultTableModel)getBaseModel()).fireTableDataChanged();
            setSortColumn(0, true);
            if (model.getRowCount() > 0) {
                setSelectedRow(0);
            }
        }
    
        /**
         * Out-of-range rows are ignored, for example -1, or 0 on an empty table.
         */
        public void setSelectedRow(int row) {
            if ((row < 0) || (row >= getRowCount())) {
                return;
            }
            setRowSelectionInterval(row, row);
            scrollToSelection();
        }
        
        private ExistingTagsTable() {
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
    }
    
    /**
     * Every column is left-aligned and sorted with the locale's Collator as plain text, so the
     * revision "1.10" sorts before "1.9".
     */
    private class ExistingTagsTableModel extends DefaultTableModel implements NiceTableModel {
        public int getColumnAlignment(int column) {
            return JLabel.LEFT;
        }
    
        public Comparator getColumnSortComparator(int column) {
            return Collator.getInstance();
        }
    }
    
    /**
     * Runs the status command off the Swing thread and publishes the result through _statusData.
     */
    private class AsynchronousValueWorker implements Runnable {
        AsynchronousValueWorker(final URL regularFileUrl) {
            _regularFileUrl = regularFileUrl;
        }
        
        /**
         * The command runs in the file's parent directory with only the file name, the "-v" option
         * and quiet mode set.
         */
        public void run() {
            URL url = URLFileSystem.getParent(_regularFileUrl);
            getRunner().setDirURL(url);
            getRunner().setCommand("status");
            Set options = Collections.singleton("-v");
            getRunner().getParameters().setOptions(options);
            String file = URLFileSystem.getFileName(_regularFileUrl);
            getRunner().getParameters().setFile(file);
            getRunner().getParameters().setQuiet(true);
            try {
                getRunner().exec();
                //Groups: 1-3 status and revisions, 5 RCS file (inside optional group 4),
                //6-8 sticky values, 10 existing tags (inside optional group 9).
                StringBuffer regexpBuffer = new StringBuffer();
                // Each call appends ".*", the caption and a capture of the value up to the next
                // tab or line break; with DOTALL the ".*" can cross lines.
                appendRegexpPropertySubstring("Status:", regexpBuffer);
                appendRegexpPropertySubstring("Working revision:", regexpBuffer);
                appendRegexpPropertySubstring("Repository revision:", regexpBuffer);
                // Optional group 4 takes a tab and the RCS file path that follow the repository
                // revision on the same line, with the path alone in group 5; for "Repository
                // revision:\t1.5\t<path>", group 3 is "1.5".
                regexpBuffer.append("(\\t([^\\t\\n\\r\\f]+))?");
                appendRegexpPropertySubstring("Sticky Tag:", regexpBuffer);
                appendRegexpPropertySubstring("Sticky Date:", regexpBuffer);
                appendRegexpPropertySubstring("Sticky Options:", regexpBuffer);
                // matches() must cover the whole output, so this part spans the text between the
                // sticky options and "Existing Tags:". If the output does not match, run returns
                // early; finally still runs, and the fields keep their busy text but are enabled.
                regexpBuffer.append("[^E]+");
                regexpBuffer.append("(Existing Tags:\\s+(.+))?");
                int patternFlags = (Pattern.DOTALL);
                Pattern pattern = Pattern.compile(regexpBuffer.toString(), patternFlags);
                // _runner is the same field getRunner returns; it is still set here because it is
                // cleared only in finally.
                Matcher matcher = pattern.matcher(_runner.getOutputText());
                if (!matcher.matches()) {
                    return;
                }
                // A new StatusData replaces the busy one after a full match or when the command
                // fails; the EDT reads it through the update queued in finally.
                _statusData = new StatusData();
                getStatusData()._status = getMatcherGroup(matcher, 1);
                getStatusData()._workingRevision = getMatcherGroup(matcher, 2);
                getStatusData()._repositoryRevision = getMatcherGroup(matcher, 3);
                getStatusData()._rcsFile = getMatcherGroup(matcher, 5);
                getStatusData()._stickyTag = getMatcherGroup(matcher, 6);
                getStatusData()._stickyDate = getMatcherGroup(matcher, 7);
                getStatusData()._stickyOptions = getMatcherGroup(matcher, 8);
                // An empty list is non-null, so after any full match the table gets a new model,
                // even when no tags are listed.
                getStatusData()._existingTags = new ArrayList();
                //Parse Existing Tags.
                if (matcher.groupCount() >= 10 && matcher.group(10) != null) {
                    //Existing Tags text.
                    String existingTagsString = getMatcherGroup(matcher, 10);
                    //Convert to BufferedReader.
                    BufferedReader bufferedReader = new BufferedReader(new StringReader(existingTagsString));
                    // Matches a tag line such as "REL_1 (revision: 1.4)", giving name "REL_1",
                    // type "revision" and revision "1.4". Lines that do not match are skipped.
                    pattern = Pattern.compile("([^\\s]+)\\s+\\(([^:]+):\\s([^\\)]+)\\)");
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        // Lines are trimmed first, so indented lines match and blank lines are
                        // skipped.
                        line = line.trim();
                        if (line.equals("")) {
                            continue;
                        }
                        matcher = pattern.matcher(line);
                        if (!matcher.matches()) {
                            continue;
                        }
                        TagData tagData = new TagData();
                        tagData._name = getMatcherGroup(matcher, 1);
                        tagData._type = getMatcherGroup(matcher, 2);
                        tagData._revision = getMatcherGroup(matcher, 3);
                        getStatusData()._existingTags.add(tagData);
                    }
                }
            } catch (Exception exception) {
                // Any failure, from exec or from parsing, replaces even a partly filled
                // StatusData. The exception text becomes the status and the other fields are
                // emptied, which clears the busy text. _existingTags stays null, so the table is
                // left unchanged.
                _statusData = new StatusData();
                getStatusData()._status = exception.toString();
                getStatusData()._workingRevision = "";
                getStatusData()._repositoryRevision = "";
                getStatusData()._rcsFile = "";
                getStatusData()._stickyTag = "";
                getStatusData()._stickyDate = "";
                getStatusData()._stickyOptions = "";
            } finally {
                // Runs on success, failure and pattern mismatch alike. The file's status cache
                // entry is cleared, _runner is released, and the update is queued before the
                // re-enable, so the Event Dispatch Thread fills the fields first.
                CVSClient.getInstance().getStatusCache().clear(_regularFileUrl);
                _runner = null;
                updateAsynchronousValueComponents(_regularFileUrl);
                setAsynchronousValueComponentsEnabled(true);
            }
        }
        
        /**
         * Reads the outer field on each call, so once finally clears it this returns null.
         */
        private CVSRunner getRunner() {
            return _runner;
        }
        
        private StatusData getStatusData() {
            return _statusData;
        }
        
        /**
         * For "Status:" this appends ".*Status:\s+([^\t\n\r\f]+)", which captures one value ending
         * at a tab or line break.
         */
        private void appendRegexpPropertySubstring(String propertyString, StringBuffer regexpBuffer) {
            regexpBuffer.append(".*");
            regexpBuffer.append(propertyString);
            regexpBuffer.append("\\s+([^\\t\\n\\r\\f]+)");
        }
        
        /**
         * Returns null only when the pattern has fewer groups than index. A group that took no
         * part in the match gives "", and any other value is trimmed; so when the optional RCS
         * group is absent, group 5 gives "" and that field is blanked.
         */
        private String getMatcherGroup(Matcher matcher, int index) {
            if (matcher.groupCount() < index) {
                return null;
            }
            String group = matcher.group(index);
            return (group != null ? group.trim() : "");
        }
        
        /**
         * The file whose status is shown; its parent directory is the command's working directory
         * and its cache entry is cleared when the run ends.
         */
        private final URL _regularFileUrl;
    }
}
