/*
 * Base for a single CVS command option whose default UI is one checkbox labelled from the option
 * resources. The expected sequence is createComponents, then buildLayout, then setValues,
 * validateValues and commitValues, which move the on/off state between the checkbox and a
 * customizer options map keyed by the option id. The subclass hooks setValuesImpl,
 * validateValuesImpl and commitValuesImpl run only while the checkbox reads as selected.
 * attachSlaveComponent keeps a dependent component enabled in step with the checkbox. Before the
 * checkbox exists, setBooleanState does nothing and getBooleanState reports true.
 */
package oracle.jdevimpl.vcs.cvs.options;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.Map;

import javax.swing.JCheckBox;

import oracle.ide.net.URLFileSystem;
import oracle.ide.util.ResourceUtils;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSInternalClientSupport;

public abstract class CVSOptionBuilder implements Cloneable {

    /**
     * Compared by reference at the listener, which works because both sides use this same
     * constant.
     */
    private static final String PROPERTY_BOOLEAN_STATE = "booleanState";

    private final CVSOptionId _id;
    private CVSOptionCategory _category;
    /**
     * Null until createOptionComponent runs.
     */
    private JCheckBox _optionCheckBox;

    protected CVSOptionBuilder(final CVSOptionId id) {
        _id = id;
    } // CVSOptionBuilder(CVSOptionId)
    public CVSOptionId getId() {
        return _id;
    } // getId()

    /**
     * Always throws IllegalStateException, even though the class implements Cloneable.
     */
    public Object clone() {
        throw new IllegalStateException();
    } // clone()

    public boolean isAvailable(final URL[] contextUrls) {
        return true;
    } // isAvailable(URL[])

    public void setCategory(final CVSOptionCategory category) {
        _category = category;
    } // setCategory(CVSOptionCategory)
    public CVSOptionCategory getCategory() {
        return _category;
    } // getCategory()

    public int getLayoutRowCount() {
        return 1;
    } // getLayoutRowCount()
    public Component getFocusComponent() {
        return getOptionComponent();
    } // getFocusComponent()
    public Component getOptionComponent() {
        return _optionCheckBox;
    } // getOptionComponent()

    public boolean isSingleBoolean() {
        return true;
    } // isSingleBoolean()

    /**
     * A missing or disabled checkbox keeps its current state, so setValues cannot switch off a
     * disabled option.
     */
    public void setBooleanState(final boolean state) {
        if (_optionCheckBox == null) return;
        if (!_optionCheckBox.isEnabled()) return;

        _optionCheckBox.setSelected(state);
        // setSelected fires no ActionEvent, so this property change notifies the slave listener;
        // the old value is the negation of the new one so the two always differ and the event is
        // delivered.
        _optionCheckBox.firePropertyChange(PROPERTY_BOOLEAN_STATE, !state, state);
    } // setBooleanState()
    public boolean getBooleanState() {
        // With no checkbox the option counts as on, so its Impl hooks still run.
        return _optionCheckBox != null ? _optionCheckBox.isSelected() : true;
    } // getBooleanState()

    protected void populate(final URL[] contextUrls) {
    } // populate(URL[])
    protected void dispose() {
    } // dispose()

    protected void createComponents(final CVSOptionResources resources) {
        this.createOptionComponent(resources);
    } // createComponents(CVSOptionResources)
    protected void createOptionComponent(final CVSOptionResources resources) {
        _optionCheckBox = new JCheckBox();
        ResourceUtils.resButton(_optionCheckBox, resources.getLabel(getId()));
    } // createOptionComponent(CVSOptionResources)

    protected void disableUnsupportedComponents(final String command) {
    } // disableUnsupportedComponents(String)
    protected void attachListeners(final CVSOptionStructure structure) {
    } // attachListeners(CVSOptionStructure)
    protected void buildLayout(final CVSOptionLayoutBuilder layoutBuilder,
                               final Insets insets) {
        // Options without a component add nothing to the layout, not even a row break.
        if (this.getOptionComponent() == null) return;

        layoutBuilder.add(this.getOptionComponent(), insets,
                          2, false, false);
        this.buildLayoutImpl(layoutBuilder, insets);

        layoutBuilder.addHFiller();
        layoutBuilder.nl();
    } // buildLayout(CVSOptionLayoutBuilder, Insets)
    protected void buildLayoutImpl(final CVSOptionLayoutBuilder layoutBuilder,
                                   final Insets insets) {
        layoutBuilder.addHFillerFixed();
    } // buildLayoutImpl(CVSOptionLayoutBuilder, Insets)

    protected void setValues(final Map customizerOptions) {
        // Only the Boolean.TRUE instance counts as on; a missing key, null, or any other Boolean
        // instance turns the option off.
        this.setBooleanState(customizerOptions.get(this.getId()) == Boolean.TRUE ? true : false);
        if (this.getBooleanState()) this.setValuesImpl(customizerOptions);
    } // setValues(Map)
    protected void validateValues() throws CVSOptionException {
        if (this.getBooleanState()) this.validateValuesImpl();
    } // validateValues()

    protected void commitValues(final Map customizerOptions) {
        // Always writes the Boolean.TRUE or Boolean.FALSE constants, so later identity checks
        // against Boolean.TRUE match.
        customizerOptions.put(this.getId(), this.getBooleanState() ? Boolean.TRUE : Boolean.FALSE);
        if (this.getBooleanState()) this.commitValuesImpl(customizerOptions);
    } // commitValues(Map)

    protected void setValuesImpl(final Map customizerOptions) {
    } // setValuesImpl(Map)
    protected void validateValuesImpl() throws CVSOptionException {
    } // validateValuesImpl()

    protected void commitValuesImpl(final Map customizerOptions) {
    } // commitValuesImpl(Map)

    protected boolean isSupportedOption(final String command, final CVSOptionId id) {
        // With an external client every option counts as supported; only the internal client is
        // checked against its support table.
        return !CVSClient.getInstance().isUsingInternalClient() ||
               CVSInternalClientSupport.isSupportedCommandOption(command, id);
    } // isSupportedOption(String, CVSOptionId)
    protected boolean isSupportedOption(final String command,
                                        final CVSOptionArgument argument) {
        return !CVSClient.getInstance().isUsingInternalClient() ||
               CVSInternalClientSupport.isSupportedCommandOption(command, argument);
    } // isSupportedOption(String, CVSOptionArgument)

    /**
     * Two listeners cover both paths: the action listener handles user clicks, and the property
     * listener handles setBooleanState calls; the final call syncs the initial state.
     */
    protected void attachSlaveComponent(final Component slaveComponent) {
        if (_optionCheckBox == null) return;

        _optionCheckBox.addActionListener(new ActionListener() {
                public final void actionPerformed(final ActionEvent ae) {
                    updateSlaveComponentEnabled(slaveComponent);
                }
            });

        _optionCheckBox.addPropertyChangeListener(new PropertyChangeListener() {
                public final void propertyChange(final PropertyChangeEvent pce) {
                    if (pce.getPropertyName() != PROPERTY_BOOLEAN_STATE) return;
                    updateSlaveComponentEnabled(slaveComponent);
                }
            });

        this.updateSlaveComponentEnabled(slaveComponent);
    } // attachSlaveComponent()

    /**
     * Returns true on the first directory URL; an empty array gives false.
     */
    protected boolean containsDirectoryURLs(final URL[] contextUrls) {
        for (int i = 0; i < contextUrls.length; ++i) {
            if (URLFileSystem.isDirectoryPath(contextUrls[i])) return true;
        }
        return false;
    } // containsDirectoryURLs()

    protected void updateSlaveComponentEnabled(final Component component) {
        component.setEnabled(this.getBooleanState());
    } // updateSlaveComponentEnabled()

}
