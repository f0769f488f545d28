/*
 * Provides the preferences page where the user edits four CVS label decoration formats (file,
 * folder, project and tooltip) and builds decorated labels from them. Each format is text in which
 * `${name}` variables are replaced with values. `createComponent` builds the page once and wires
 * document listeners so each example field is recomputed through `createDecorationLabel` as its
 * format field changes. A sorted table of variables feeds four add buttons, which append the
 * selected variable to their own field. `setProperties` and `getProperties` move the four formats
 * in and out of a map, whose keys match those in `createDefaultProperties`.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.controls.nicetable.NiceTable;
import oracle.javatools.controls.nicetable.NiceTableModel;
import oracle.jdeveloper.vcs.spi.VCSPropertyTraversable;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * Lazily built page whose text fields hold the live format state; the properties map is copied
 * into and out of them.
 */
public class CVSLabelDecorationsTraversable extends VCSPropertyTraversable
{
    
    /* The following are the variable names used for label decoration
     * formatting.
     */
    private static final String VARIABLE_CONTENT    = createSubstitutionString("content");
    private static final String VARIABLE_HOST       = createSubstitutionString("host");
    private static final String VARIABLE_KEYWORD    = createSubstitutionString("keyword");
    private static final String VARIABLE_METHOD     = createSubstitutionString("method");
    private static final String VARIABLE_REPOSITORY = createSubstitutionString("repository");
    private static final String VARIABLE_REVISION   = createSubstitutionString("revision");
    private static final String VARIABLE_ROOT       = createSubstitutionString("root");
    private static final String VARIABLE_STATUS     = createSubstitutionString("status");
    private static final String VARIABLE_TAG        = createSubstitutionString("tag");
    private static final String VARIABLE_USER       = createSubstitutionString("user");
    
    /* The following are the label decoration format defaults.
     */
    private static final String DEFAULT_FILE_FORMAT    = new StringBuffer().append(VARIABLE_REVISION).
                                                                            append(' ').
                                                                            append(VARIABLE_TAG).
                                                                            append(' ').
                                                                            append(VARIABLE_CONTENT).
                                                                            toString();
    
    /**
     * Folders default to the tag alone, so with the sample arguments the folder example reads
     * "v2_3".
     */
    private static final String DEFAULT_FOLDER_FORMAT  = VARIABLE_TAG;
    
    /**
     * Produces "${tag} [${host}]", which with the sample arguments renders as "v2_3
     * [host.example]".
     */
    private static final String DEFAULT_PROJECT_FORMAT = new StringBuffer().append(VARIABLE_TAG).
                                                                            append(" [").
                                                                            append(VARIABLE_HOST).
                                                                            append(']').toString();
    
    /**
     * Produces "CVS: ${revision} - ${status}", with literal text around two variables.
     */
    private static final String DEFAULT_TOOLTIP_FORMAT = new StringBuffer().append("CVS: ").
                                                                            append(VARIABLE_REVISION).
                                                                            append(" - ").
                                                                            append(VARIABLE_STATUS).toString();
    
    /* Sample values used to fill the example fields, in the order of the
     * variables above.
     */
    private static final String   EXAMPLE_STATUS                  = CVSArb.getString(463);
    /**
     * Index i must hold the value of the i-th variable in the replacement order of
     * `createDecorationLabel` (content, host, keyword, method, repository, revision, root, status,
     * tag, user); that method reads exactly ten entries.
     */
    private static final String[] EXAMPLE_FILE_FORMAT_ARGUMENTS   = 
    {
        /* content    */ CVSArb.getString(224),
        /* host       */ "host.example",
        /* keyword    */ CVSUtil.prefixKeywordOption(CVSUtil.getKeywordSubtitutionOption(CVSKeywordSubtitutionMode.KEYWORD_VALUE)),
        /* method     */ "pserver", 
        /* repository */ "Project/src",
        /* revision   */ "1.64",
        /* root       */ "/cvspublic",
        /* status     */ EXAMPLE_STATUS,
        /* tag        */ "v2_3",
        /* user       */ "fred"
    };
    
    /**
     * Cloned so the static block below can blank folder entries without changing the file
     * arguments, which the project and tooltip examples still use.
     */
    private static final String[] EXAMPLE_FOLDER_FORMAT_ARGUMENTS = EXAMPLE_FILE_FORMAT_ARGUMENTS.clone();
    
    /* Folders have no content, keyword, revision or status.
     */
    static
    {
        // Indices 0, 2, 5 and 7 are content, keyword, revision and status; `createDecorationLabel`
        // turns these nulls into empty strings.
        EXAMPLE_FOLDER_FORMAT_ARGUMENTS[0] = null;
        EXAMPLE_FOLDER_FORMAT_ARGUMENTS[2] = null;
        EXAMPLE_FOLDER_FORMAT_ARGUMENTS[5] = null;
        EXAMPLE_FOLDER_FORMAT_ARGUMENTS[7] = null;
    }
    
    /**
     * Null until the first call to `getPropertyPage`, which builds the page once and then reuses
     * it.
     */
    private Component _component;
    
    /**
     * Each of the four format sections has the same five controls, built in `createComponent`: a
     * label, an editable format field, an add-variable button, and a label with a read-only
     * example field.
     */
    private JLabel     _fileFormatLabel;
    private JTextField _fileFormatTextField;
    private JButton    _fileAddVariableButton;
    private JLabel     _fileExampleLabel;
    private JTextField _fileExampleTextField;
    
    private JLabel     _folderFormatLabel;
    private JTextField _folderFormatTextField;
    private JButton    _folderAddVariableButton;
    private JLabel     _folderExampleLabel;
    private JTextField _folderExampleTextField;
    
    private JLabel     _projectFormatLabel;
    private JTextField _projectFormatTextField;
    private JButton    _projectAddVariableButton;
    private JLabel     _projectExampleLabel;
    private JTextField _projectExampleTextField;
    
    private JLabel     _tooltipFormatLabel;
    private JTextField _tooltipFormatTextField;
    private JButton    _tooltipAddVariableButton;
    private JLabel     _tooltipExampleLabel;
    private JTextField _tooltipExampleTextField;
    
    /**
     * Writes the four default formats back into the format fields; its width is kept at least that
     * of an add-variable button.
     */
    private JButton   _restoreDefaultsButton;
    
    /**
     * The table's first column holds the `${name}` text that the add buttons insert, and its
     * second column holds the description.
     */
    private JLabel          _variablesDirectionsLabel;
    private JLabel          _variablesLabel;
    private VariablesTable  _variablesTable;
    private JScrollPane     _variablesScrollPane;
    
    
    /**
     * Quoting the braces in the pattern makes `MessageFormat` emit them literally, so "tag"
     * becomes "${tag}".
     */
    private static final String createSubstitutionString(String variableName)
    {
        return MessageFormat.format("$'{'{0}'}'", variableName);
    }
    
    public CVSLabelDecorationsTraversable()
    {
        setHelpID("f1_cvspreferenceslabeldecorations_html");
    }
    
    /**
     * Returns a new map on each call, with the same four keys that `setProperties` reads and
     * `getProperties` writes.
     */
    public static final Map createDefaultProperties()
    {
        Map properties = new HashMap();
        
        properties.put("decoration_file_format",    DEFAULT_FILE_FORMAT);
        properties.put("decoration_folder_format",  DEFAULT_FOLDER_FORMAT);
        properties.put("decoration_project_format", DEFAULT_PROJECT_FORMAT);
        properties.put("decoration_tooltip_format", DEFAULT_TOOLTIP_FORMAT);
        
        return properties;
    }
    
    @Override
    protected String getDataKey()
    {
        return "cvs_label_decorations";
    }
    
    /**
     * Returns the page unchanged, adding no wrapper around it.
     */
    @Override
    protected Component layoutPropertyPage(Component propertyPage)
    {
        return propertyPage;
    }
    
    /**
     * Creates the controls on first use, so this must run before `setProperties` or
     * `getProperties` touch the text fields.
     */
    @Override
    protected Component getPropertyPage()
    {
        if (_component == null)
            createComponent();
        
        return _component;
    }
    
    /**
     * A key that is absent or null leaves its field's current text in place. Each `setText` fires
     * the document listener, which refreshes the examples. This method dereferences the fields, so
     * the page must already exist.
     */
    @Override
    protected void setProperties(Map properties)
    {
        String fileFormat = (String) properties.get("decoration_file_format");
        if (fileFormat != null)
            _fileFormatTextField.setText(fileFormat);
        
        String folderFormat = (String) properties.get("decoration_folder_format");
        if (folderFormat != null)
            _folderFormatTextField.setText(folderFormat);
        
        String projectFormat = (String) properties.get("decoration_project_format");
        if (projectFormat != null)
            _projectFormatTextField.setText(projectFormat);
        
        String tooltipFormat = (String) properties.get("decoration_tooltip_format");
        if (tooltipFormat != null)
            _tooltipFormatTextField.setText(tooltipFormat);
    }
    
    /**
     * Stores the raw field text under each key, without validation; unknown `${...}` text is kept
     * as typed.
     */
    @Override
    protected Map getProperties()
    {
        Map properties = new HashMap();
        
        properties.put("decoration_file_format",    _fileFormatTextField.getText());
        properties.put("decoration_folder_format",  _folderFormatTextField.getText());
        properties.put("decoration_project_format", _projectFormatTextField.getText());
        properties.put("decoration_tooltip_format", _tooltipFormatTextField.getText());
        
        return properties;
    }
    
    /**
     * Every format is accepted; text that matches no variable passes through
     * `createDecorationLabel` unchanged.
     */
    @Override
    protected void validateProperties() throws TraversalException
    {
        return;
    }
    
    /**
     * Builds the controls, fills the variables table and lays out the page. It then wires the
     * listeners in an order that keeps the examples and button states in step with the fields, and
     * caches the panel in `_component`.
     */
    private Component createComponent()
    {
        JPanel contentPane = new JPanel();
        
        _fileFormatLabel         = new JLabel();
        _fileFormatTextField     = new JTextField();
        _fileAddVariableButton   = new JButton();
        _fileExampleLabel        = new JLabel();
        _fileExampleTextField    = new JTextField();
        
        _folderFormatLabel         = new JLabel();
        _folderFormatTextField     = new JTextField();
        _folderAddVariableButton   = new JButton();
        _folderExampleLabel        = new JLabel();
        _folderExampleTextField    = new JTextField();
        
        _projectFormatLabel         = new JLabel();
        _projectFormatTextField     = new JTextField();
        _projectAddVariableButton   = new JButton();
        _projectExampleLabel        = new JLabel();
        _projectExampleTextField    = new JTextField();
        
        _tooltipFormatLabel         = new JLabel();
        _tooltipFormatTextField     = new JTextField();
        _tooltipAddVariableButton   = new JButton();
        _tooltipExampleLabel        = new JLabel();
        _tooltipExampleTextField    = new JTextField();
        
        _restoreDefaultsButton      = new JButton();
        
        _variablesDirectionsLabel = new JLabel();
        _variablesLabel           = new JLabel();
        _variablesTable           = new VariablesTable();
        _variablesScrollPane      = new JScrollPane(_variablesTable);
        
        ResourceUtils.resLabel(_fileFormatLabel,     _fileFormatTextField,             CVSArb.getString(201));
        ResourceUtils.resButton(_fileAddVariableButton,                                CVSArb.getString(207));
        ResourceUtils.resLabel(_fileExampleLabel,    _fileExampleTextField,            CVSArb.getString(205));
        
        ResourceUtils.resLabel(_folderFormatLabel,   _folderFormatTextField,           CVSArb.getString(202));
        ResourceUtils.resButton(_folderAddVariableButton,                              CVSArb.getString(207));
        ResourceUtils.resLabel(_folderExampleLabel,  _folderExampleTextField,          CVSArb.getString(205));
        
        ResourceUtils.resLabel(_projectFormatLabel,  _projectFormatTextField,          CVSArb.getString(203));
        ResourceUtils.resButton(_projectAddVariableButton,                             CVSArb.getString(207));
        ResourceUtils.resLabel(_projectExampleLabel, _projectExampleTextField,         CVSArb.getString(205));
        
        ResourceUtils.resLabel(_tooltipFormatLabel,  _tooltipFormatTextField,          CVSArb.getString(204));
        ResourceUtils.resButton(_tooltipAddVariableButton,                             CVSArb.getString(207));
        ResourceUtils.resLabel(_tooltipExampleLabel, _tooltipExampleTextField,         CVSArb.getString(205));
        
        ResourceUtils.resButton(_restoreDefaultsButton,                                CVSArb.getString(223));
        
        ResourceUtils.resLabel(_variablesDirectionsLabel, _variablesDirectionsLabel,   CVSArb.getString(222));
        ResourceUtils.resLabel(_variablesLabel, _variablesTable,                       CVSArb.getString(209));
        
        // The directions label gets a smaller plain font than the other labels.
        _variablesDirectionsLabel.setFont(new Font("Dialog", Font.PLAIN, 11));
        
        // Ten rows, one for each variable. Column 0 is the literal `${name}` string that
        // `getSelectedVariable` returns, and column 1 is a localized description.
        VariablesTableModel variablesTableModel = new VariablesTableModel();
        variablesTableModel.addColumn(CVSArb.getString(220));
        variablesTableModel.addColumn(CVSArb.getString(221));
        
        variablesTableModel.addRow(new Object[] { VARIABLE_CONTENT,    CVSArb.getString(210)});
        variablesTableModel.addRow(new Object[] { VARIABLE_HOST,       CVSArb.getString(211)});
        variablesTableModel.addRow(new Object[] { VARIABLE_KEYWORD,    CVSArb.getString(212)});
        variablesTableModel.addRow(new Object[] { VARIABLE_METHOD,     CVSArb.getString(213)});
        variablesTableModel.addRow(new Object[] { VARIABLE_REPOSITORY, CVSArb.getString(214)});
        variablesTableModel.addRow(new Object[] { VARIABLE_REVISION,   CVSArb.getString(215)});
        variablesTableModel.addRow(new Object[] { VARIABLE_ROOT,       CVSArb.getString(216)});
        variablesTableModel.addRow(new Object[] { VARIABLE_STATUS,     CVSArb.getString(217)});
        variablesTableModel.addRow(new Object[] { VARIABLE_TAG,        CVSArb.getString(218)});
        variablesTableModel.addRow(new Object[] { VARIABLE_USER,       CVSArb.getString(219)});
        
        // Installed after all rows are added, so that sorting and the initial selection of row 0
        // see the full list.
        _variablesTable.installModel(variablesTableModel);
        
        _fileAddVariableButton.setIcon(CVSArb.getIcon(208));
        _folderAddVariableButton.setIcon(CVSArb.getIcon(208));
        _projectAddVariableButton.setIcon(CVSArb.getIcon(208));
        _tooltipAddVariableButton.setIcon(CVSArb.getIcon(208));
        
        // Each call to `nl()` ends a row. The two rows of each section place four cells, with glue
        // in the example row where the format row has its add button.
        LayoutBuilder layoutBuilder = new LayoutBuilder();
        Insets controlInsets = new Insets(2, 2, 2, 2);
        
        layoutBuilder.add(_fileFormatLabel,     controlInsets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_fileFormatTextField, controlInsets, 1, false, true);
        layoutBuilder.add(_fileAddVariableButton, controlInsets, 1, false, false);
        layoutBuilder.nl();
        layoutBuilder.add(_fileExampleLabel,     controlInsets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_fileExampleTextField, controlInsets, 1, false, true);
        layoutBuilder.add(Box.createGlue(), controlInsets, 1, false, false);
        layoutBuilder.nl();
        
        layoutBuilder.add(_folderFormatLabel,     controlInsets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_folderFormatTextField, controlInsets, 1, false, true);
        layoutBuilder.add(_folderAddVariableButton, controlInsets, 1, false, false);
        layoutBuilder.nl();
        layoutBuilder.add(_folderExampleLabel,     controlInsets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_folderExampleTextField, controlInsets, 1, false, true);
        layoutBuilder.add(Box.createGlue(), controlInsets, 1, false, false);
        layoutBuilder.nl();
        
        layoutBuilder.add(_projectFormatLabel,     controlInsets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_projectFormatTextField, controlInsets, 1, false, true);
        layoutBuilder.add(_projectAddVariableButton, controlInsets, 1, false, false);
        layoutBuilder.nl();
        layoutBuilder.add(_projectExampleLabel,     controlInsets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_projectExampleTextField, controlInsets, 1, false, true);
        layoutBuilder.add(Box.createGlue(), controlInsets, 1, false, false);
        layoutBuilder.nl();
        
        layoutBuilder.add(_tooltipFormatLabel,     controlInsets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_tooltipFormatTextField, controlInsets, 1, false, true);
        layoutBuilder.add(_tooltipAddVariableButton, controlInsets, 1, false, false);
        layoutBuilder.nl();
        layoutBuilder.add(_tooltipExampleLabel,     controlInsets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(_tooltipExampleTextField, controlInsets, 1, false, true);
        layoutBuilder.add(Box.createGlue(), controlInsets, 1, false, false);
        layoutBuilder.nl();
        
        // Glue fills the first three cells, so the restore button sits in the same column as the
        // add-variable buttons.
        layoutBuilder.add(Box.createGlue(), controlInsets, 1, false, false);
        layoutBuilder.addHGap();
        layoutBuilder.add(Box.createGlue(), controlInsets, 1, false, true);
        layoutBuilder.add(_restoreDefaultsButton, controlInsets, 1, false, false);
        layoutBuilder.nl();
        
        layoutBuilder.add(_variablesDirectionsLabel, controlInsets, 3, false, true);
        layoutBuilder.nl();
        layoutBuilder.add(_variablesLabel,           controlInsets, 4, false, true);
        layoutBuilder.nl();
        layoutBuilder.add(_variablesScrollPane, controlInsets, 4, true, true);
        layoutBuilder.nl();
        
        // The builder adds every control to the panel only here, after all rows are defined.
        layoutBuilder.addToPanel(contentPane);
        
        // The example fields are output only; `updateExampleTextFields` overwrites them whenever a
        // format changes.
        _fileExampleTextField.setEditable(false);
        _folderExampleTextField.setEditable(false);
        _projectExampleTextField.setEditable(false);
        _tooltipExampleTextField.setEditable(false);
        
        // Selecting row 0 before the listener is attached means that selection raises no event, so
        // the explicit call below sets the buttons' initial state.
        _variablesTable.setSelectedRow(0);
        _variablesTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
            @Override
            public void valueChanged(ListSelectionEvent listSelectionEvent)
            {
                updateAddVariableButtonsEnabled();
            }
        });
        
        updateAddVariableButtonsEnabled();
        
        _restoreDefaultsButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent actionEvent)
            {
                restoreDefaults();
            }
        });
        
        // Defaults are written before the document listener is attached, so filling the fields
        // does not trigger example updates on a half-wired page. The explicit
        // `updateExampleTextFields` call below covers that first fill.
        restoreDefaults();
        
        DocumentListener formatTextFieldListener = new DocumentListener()
        {
            public void changedUpdate(DocumentEvent documentEvent)
            {
                documentUpdate(documentEvent);
            }
            
            public void insertUpdate(DocumentEvent documentEvent)
            {
                documentUpdate(documentEvent);
            }
            
            public void removeUpdate(DocumentEvent documentEvent)
            {
                documentUpdate(documentEvent);
            }
            
            private void documentUpdate(DocumentEvent documentEvent)
            {
                updateExampleTextFields();
            }
        };
        
        updateExampleTextFields();
        // From here on, every edit, including `setText` from `restoreDefaults` or `setProperties`,
        // recomputes all four examples.
        _fileFormatTextField.getDocument().addDocumentListener(formatTextFieldListener);
        _folderFormatTextField.getDocument().addDocumentListener(formatTextFieldListener);
        _projectFormatTextField.getDocument().addDocumentListener(formatTextFieldListener);
        _tooltipFormatTextField.getDocument().addDocumentListener(formatTextFieldListener);
        
        // Each listener is bound to one format field but reads the shared table selection when
        // clicked.
        _fileAddVariableButton.addActionListener(new AddVariableActionListener(_fileFormatTextField));
        _folderAddVariableButton.addActionListener(new AddVariableActionListener(_folderFormatTextField));
        _projectAddVariableButton.addActionListener(new AddVariableActionListener(_projectFormatTextField));
        _tooltipAddVariableButton.addActionListener(new AddVariableActionListener(_tooltipFormatTextField));
        
        // Widens the restore button to at least the add button's preferred width, so the column it
        // shares with those buttons lines up; the height is kept.
        Dimension restoreDefaultsButtonPreferredSize = _restoreDefaultsButton.getPreferredSize();
        _restoreDefaultsButton.setPreferredSize(new Dimension(Math.max(restoreDefaultsButtonPreferredSize.width,
                                                                       _fileAddVariableButton.getPreferredSize().width),
                                                              restoreDefaultsButtonPreferredSize.height));
        
        _component = contentPane;
        return _component;
    }
    
    /**
     * All four add buttons share one table selection, so they are enabled or disabled together:
     * enabled only when a row is selected.
     */
    private void updateAddVariableButtonsEnabled()
    {
        boolean shouldEnable = _variablesTable.getSelectedVariable() != null;
        
        _fileAddVariableButton.setEnabled(shouldEnable);
        _folderAddVariableButton.setEnabled(shouldEnable);
        _projectAddVariableButton.setEnabled(shouldEnable);
        _tooltipAddVariableButton.setEnabled(shouldEnable);
    }
    
    /**
     * Only the folder example uses the folder arguments, where content, keyword, revision and
     * status are blank. The project and tooltip examples use the file arguments.
     */
    private void updateExampleTextFields()
    {
        _fileExampleTextField.setText(createDecorationLabel(_fileFormatTextField.getText(), EXAMPLE_FILE_FORMAT_ARGUMENTS));
        _folderExampleTextField.setText(createDecorationLabel(_folderFormatTextField.getText(), EXAMPLE_FOLDER_FORMAT_ARGUMENTS));
        _projectExampleTextField.setText(createDecorationLabel(_projectFormatTextField.getText(), EXAMPLE_FILE_FORMAT_ARGUMENTS));
        _tooltipExampleTextField.setText(createDecorationLabel(_tooltipFormatTextField.getText(), EXAMPLE_FILE_FORMAT_ARGUMENTS));
    }
    
    /**
     * `setText` on each field fires document events once the listener is attached, so clicking the
     * restore button refreshes the examples as well.
     */
    private void restoreDefaults()
    {
        _fileFormatTextField.setText(DEFAULT_FILE_FORMAT);
        _folderFormatTextField.setText(DEFAULT_FOLDER_FORMAT);
        _projectFormatTextField.setText(DEFAULT_PROJECT_FORMAT);
        _tooltipFormatTextField.setText(DEFAULT_TOOLTIP_FORMAT);
    }
    
    /**
     * Replaces each `${name}` variable in the format with its argument, then collapses runs of
     * whitespace and trims. With the folder arguments, "${revision} ${tag} ${content}" becomes "
     * v2_3 " and then "v2_3". Text that matches no variable is left as is.
     */
    public static final String createDecorationLabel(String decorationFormat, String[] formatArguments)
    {
        // Works on a copy, so the caller's array, such as the shared example arrays, keeps its
        // nulls and raw values.
        formatArguments = formatArguments.clone();
        
        for (int i = 0; i < formatArguments.length; i++)
        {
            if (formatArguments[i] == null)
                formatArguments[i] = "";
            // Makes `$` and `\` in a value literal in `replaceAll`. Without this, a value like
            // "a$1" would be read as a group reference.
            formatArguments[i] = Matcher.quoteReplacement(formatArguments[i]);
        }
        
        // Replacements run in sequence, so a value inserted for an earlier variable is searched
        // again by the later replacements. A content value containing "${tag}" would have that
        // text replaced too.
        int i = 0;
        
        /* The order of these calls must match the order of the arguments.
         */
        decorationFormat = decorationFormat.replaceAll(escapeSubstitutionChars(VARIABLE_CONTENT),    formatArguments[i++]);
        // Each pattern comes from `escapeSubstitutionChars`, so it matches the exact `${name}`
        // text rather than being parsed as regex syntax.
        decorationFormat = decorationFormat.replaceAll(escapeSubstitutionChars(VARIABLE_HOST),       formatArguments[i++]);
        decorationFormat = decorationFormat.replaceAll(escapeSubstitutionChars(VARIABLE_KEYWORD),    formatArguments[i++]);
        decorationFormat = decorationFormat.replaceAll(escapeSubstitutionChars(VARIABLE_METHOD),     formatArguments[i++]);
        decorationFormat = decorationFormat.replaceAll(escapeSubstitutionChars(VARIABLE_REPOSITORY), formatArguments[i++]);
        decorationFormat = decorationFormat.replaceAll(escapeSubstitutionChars(VARIABLE_REVISION),   formatArguments[i++]);
        decorationFormat = decorationFormat.replaceAll(escapeSubstitutionChars(VARIABLE_ROOT),       formatArguments[i++]);
        decorationFormat = decorationFormat.replaceAll(escapeSubstitutionChars(VARIABLE_STATUS),     formatArguments[i++]);
        decorationFormat = decorationFormat.replaceAll(escapeSubstitutionChars(VARIABLE_TAG),        formatArguments[i++]);
        decorationFormat = decorationFormat.replaceAll(escapeSubstitutionChars(VARIABLE_USER),       formatArguments[i++]);
        // Removing an empty variable leaves its neighbouring spaces. Any run of two or more
        // whitespace characters, tabs included, becomes one space, so "1.64  " becomes "1.64 ".
        decorationFormat = decorationFormat.replaceAll("\\s{2,}", " ");
        
        // Drops the single space left at either end when the first or last variable was empty.
        return decorationFormat.trim();
    }
    
    /**
     * Wraps each `{`, `}` and `$` in a one-character class written as a hex escape, so "${tag}"
     * becomes "[\x24][\x7b]tag[\x7d]". That pattern matches only the literal text. The inserted
     * classes contain none of the three characters, so the later passes leave them alone.
     */
    private static final String escapeSubstitutionChars(String string)
    {
        /* These 3 lines encode the '{' characters, '}' characters, and '$'
         * characters so that they will not trigger any special behavior in 
         * the regular expression processor (aka 'escape'.)
         */
        string = string.replaceAll("\\x7b", "[\\\\x7b]");
        // The replacement string holds a doubled backslash, which `replaceAll` emits as one
        // backslash, giving the class `[\x7d]`.
        string = string.replaceAll("\\x7d", "[\\\\x7d]");
        string = string.replaceAll("\\x24", "[\\\\x24]");
	
        return string;
    }
    
    /**
     * Appends the selected table variable to the format field it was built for.
     */
    private class AddVariableActionListener implements ActionListener
    {
        private final JTextField _formatTextField;
        
        AddVariableActionListener(JTextField formatTextField)
        {
            _formatTextField = formatTextField;
        }
        
        @Override
        public void actionPerformed(ActionEvent actionEvent)
        {
            // Returns early when no row is selected, which the disabled buttons normally prevent.
            String variableName = _variablesTable.getSelectedVariable();
            
            if (variableName == null)
                return;
            
            try
            {
                Document document = _formatTextField.getDocument();
                // Inserts at the end of the text, not at the caret. The insert fires the document
                // listener, so the example updates.
                document.insertString(document.getLength(), variableName, null);
            }
            catch (BadLocationException ble)
            {
                // An insert position outside the document is ignored, leaving the field unchanged.
                return;
            }
        }
    }
    
    /**
     * Row storage for the variables table, adding the column alignment and sort comparator that
     * the table requests.
     */
    private class VariablesTableModel extends DefaultTableModel implements NiceTableModel
    {
        @Override
        public int getColumnAlignment(int column)
        {
            // Returns the same alignment constant for every column.
            return 2;
        }
        
        @Override
        public Comparator getColumnSortComparator(int column)
        {
            // Sorts both columns by locale-aware string comparison rather than by raw character
            // codes.
            return Collator.getInstance();
        }
    }
    
    private class VariablesTable extends NiceTable
    {
        private VariablesTable()
        {
            initialize();
        }
        
        private void initialize()
        {
            // At most one row can be selected, so `getSelectedRow` identifies the single variable
            // to insert.
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        
        @Override
        public boolean isCellEditable(int row, int column)
        {
            // No cell can be edited, so the variable strings stay exactly as added.
            return false;
        }
        
        /**
         * Reads column 0 of the selected view row, which is the `${name}` text. It returns null
         * when nothing is selected or the index is out of range.
         */
        public String getSelectedVariable()
        {
            int selectedRow = getSelectedRow();
            
            if (selectedRow < 0 || selectedRow >= getRowCount())
                return null;
            
            return (String) getValueAt(selectedRow, 0);
        }
        
        /**
         * Out-of-range rows, including any row of an empty table, are ignored. Otherwise the row
         * is selected and scrolled into view.
         */
        public void setSelectedRow(int row)
        {
            if (row < 0 || row >= getRowCount())
                return;
            
            setRowSelectionInterval(row, row);
            scrollToSelection();
        }
            
        /**
         * Sets up the table around the given model: sorting on, fixed column order, auto-resize
         * off with columns sized to fit, sorted by the first column, and row 0 selected if there
         * is one.
         */
        public void installModel(final TableModel tableModel)
        {
            setModel(tableModel);
            setSorted(true);
            getTableHeader().setReorderingAllowed(false);
            
            for (int i = 0; i < getColumnCount(); i++)
                getColumnModel().getColumn(i).setHeaderRenderer(getTableHeader().getDefaultRenderer());
            
            // Auto-resize is turned off before the fit so the fitted widths are not redistributed
            // across the viewport.
            setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            autoSizeColumnsToFit();
            
            ((DefaultTableModel) getBaseModel()).fireTableDataChanged();
            
            // Sorting by the variable column puts "${content}" first, so the row 0 selected next
            // is that variable.
            setSortColumn(0, true);
            if (tableModel.getRowCount() > 0)
                setSelectedRow(0);
        }
    }
}
