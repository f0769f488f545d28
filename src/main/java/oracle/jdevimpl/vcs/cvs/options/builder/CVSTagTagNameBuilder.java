/*
 * Builds a labelled plain text field for TAG_TAG_NAME, with no completion. It does not call the
 * base createComponents or attachListeners, so the option consists only of the label and the
 * field. The value moves between the field and the TAG_NAME entry of the options map:
 * setValuesImpl fills the field, validateValuesImpl rejects names that CVSUtil.hasWhitespace
 * flags, and commitValuesImpl stores the text.
 */
package oracle.jdevimpl.vcs.cvs.options.builder;

import java.awt.Component;
import java.awt.Insets;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionArgument;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionException;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionLayoutBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionResources;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionStructure;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSTagTagNameBuilder extends CVSOptionBuilder {

    public CVSTagTagNameBuilder() {
        super(CVSOptionId.TAG_TAG_NAME);
    }

    public Object clone() {
        return new CVSTagTagNameBuilder();
    }

    public Component getFocusComponent() {
        // Returns the text field as the focus target; it is null before createComponents runs.
        return _tagNameTextField;
    }

    public boolean isSingleBoolean() {
        return false;
    }

    protected void createComponents(CVSOptionResources resources) {
        
        _tagNameLabel = new JLabel();
        _tagNameTextField = new JTextField();

        _tagNameTextField.setColumns(15);

        // The label text comes from the resources entry for this builder's id, and resLabel links
        // the label to the text field.
        ResourceUtils.resLabel(_tagNameLabel, _tagNameTextField, resources.getLabel(getId()));

    }

    /**
     * Attaches no listeners and skips the base implementation, since the components here are only
     * the label and the field.
     */
    protected void attachListeners(CVSOptionStructure structure) {
    }

    protected void buildLayout(CVSOptionLayoutBuilder layoutBuilder, Insets i) {

        // One row: the label, then the field, then a filler and nl() to end the row.
        layoutBuilder.add(_tagNameLabel, i, 2, false, false);
        layoutBuilder.add(_tagNameTextField, i, 1, false, false);
        layoutBuilder.addHFiller();
        layoutBuilder.nl();

    }

    protected void setValuesImpl(Map customizerOptions) {

        String tagName = (String) customizerOptions.get(CVSOptionArgument.TAG_NAME);

        // A missing key keeps the field's current text.
        if (tagName != null) {
            _tagNameTextField.setText(tagName);
        }

    }

    protected void validateValuesImpl() throws CVSOptionException {

        // Any whitespace in the tag name or an empty tag name fails with resource message 4.
        if (CVSUtil.hasWhitespace(_tagNameTextField.getText())) {
            throw new CVSOptionException(CVSArb.getString(4));
        }

    }

    protected void commitValuesImpl(Map customizerOptions) {

        // The text is stored as typed, with no trimming.
        customizerOptions.put(CVSOptionArgument.TAG_NAME, _tagNameTextField.getText());

    }

    private JLabel          _tagNameLabel;

    /**
     * Holds the tag name and is the only input this option offers.
     */
    private JTextField      _tagNameTextField;

}
