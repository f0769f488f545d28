package oracle.jdevimpl.vcs.cvs.wiz.import_;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.javatools.dialogs.MessageDialog;
import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.util.FilterPanel;

/**
 * The panel of the filters page's "New..." button: one file name pattern, which cvs import takes
 * as an -I argument, so it may hold no space and no path separator.
 */
public class CVSImportCreateFilterPanel
extends JPanel
implements FilterPanel.FilterCreator
{
    private final JTextField _patternField = new JTextField(20);

    public CVSImportCreateFilterPanel()
    {
        super(new BorderLayout(0, 4));
        setName("CVSImportFiltersPageUI");

        JLabel label = new JLabel();
        label.setName("ListEditorLabel");
        label.setLabelFor(_patternField);

        add(label, BorderLayout.NORTH);
        add(_patternField, BorderLayout.CENTER);
        CVSResourcePicker.getPicker(getClass()).start(this);
    }

    /**
     * Null, after telling the user, when the pattern is not valid.
     */
    public String getFilterPattern()
    {
        String pattern = _patternField.getText().trim();

        if (pattern.equals("") || pattern.indexOf(' ') >= 0 || pattern.indexOf('/') >= 0)
        {
            MessageDialog.error(this, CVSArb.getString(638), CVSArb.getString(637), null);
            return null;
        }
        return pattern;
    }
}
