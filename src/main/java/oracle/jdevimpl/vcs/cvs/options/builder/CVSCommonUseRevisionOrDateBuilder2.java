/*
 * Extends the revision-or-date option with a force-match check box, and binds it to
 * COMMON_USE_REVISION_OR_DATE_AND_FORCE through the parent's protected constructor. Each step
 * calls the parent first and then handles the check box: creating it, attaching it, adding a
 * fourth layout row, and loading and storing FORCE_MATCH.
 */
package oracle.jdevimpl.vcs.cvs.options.builder;

import java.awt.Insets;
import java.util.Map;

import javax.swing.JCheckBox;

import oracle.ide.util.ResourceUtils;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionArgument;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionLayoutBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionResources;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionStructure;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSCommonUseRevisionOrDateBuilder2 extends CVSCommonUseRevisionOrDateBuilder {

    public CVSCommonUseRevisionOrDateBuilder2() {
        super(CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE);
    }

    public Object clone() {
        return new CVSCommonUseRevisionOrDateBuilder2();
    }

    public int getLayoutRowCount() {
        // The parent's three rows plus the check-box row.
        return 4;
    }

    public boolean isSingleBoolean() {
        return false;
    }

    protected void createComponents(CVSOptionResources resources) {

        super.createComponents(resources);

        _forceMatchCheckBox = new JCheckBox();
        
        ResourceUtils.resButton(_forceMatchCheckBox, CVSArb.getString(30));

    }

    protected void attachListeners(CVSOptionStructure structure) {

        super.attachListeners(structure);

        attachSlaveComponent(_forceMatchCheckBox);

    }

    protected void buildLayout(CVSOptionLayoutBuilder layoutBuilder, Insets i) {

        // Reuses the parent's two layout halves unchanged, then appends the check-box row below
        // the date row.
        _buildLayout1(layoutBuilder, i);
        _buildLayout2(layoutBuilder, i);

        layoutBuilder.addHGap();
        // Keeps only the left and right insets of i, so no vertical padding is added above or
        // below the check box.
        layoutBuilder.add(_forceMatchCheckBox, new Insets(0, i.left, 0, i.right),
            2, false, false);
        layoutBuilder.addHFiller();
        layoutBuilder.nl();

    }

    protected void setValuesImpl(Map customizerOptions) {

        super.setValuesImpl(customizerOptions);

        Boolean forceMatch = (Boolean) customizerOptions.get(CVSOptionArgument.FORCE_MATCH);

        // A missing key leaves the check box as it was.
        if (forceMatch != null) {
            _forceMatchCheckBox.setSelected(forceMatch.booleanValue());
        }

    }

    protected void commitValuesImpl(Map customizerOptions) {

        super.commitValuesImpl(customizerOptions);

        // Written on every commit, unlike the parent's name and date keys, so after any commit the
        // map holds TRUE or FALSE.
        customizerOptions.put(CVSOptionArgument.FORCE_MATCH, _forceMatchCheckBox.isSelected() ? Boolean.TRUE : Boolean.FALSE);

    }

    private JCheckBox _forceMatchCheckBox;

}
