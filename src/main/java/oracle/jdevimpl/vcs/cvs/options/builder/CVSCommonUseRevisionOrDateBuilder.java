/*
 * Lets the user choose either a revision name, with tag completion, or a revision date for the
 * COMMON_USE_REVISION_OR_DATE option, using two radio buttons in one group. createComponents
 * builds the widgets. attachListeners wires the radio buttons so that switching recalculates which
 * input is enabled. buildLayout places the base part and then two rows, each holding a radio
 * button and its input. Only the selected choice is validated and committed, so a commit writes
 * REVISION_NAME or REVISION_DATE, not both. A subclass reuses the protected constructor and the
 * two layout halves to append more rows under a different option id.
 */
package oracle.jdevimpl.vcs.cvs.options.builder;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Date;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import oracle.bali.ewt.dateEditor.DateEditor;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.controls.completionfield.CompletionTextField;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.control.CVSTagFieldInsightProvider;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionArgument;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionException;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionLayoutBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionResources;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionStructure;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSCommonUseRevisionOrDateBuilder extends CVSOptionBuilder {

    public CVSCommonUseRevisionOrDateBuilder() {
        super(CVSOptionId.COMMON_USE_REVISION_OR_DATE);
    }

    /**
     * Lets a subclass bind the same name-or-date controls to another option id.
     */
    protected CVSCommonUseRevisionOrDateBuilder(CVSOptionId id) {
        super(id);
    }

    public Object clone() {
        // Always builds this class with the default id, so a subclass has to override clone to
        // keep its own type and id, as CVSCommonUseRevisionOrDateBuilder2 does.
        return new CVSCommonUseRevisionOrDateBuilder();
    }

    public int getLayoutRowCount() {
        // Counts the base part plus the name row and the date row that _buildLayout2 ends with
        // nl().
        return 3;
    }

    public boolean isSingleBoolean() {
        return false;
    }

    protected void populate(URL[] contextUrls) {
        _tagFieldInsightProvider.startTagSearch(contextUrls);
    }

    protected void dispose() {
        _tagFieldInsightProvider.stopTagSearch();
    }

    protected void createComponents(CVSOptionResources resources) {

        super.createComponents(resources);

        _revisionNameRadioButton = new JRadioButton();
        _revisionDateRadioButton = new JRadioButton();
        _revisionNameTextField = new CompletionTextField();
        _tagFieldInsightProvider = new CVSTagFieldInsightProvider();
        _revisionDateEditor = new DateEditor();

        ButtonGroup buttonGroup = new ButtonGroup();

        buttonGroup.add(_revisionNameRadioButton);
        buttonGroup.add(_revisionDateRadioButton);

        // Dropping the local reference does not undo the grouping, because adding a button to a
        // ButtonGroup records the group in that button's model.
        buttonGroup = null;

        ResourceUtils.resButton(_revisionNameRadioButton, CVSArb.getString(28));
        ResourceUtils.resButton(_revisionDateRadioButton, CVSArb.getString(29));

        // Name mode is the default, so a fresh builder with no stored values commits
        // REVISION_NAME.
        _revisionNameRadioButton.setSelected(true);
        _revisionNameTextField.getPopupHandler().registerInsightProvider(_tagFieldInsightProvider);
        
        // Reuses the shared popup setup so this field looks the same as the other tag fields.
        CVSCommonUseRevisionBuilder.initializeTagField(_revisionNameTextField);
        _revisionNameTextField.setColumns(15);

    }

    protected void attachListeners(CVSOptionStructure structure) {

        super.attachListeners(structure);

        attachSlaveComponent(_revisionNameRadioButton);
        attachSlaveComponent(_revisionDateRadioButton);
        attachSlaveComponent(_revisionNameTextField);
        attachSlaveComponent(_revisionDateEditor);

        // Runs after all four widgets are attached, so the listeners exist and both inputs match
        // the default name selection straight away.
        attachSlaveComponents();

    }

    protected void buildLayout(CVSOptionLayoutBuilder layoutBuilder, Insets i) {

        _buildLayout1(layoutBuilder, i);
        // The order matters: the base part comes first, then the two choice rows, which a subclass
        // relies on when it appends rows after these.
        _buildLayout2(layoutBuilder, i);

    }
    protected void _buildLayout1(CVSOptionLayoutBuilder layoutBuilder, Insets i) {
        super.buildLayout(layoutBuilder, i);
    }

    protected void _buildLayout2(CVSOptionLayoutBuilder layoutBuilder, Insets i) {

        // Each row follows the same pattern: an indent gap, the radio button, its input, a filler
        // that takes the remaining width, and nl() to end the row.
        layoutBuilder.addHGap();
        layoutBuilder.add(_revisionNameRadioButton, i, 1, false, false);
        layoutBuilder.add(_revisionNameTextField, i, 1, false, false);
        layoutBuilder.addHFiller();
        layoutBuilder.nl();
        layoutBuilder.addHGap();
        layoutBuilder.add(_revisionDateRadioButton, i, 1, false, false);
        layoutBuilder.add(_revisionDateEditor, i, 1, false, false);
        layoutBuilder.addHFiller();
        layoutBuilder.nl();

    }

    protected void setValuesImpl(Map customizerOptions) {

        String revisionName = (String) customizerOptions.get(CVSOptionArgument.REVISION_NAME);

        if (revisionName != null) {
            _revisionNameTextField.setText(revisionName);
        }

        Date revisionDate = (Date) customizerOptions.get(CVSOptionArgument.REVISION_DATE);

        if (revisionDate != null) {
            _revisionDateEditor.setDate(revisionDate);
        }

        // Loading values never changes the radio selection; a stored date with name mode still
        // selected leaves the date editor disabled. This call only re-syncs the enabled state.
        updateSlaveComponentsEnabled();

    }

    protected void validateValuesImpl() throws CVSOptionException {

        // The name is checked only in name mode; in date mode the text field's contents are
        // ignored, even if they contain whitespace.
        if (_revisionNameRadioButton.isSelected() && CVSUtil.hasWhitespace(_revisionNameTextField.getText())) {
            throw new CVSOptionException(CVSArb.getString(3));
        }
        
    }

    protected void commitValuesImpl(Map customizerOptions) {

        // The button group allows at most one selection, so at most one key is written here. A key
        // stored by an earlier commit in the other mode is not removed from the map.
        if (_revisionNameRadioButton.isSelected()) {
            customizerOptions.put(CVSOptionArgument.REVISION_NAME, _revisionNameTextField.getText());
        }

        if (_revisionDateRadioButton.isSelected()) {
            customizerOptions.put(CVSOptionArgument.REVISION_DATE, _revisionDateEditor.getDate());
        }

    }

    protected void updateSlaveComponentEnabled(Component component) {

        // Each input needs both getBooleanState() and its own radio button. For example, with the
        // boolean on and the date button selected, the name field is disabled and the date editor
        // is enabled. Any other component falls back to the base rule.
        if (component == _revisionNameTextField) {
            _revisionNameTextField.setEnabled(getBooleanState() && _revisionNameRadioButton.isSelected());
        }
        else if (component == _revisionDateEditor) {
            _revisionDateEditor.setEnabled(getBooleanState() && _revisionDateRadioButton.isSelected());
        }
        else {
            super.updateSlaveComponentEnabled(component);
        }

    }

    /**
     * Chooses name mode; selected by default.
     */
    private JRadioButton  _revisionNameRadioButton;
    
    /**
     * Chooses date mode; grouped with the name button, so exactly one of the two can be selected.
     */
    private JRadioButton  _revisionDateRadioButton;
    
    private CompletionTextField _revisionNameTextField;

    private CVSTagFieldInsightProvider _tagFieldInsightProvider;

    /**
     * Supplies REVISION_DATE and is enabled only in date mode.
     */
    private DateEditor    _revisionDateEditor;
    
    private void attachSlaveComponents() {
        // Both buttons need a listener, since selecting one deselects the other and each event
        // recalculates both inputs.
        _revisionNameRadioButton.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent ae) {
                updateSlaveComponentsEnabled();
            }
        });
        _revisionDateRadioButton.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent ae) {
                updateSlaveComponentsEnabled();
            }
        });
        updateSlaveComponentsEnabled();
    }

    /**
     * Applies the same rule as updateSlaveComponentEnabled to both inputs at once, and is used
     * after radio changes and after loading values.
     */
    private void updateSlaveComponentsEnabled() {

        _revisionNameTextField.setEnabled(getBooleanState() && _revisionNameRadioButton.isSelected());
        _revisionDateEditor.setEnabled(getBooleanState() && _revisionDateRadioButton.isSelected());

    }

}
