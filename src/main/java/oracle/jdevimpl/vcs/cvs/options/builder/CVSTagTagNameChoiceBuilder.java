/*
 * Builds the same labelled tag-name option as the plain tag builder, but for TAG_TAG_NAME_CHOICE,
 * using a CompletionTextField whose suggestions come from a CVSTagFieldInsightProvider.
 * createComponents must run before populate, which starts a tag search over the context URLs, and
 * dispose stops that search. The value flows through the TAG_NAME map entry: setValuesImpl fills
 * the field, validateValuesImpl rejects names that CVSUtil.hasWhitespace flags, and
 * commitValuesImpl stores the text.
 */
package oracle.jdevimpl.vcs.cvs.options.builder;

import java.awt.Component;
import java.awt.Insets;
import java.net.URL;
import java.util.Map;

import javax.swing.JLabel;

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

public class CVSTagTagNameChoiceBuilder extends CVSOptionBuilder {

    public CVSTagTagNameChoiceBuilder() {
        super(CVSOptionId.TAG_TAG_NAME_CHOICE);
    }

    public Object clone() {
        return new CVSTagTagNameChoiceBuilder();
    }

    public Component getFocusComponent() {
        // Returns the completion field as the focus target; it is null before createComponents
        // runs.
        return _tagNameTextField;
    }

    public boolean isSingleBoolean() {
        return false;
    }

    protected void populate(URL[] contextUrls) {
        // Throws NullPointerException if called before createComponents, since the provider is
        // only made there.
        _tagFieldInsightProvider.startTagSearch(contextUrls);
    }

    protected void dispose() {
        // Stops the search that populate started.
        _tagFieldInsightProvider.stopTagSearch();
    }

    /**
     * Does not call the base createComponents, so only the label and the completion field make up
     * this option.
     */
    protected void createComponents(CVSOptionResources resources) {

        _tagNameLabel = new JLabel();
        _tagNameTextField = new CompletionTextField();
        _tagFieldInsightProvider = new CVSTagFieldInsightProvider();
        
        // Registration links the search started in populate to the suggestions shown in this
        // field's popup.
        _tagNameTextField.getPopupHandler().registerInsightProvider(_tagFieldInsightProvider);

        // Reuses the shared popup setup so this field's suggestions look the same as in the
        // revision builders.
        CVSCommonUseRevisionBuilder.initializeTagField(_tagNameTextField);

        _tagNameTextField.setColumns(15);

        // The label text comes from the resources entry for this builder's id, and resLabel links
        // the label to the field.
        ResourceUtils.resLabel(_tagNameLabel, _tagNameTextField, resources.getLabel(getId()));

    }

    /**
     * No listeners are attached, and the base implementation is skipped.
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

        // Stores the text as typed, whether it was typed in full or picked from a suggestion.
        customizerOptions.put(CVSOptionArgument.TAG_NAME, _tagNameTextField.getText());

    }

    private JLabel                  _tagNameLabel;

    private CompletionTextField     _tagNameTextField;

    /**
     * Supplies completion suggestions; its search runs between populate and dispose.
     */
    private CVSTagFieldInsightProvider _tagFieldInsightProvider;

}
