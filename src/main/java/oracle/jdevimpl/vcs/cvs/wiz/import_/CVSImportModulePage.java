/*
 * Builds the import wizard page where the user picks the target connection, the module name and
 * the import comment. The UI is set up through the resource picker and wrapped in a hint
 * container. populatePage fills it from the wizard's property map and, when no module name is
 * stored, falls back to a name derived from the selected project or workspace. validatePage
 * rejects names that the shared module-page check refuses, and applyPage writes all three values
 * back for the committer.
 */
package oracle.jdevimpl.vcs.cvs.wiz.import_;

import java.awt.Component;
import java.util.Map;

import javax.swing.JComponent;

import oracle.ide.Context;
import oracle.ide.model.Locatable;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.util.VCSContextUtils;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.control.CVSHintContainer;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.ui.CVSImportModulePageUI;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardValidationException;
import oracle.jdevimpl.vcs.cvs.wiz.shared.CVSAbstractModulePage;

/**
 * Import wizard page prompting the user for the connection to import to,
 * the module name and a comment.
 */
public final class CVSImportModulePage
extends CVSWizardPage
implements CVSImportModelKey
{
    private JComponent        _panel;
    private CVSImportModulePageUI _ui;

    /**
     * Runs before createPanel; _panel stays null until createPanel wraps the UI.
     */
    private void initFields()
    {
        _panel            = null;
        _ui               = new CVSImportModulePageUI();
    }

    CVSImportModulePage()
    {
        initFields();

        createPanel();
    }

    protected void createPanel()
    {
        CVSResourcePicker.getPicker(getClass()).start(_ui);

        final String hint = CVSArb.getString(629);

        _panel = new CVSHintContainer(hint, _ui);

        // Initialize the combo's contents after the picker has had a chance
        // to update the UI.
        CVSAbstractModulePage.Util.initializeConnectionComboBox(_ui.getConnectionNameCombo());
    }

    public Component getFocusComponent()
    {
        return _ui.getConnectionNameCombo();
    }

    public String getHelpTopic()
    {
        return "f1_cvsimpwmodule_html"; // NOI18N
    }

    public JComponent getPanel()
    {
        return _panel;
    }

    public String getLabel()
    {
        return CVSArb.getString(624);
    }

    public Object[] getPropertyKeys()
    {
        return new Object[] {
            KEY_IMPORT_CONNECTION_NAME,
            KEY_IMPORT_MODULE_NAME,
            KEY_IMPORT_COMMENTS
        };
    }

    public void populatePage(final Map props)
    {
        // Only a name found in the connection list is selected; an unknown or missing name leaves
        // the combo's current selection.
        Object value = props.get(KEY_IMPORT_CONNECTION_NAME);
        CVSConnectionListData list = CVSConnectionNodes.getConnectionListAPI();
        if (value != null &&
            list != null &&
            list.hasConnection(value.toString()))
        {
            // have a connection context
            CVSAbstractModulePage.Util.setComboItem(_ui.getConnectionNameCombo(), value);
        }

        // A null comment leaves the field's current text as it is.
        value = props.get(KEY_IMPORT_COMMENTS);
        if (value != null)
        {
            _ui.getCommentsField().setText(value.toString());
        }
        // A missing or empty module name both fall back to a name taken from the IDE selection.
        value = props.get(KEY_IMPORT_MODULE_NAME);
        if (value != null && !value.equals(""))
        {
            _ui.getModuleField().setText((String)value);
        }
        else
        {
            initModuleItemFromContext();
        }
    }

    public void validatePage()
    throws CVSWizardException
    {
        // The text is checked for null before the shared validity test, and a rejected name throws
        // CVSWizardValidationException.
        Object o = _ui.getModuleField().getText();
        if (o != null && CVSAbstractModulePage.Util.isValidModuleName(o.toString()))
        {
            return;
        }
        else
        {
            throw new CVSWizardValidationException(CVSArb.getString(635));
        }
    }

    public void applyPage(final Map props)
    {
        // The selected item is stored as an Object; the committer and the options page read it
        // back by converting or casting it to a string.
        props.put(KEY_IMPORT_CONNECTION_NAME,
                  _ui.getConnectionNameCombo().getSelectedItem());
        props.put(KEY_IMPORT_MODULE_NAME,
                  _ui.getModuleField().getText());
        props.put(KEY_IMPORT_COMMENTS, _ui.getCommentsField().getText());
    }

    /**
     * Leaves the field unchanged when there is no context, or when none of the selected items that
     * pass the client's URL filter is a project or workspace.
     */
    private void initModuleItemFromContext()
    {
        final Context context = getContext();
        if (context == null)
        {
            return;
        }
        Locatable[] selection =
            VCSContextUtils.getContextLocatables(context,
                                                 CVSClient.getInstance().getURLFilter());
        Object node = null;
        for (int i = 0; i < selection.length; i++)
        {
            // use the first selected project or workspace
            if (selection[i] instanceof Project ||
                selection[i] instanceof Workspace)
            {
                node = selection[i];
                break;
            }
        }
        if (node == null)
        {
            return;
        }
        String moduleName =
            URLFileSystem.getFileName(((Locatable)node).getURL());
        // Only the last extension is dropped: "MyApp.jws" becomes "MyApp", "a.b.c" becomes "a.b",
        // and a name without a dot is used whole.
        int i = moduleName.lastIndexOf('.');
        _ui.getModuleField().setText((i < 0 ?
                                      moduleName :
                                      moduleName.substring(0, i)));
    }
}
