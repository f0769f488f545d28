/*
 * Adds a combo box of watch actions (ALL, COMMITS, EDITS, UNEDITS, NONE) to the inherited option
 * component and stores the chosen action under WATCH_ACTION. Each override calls the superclass
 * where shown, then adds its own step for the combo box. The combo box is registered as a slave
 * component, and it is disabled together with the option component when the command does not
 * support WATCH_ACTION. Sorting and display both go through one converter to resource strings.
 */
package oracle.jdevimpl.vcs.cvs.options.builder;

import java.awt.Component;
import java.awt.Insets;
import java.util.Comparator;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

import oracle.ide.controls.SortedComboBoxModel;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionArgument;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionException;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionLayoutBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionResources;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionStructure;
import oracle.jdevimpl.vcs.cvs.options.CVSWatchAction;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSWatchSetWatchActionsBuilder extends CVSOptionBuilder {
    private JComboBox _setWatchActionsComboBox;

    public CVSWatchSetWatchActionsBuilder() {
        super(CVSOptionId.WATCH_SET_WATCH_ACTIONS);
    }

    public Object clone() {
        return new CVSWatchSetWatchActionsBuilder();
    }

    public boolean isSingleBoolean() {
        return false;
    }

    protected void createComponents(CVSOptionResources resources) {
        // Inherited components are built first; this class only adds the combo box after them.
        super.createComponents(resources);

        _setWatchActionsComboBox = new JComboBox();

        SortedComboBoxModel setWatchActionsComboBoxModel = new SortedComboBoxModel();

        // Orders entries by their rendered resource text, the same text the renderer displays.
        setWatchActionsComboBoxModel.setComparator(new Comparator() {
            public final int compare(Object o1, Object o2) {
                o1 = convertWatchActionToRenderedValue(o1);
                o2 = convertWatchActionToRenderedValue(o2);
                return o1.toString().compareTo(o2.toString());
            }
        });

        setWatchActionsComboBoxModel.addElement(CVSWatchAction.ALL);
        setWatchActionsComboBoxModel.addElement(CVSWatchAction.COMMITS);
        setWatchActionsComboBoxModel.addElement(CVSWatchAction.EDITS);
        setWatchActionsComboBoxModel.addElement(CVSWatchAction.UNEDITS);
        setWatchActionsComboBoxModel.addElement(CVSWatchAction.NONE);

        _setWatchActionsComboBox.setModel(setWatchActionsComboBoxModel);
        _setWatchActionsComboBox.setRenderer(new DefaultListCellRenderer() {
            public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                value = convertWatchActionToRenderedValue(value);
                return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
        });
        // ALL is the default, and it stays selected when no stored WATCH_ACTION value exists.
        _setWatchActionsComboBox.setSelectedItem(CVSWatchAction.ALL);
    }

    protected void disableUnsupportedComponents(String command) {
        // If the command does not accept WATCH_ACTION, both the option component and the combo box
        // are disabled, so neither can be edited.
        if (!isSupportedOption(command, CVSOptionArgument.WATCH_ACTION)) {
            getOptionComponent().setEnabled(false);
            _setWatchActionsComboBox.setEnabled(false);
        }
    }

    protected void attachListeners(CVSOptionStructure structure) {
        super.attachListeners(structure);
        // Inherited listeners are attached first, then the combo box is registered through
        // attachSlaveComponent.
        attachSlaveComponent(_setWatchActionsComboBox);
    }

    /**
     * Contributes only the combo box; any other part of the row comes from the superclass.
     */
    protected void buildLayoutImpl(CVSOptionLayoutBuilder layoutBuilder, Insets i) {
        layoutBuilder.add(_setWatchActionsComboBox, i, 1, false, false);
    }

    protected void setValuesImpl(Map customizerOptions) {
        CVSWatchAction watchAction = (CVSWatchAction) customizerOptions.get(CVSOptionArgument.WATCH_ACTION);

        // A null entry keeps the current selection, such as the ALL default.
        if (watchAction != null) {
            _setWatchActionsComboBox.setSelectedItem(watchAction);
        }
    }

    protected void validateValuesImpl() throws CVSOptionException {
    }

    protected void commitValuesImpl(Map customizerOptions) {
        // The superclass commits its values first; then the selected CVSWatchAction object is
        // stored under WATCH_ACTION.
        super.commitValuesImpl(customizerOptions);
        customizerOptions.put(CVSOptionArgument.WATCH_ACTION, _setWatchActionsComboBox.getSelectedItem());
    }

    /**
     * Identity checks map each action to its resource string; after one match o is a String, so no
     * later check applies.
     */
    private String convertWatchActionToRenderedValue(Object o) {
        if (o == null) {
            return null;
        }

        if (o == CVSWatchAction.ALL) {
            o = CVSArb.getString(9);
        }

        if (o == CVSWatchAction.COMMITS) {
            o = CVSArb.getString(10);
        }

        if (o == CVSWatchAction.EDITS) {
            o = CVSArb.getString(11);
        }

        if (o == CVSWatchAction.UNEDITS) {
            o = CVSArb.getString(12);
        }

        if (o == CVSWatchAction.NONE) {
            o = CVSArb.getString(13);
        }

        // Objects other than the five actions fall through and are shown with their own toString.
        return o.toString();
    }
}
