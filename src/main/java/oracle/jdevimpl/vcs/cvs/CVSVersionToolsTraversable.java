/*
 * Preference page for CVS version tools that copies a property map into the UI and reads it back.
 * It covers the commit dialog choice, one of three string values, and the incoming-changes refresh
 * timer. The timer is stored in seconds but shown as a quantity in minutes or hours.
 * getPropertyPage builds the UI lazily, and setProperties and getProperties use that UI directly,
 * so the page must be requested first.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.vcs.spi.VCSPropertyTraversable;
import oracle.jdevimpl.vcs.cvs.ui.CVSVersionToolsTraversableUI;

public class CVSVersionToolsTraversable
    extends VCSPropertyTraversable implements CVSPropertyKey {

    /**
     * Unit codes that choose between 60 and 3600 seconds per displayed unit.
     */
    private static final int TIMEOUT_SCALE_MINUTES = 1;
    private static final int TIMEOUT_SCALE_HOURS   = 2;

    private static final String PERSIST_CLIENT_PROPERTY = "persistenceValue";

    private CVSVersionToolsTraversableUI    _customizerUI;


    public CVSVersionToolsTraversable() {
        super();
        setHelpID("f1_cvspreferencesversiontools_html");
    }


    /**
     * Empty: missing values are supplied by the fallbacks in setProperties and getProperties.
     */
    public static final Map createDefaultProperties() {
        HashMap properties = new HashMap();
        return properties;
    }


    protected String getDataKey() {
        return "cvs_version_tool_properties";
    }


    protected Component getPropertyPage() {
        // The UI is built on first request and reused afterwards.
        if ( _customizerUI == null ) {
            createComponent();
        }
        return _customizerUI;
    }


    protected void setProperties(Map m) {

        // Commit dialog preference.
        String value = (String)m.get("changelist_commit_dialog");
        // A missing preference falls back to the comments mode. Each button is selected only when
        // its value matches exactly, so an unrecognized value leaves all three unselected.
        if (value == null) {
            value = "changelist_commit_dialog_comments";
        }
        // Set commit dialog always updated state.
        _customizerUI.getCommitDialogAlways().setSelected(
            "changelist_commit_dialog_always".equals(value));

        _customizerUI.getCommitDialogComments().setSelected(
            "changelist_commit_dialog_comments".equals(value));

        // Set commit dialog never updated state.
        _customizerUI.getCommitDialogNever().setSelected(
            "changelist_commit_dialog_never".equals(value));

        // Incoming changes timeout refresh value.
        Integer timer = (Integer)m.get("changelist_timer");
        if ( timer == null ) {
            // Default timer, in seconds, taken from CVSPropertyKey.
            timer = (Integer)DEF_PROPERTY_CHANGELIST_TIMER;
        }

        // Parse the timer integer value into the GUI
        // using the correct time units.
        int seconds = timer.intValue();
        // 7200 seconds gives hours with quantity 2, 5400 gives minutes with 90, and 90 gives
        // minutes with 1, the remainder truncated.
        int scale = calculateTimeoutScale(seconds);
        _customizerUI.getIncomingChangesTimerQuantity().setNumber(
            new Integer(calculateTimeoutQuantity(seconds, scale)));

        if (scale == TIMEOUT_SCALE_HOURS) {
            _customizerUI.getIncomingChangesTimerHours().setSelected(true);
        }

        if (scale == TIMEOUT_SCALE_MINUTES) {
            _customizerUI.getIncomingChangesTimerMinutes().setSelected(true);
        }
    }


    protected Map getProperties() {
        Map m = new HashMap();

        // Commit dialog preference.
        String value;
        // Always is checked before never; neither selected saves the comments mode.
        if (_customizerUI.getCommitDialogAlways().isSelected()) {
            value = "changelist_commit_dialog_always";
        } else if (_customizerUI.getCommitDialogNever().isSelected()) {
            value = "changelist_commit_dialog_never";
        } else {
            value = "changelist_commit_dialog_comments";
        }
        m.put("changelist_commit_dialog", value);

        // Incoming changes timeout refresh value.
        // Minutes are the unit unless hours is selected.
        int scale = TIMEOUT_SCALE_MINUTES;

        if (_customizerUI.getIncomingChangesTimerHours().isSelected()) {
            scale = TIMEOUT_SCALE_HOURS;
        }
        Integer quantity =
            (Integer)_customizerUI.getIncomingChangesTimerQuantity()
            .getNumber();

        // An empty quantity field stores the default timer; otherwise 3 with hours selected stores
        // 10800.
        Integer timerValue = (quantity != null) ?
            new Integer(calculateTimeoutSeconds(quantity.intValue(), scale)) :
            DEF_PROPERTY_CHANGELIST_TIMER;

        m.put("changelist_timer", timerValue);

        return m;
    }


    protected void validateProperties() throws TraversalException {
        // Nothing to validate.
    }


    ////////////////////////////////////////////////////////////
    //
    // Private Methods
    //
    ////////////////////////////////////////////////////////////


    private Component createComponent() {
        _customizerUI = new CVSVersionToolsTraversableUI();

        // The quantity field is set to 10 columns, unsigned input and the Integer data type before
        // the resource picker is started on the UI.
        _customizerUI.getIncomingChangesTimerQuantity().setColumns(10);
        _customizerUI.getIncomingChangesTimerQuantity().setDecimal(true);
        _customizerUI.getIncomingChangesTimerQuantity().setSigned(false);

        // The Integer class is loaded by name once and cached.
        _customizerUI.getIncomingChangesTimerQuantity().setDataType(
                        integerClass==null
                            ? (integerClass=classForName("java.lang.Integer"))
                            : integerClass);

        CVSResourcePicker.getPicker(this).start(_customizerUI);
        return _customizerUI;
    }

    private static Class integerClass;
    /**
     * A missing class is rethrown as NoClassDefFoundError.
     */
    static Class classForName(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private int calculateTimeoutScale(int seconds) {
        // Hours are used only for a positive whole number of hours; zero and everything else show
        // as minutes.
        return (seconds > 0 && seconds % 3600 == 0) ?
            TIMEOUT_SCALE_HOURS : TIMEOUT_SCALE_MINUTES;
    }

    private int calculateTimeoutQuantity(int seconds, int scale) {
        return (scale == TIMEOUT_SCALE_HOURS) ?
            seconds / 3600 : seconds / 60;
    }

    /**
     * Plain int multiplication, so more than 596523 hours wraps around.
     */
    private int calculateTimeoutSeconds(int quantity, int scale) {
        return (scale == TIMEOUT_SCALE_HOURS) ?
            quantity * 3600 : quantity * 60;
    }

}
