/*
 * Lets the user pick one watch command (ON, OFF, ADD or REMOVE) from a labelled combo box and
 * passes it through the customizer options map. createComponents must run before the other
 * methods, because they all use the combo box it creates. setValuesImpl copies the WATCH_COMMAND
 * entry into the selection, and commitValuesImpl writes the selection back under the same key. A
 * single converter turns each command into its resource string, and both the sort order and the
 * displayed text use it, so the list is ordered by what the user sees.
 */
package oracle.jdevimpl.vcs.cvs.options.builder;

import java.awt.Component;
import java.awt.Insets;
import java.util.Comparator;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;

import oracle.ide.controls.SortedComboBoxModel;
import oracle.ide.util.ResourceUtils;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionArgument;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionException;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionLayoutBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionResources;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionStructure;
import oracle.jdevimpl.vcs.cvs.options.CVSWatchCommand;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSWatchCommandTypeBuilder extends CVSOptionBuilder {
    /**
     * Label and combo box built in createComponents; both stay null until it runs.
     */
    private JLabel _commandTypeLabel;
    private JComboBox _commandTypeComboBox;

    public CVSWatchCommandTypeBuilder() {
        super(CVSOptionId.WATCH_COMMAND_TYPE);
    }

    public Object clone() {
        // Returns a new builder without copying any fields, so the copy needs its own
        // createComponents call.
        return new CVSWatchCommandTypeBuilder();
    }

    public Component getFocusComponent() {
        return _commandTypeComboBox;
    }

    /**
     * Returns false: this option is a choice between commands, not a single on/off flag.
     */
    public boolean isSingleBoolean() {
        return false;
    }

    protected void createComponents(CVSOptionResources resources) {
        _commandTypeLabel = new JLabel();
        _commandTypeComboBox = new JComboBox();

        SortedComboBoxModel commandTypeComboBoxModel = new SortedComboBoxModel();

        // Sorts entries by their rendered text rather than by the enum objects, so the order
        // follows the localized strings.
        commandTypeComboBoxModel.setComparator(new Comparator() {
            public final int compare(Object o1, Object o2) {
                o1 = convertWatchCommandToRenderedValue(o1);
                o2 = convertWatchCommandToRenderedValue(o2);
                return o1.toString().compareTo(o2.toString());
            }
        });

        commandTypeComboBoxModel.addElement(CVSWatchCommand.ON);
        commandTypeComboBoxModel.addElement(CVSWatchCommand.OFF);
        commandTypeComboBoxModel.addElement(CVSWatchCommand.ADD);
        commandTypeComboBoxModel.addElement(CVSWatchCommand.REMOVE);

        _commandTypeComboBox.setModel(commandTypeComboBoxModel);
        _commandTypeComboBox.setRenderer(new DefaultListCellRenderer() {
            public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                value = convertWatchCommandToRenderedValue(value);
                return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
        });
        // ADD is the default selection, and it stays selected when setValuesImpl finds no stored
        // command.
        _commandTypeComboBox.setSelectedItem(CVSWatchCommand.ADD);

        // Ties the label to the combo box and takes the label text from the resources for this
        // option id.
        ResourceUtils.resLabel(_commandTypeLabel, _commandTypeComboBox, resources.getLabel(getId()));
    }

    /**
     * Left empty because no other option reacts to the choice of command.
     */
    protected void attachListeners(CVSOptionStructure structure) {
    }

    /**
     * Places the label and the combo box on one row, followed by a horizontal filler and nl().
     */
    protected void buildLayout(CVSOptionLayoutBuilder layoutBuilder, Insets i) {
        layoutBuilder.add(_commandTypeLabel, i, 2, false, false);
        layoutBuilder.add(_commandTypeComboBox, i, 1, false, false);
        layoutBuilder.addHFiller();
        layoutBuilder.nl();
    }

    protected void setValuesImpl(Map customizerOptions) {
        CVSWatchCommand commandType = (CVSWatchCommand) customizerOptions.get(CVSOptionArgument.WATCH_COMMAND);

        // A missing WATCH_COMMAND entry leaves the current selection unchanged, for example the
        // ADD default.
        if (commandType != null) {
            _commandTypeComboBox.setSelectedItem(commandType);
        }
    }

    protected void validateValuesImpl() throws CVSOptionException {
    }

    protected void commitValuesImpl(Map customizerOptions) {
        // Stores the selected CVSWatchCommand object itself, not its displayed string.
        customizerOptions.put(CVSOptionArgument.WATCH_COMMAND, _commandTypeComboBox.getSelectedItem());
    }

    /**
     * Returns null for null input; any object other than the four commands is shown using its own
     * toString.
     */
    private String convertWatchCommandToRenderedValue(Object o) {
        if (o == null) {
            return null;
        }

        // These checks compare by identity; once o has become a String, none of the later checks
        // match, so at most one replacement happens.
        if (o == CVSWatchCommand.ON) {
            o = CVSArb.getString(7);
        }

        if (o == CVSWatchCommand.OFF) {
            o = CVSArb.getString(8);
        }

        if (o == CVSWatchCommand.ADD) {
            o = CVSArb.getString(5);
        }

        if (o == CVSWatchCommand.REMOVE) {
            o = CVSArb.getString(6);
        }

        return o.toString();
    }
}
