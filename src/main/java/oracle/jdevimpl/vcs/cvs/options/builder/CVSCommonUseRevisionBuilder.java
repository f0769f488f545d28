/*
 * Adds a revision-name text field with tag completion to the COMMON_USE_REVISION option.
 * createComponents builds the field and registers a CVSTagFieldInsightProvider with its popup.
 * populate then starts a tag search over the context URLs and dispose stops it, so populate and
 * dispose need createComponents to have run first. setValuesImpl loads REVISION_NAME from the
 * options map, validateValuesImpl rejects text that CVSUtil.hasWhitespace flags, and
 * commitValuesImpl writes the text back under the same key.
 */
package oracle.jdevimpl.vcs.cvs.options.builder;

import java.awt.Insets;
import java.net.URL;
import java.util.Map;

import javax.swing.UIManager;

import oracle.javatools.controls.completionfield.CompletionPopupHandler;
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

public class CVSCommonUseRevisionBuilder extends CVSOptionBuilder {

    public CVSCommonUseRevisionBuilder() {
        super(CVSOptionId.COMMON_USE_REVISION);
    }

    public Object clone() {
        return new CVSCommonUseRevisionBuilder();
    }

    public boolean isSingleBoolean() {
        return false;
    }

    /**
     * Initializes properties on a tag field.
     */
    static void initializeTagField(CompletionTextField textField) {

        // The other tag-field builders in this package also call this, so their completion popups
        // match: tooltip-coloured background, a popup as wide as the field and aligned with it,
        // and five visible rows.
        CompletionPopupHandler popupHandler = textField.getPopupHandler();
        popupHandler.setCompletionBackground(UIManager.getColor("ToolTip.background"));
        popupHandler.setWidthOfField(true);
        popupHandler.setWidthConstrained(true);
        popupHandler.setAlignWithField(true);
        popupHandler.setVisibleRowCount(5);

    }

    protected void populate(URL[] contextUrls) {
        // Uses the provider made in createComponents; calling this before createComponents throws
        // NullPointerException.
        _tagFieldInsightProvider.startTagSearch(contextUrls);
    }

    protected void dispose() {
        _tagFieldInsightProvider.stopTagSearch();
    }

    protected void createComponents(CVSOptionResources resources) {

        // The base components are created first, and this builder only appends the text field and
        // its provider.
        super.createComponents(resources);

        _revisionNameTextField = new CompletionTextField();
        _tagFieldInsightProvider = new CVSTagFieldInsightProvider();
        // Registration links the search started in populate to the suggestions shown in this
        // field's popup.
        _revisionNameTextField.getPopupHandler().registerInsightProvider(_tagFieldInsightProvider);

        initializeTagField(_revisionNameTextField);
        // Fifteen columns sets the field's preferred width.
        _revisionNameTextField.setColumns(15);

    }

    protected void attachListeners(CVSOptionStructure structure) {

        super.attachListeners(structure);

        attachSlaveComponent(_revisionNameTextField);

    }

    protected void buildLayoutImpl(CVSOptionLayoutBuilder layoutBuilder, Insets i) {

        layoutBuilder.add(_revisionNameTextField, i, 1, false, false);

    }

    protected void setValuesImpl(Map customizerOptions) {

        String revisionName = (String) customizerOptions.get(CVSOptionArgument.REVISION_NAME);

        // A missing key leaves the field's current text untouched rather than clearing it.
        if (revisionName != null) {
            _revisionNameTextField.setText(revisionName);
        }

    }

    protected void validateValuesImpl() throws CVSOptionException {

        // Any whitespace in the name, or an empty name, fails validation with resource message 3.
        if (CVSUtil.hasWhitespace(_revisionNameTextField.getText())) {
            throw new CVSOptionException(CVSArb.getString(3));
        }
        
    }

    protected void commitValuesImpl(Map customizerOptions) {

        // The text is stored as typed, with no trimming.
        customizerOptions.put(CVSOptionArgument.REVISION_NAME, _revisionNameTextField.getText());

    }
    
    /**
     * Holds the revision or tag name the user types; it is null until createComponents runs.
     */
    private CompletionTextField     _revisionNameTextField;
    
    /**
     * Supplies completion suggestions; its search runs between populate and dispose.
     */
    private CVSTagFieldInsightProvider _tagFieldInsightProvider;

}
