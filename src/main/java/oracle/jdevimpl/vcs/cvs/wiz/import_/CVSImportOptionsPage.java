/*
 * Builds the import wizard page holding two check boxes: one for passing -d to the import, and one
 * for the KEY_IMPORT_DO_CHECKOUT flag. The -d box is disabled when the CVS client cannot take that
 * option. populatePage also disables it unless the chosen connection is local, after merging the
 * stored values over built-in defaults. applyPage stores the checkout choice on every call but
 * stores the timestamp choice only when -d can be used, and the committer reads it to decide on
 * -d.
 */
package oracle.jdevimpl.vcs.cvs.wiz.import_;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSInternalClientSupport;
import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.control.CVSHintContainer;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.ui.CVSImportOptionsPageUI;
import oracle.jdevimpl.vcs.cvs.ui.CVSImportOptionsUI;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;

/**
 * Import wizard page prompting the user for some settings related to the
 * module import.
 */
public final class CVSImportOptionsPage
extends CVSWizardPage
implements CVSImportModelKey
{
    private JComponent             _panel;
    private CVSImportOptionsPageUI _ui;
    private CVSImportOptionsUI     _optionsUI;

    private void initFields()
    {
        _panel     = null;
        _ui        = new CVSImportOptionsPageUI();
        _optionsUI = new CVSImportOptionsUI();
    }

    CVSImportOptionsPage()
    {
        initFields();

        createPanel();
    }

    /**
     * Both UIs are started through the picker; the page UI's options panel is then emptied and
     * given the options UI as its only, centred child.
     */
    private void createPanel()
    {
        CVSResourcePicker.getPicker(getClass()).start(_ui);
        CVSResourcePicker.getPicker(getClass()).start(_optionsUI);

        _ui.getOptionsPanel().removeAll();
        _ui.getOptionsPanel().setLayout(new BorderLayout());
        _ui.getOptionsPanel().add(_optionsUI, BorderLayout.CENTER);

        // This covers the client limitation once at construction; populatePage changes the enabled
        // state only when the option is supported.
        if (!isUseTimestampSupported())
        {
            _optionsUI.getUseTimestampCheckBox().setEnabled(false);
        }

        final String hint = CVSArb.getString(630);

        _panel = new CVSHintContainer(hint, _ui);
    }

    public String getHelpTopic()
    {
        return "f1_cvsimpwoptions_html"; // NOI18N
    }

    public JComponent getPanel()
    {
        return _panel;
    }

    public Component getFocusComponent()
    {
        // When the client cannot take -d, the timestamp box stays disabled, so focus goes to the
        // checkout box instead.
        return isUseTimestampSupported() ? _optionsUI.getUseTimestampCheckBox() : _optionsUI.getDoCheckoutCheckBox();
    }

    public String getLabel()
    {
        return CVSArb.getString(625);
    }

    public Object[] getPropertyKeys()
    {
        List options = new ArrayList();
        options.add(KEY_IMPORT_USE_TIMESTAMP);
        options.add(KEY_IMPORT_DO_CHECKOUT);
        return options.toArray();
    }

    public void populatePage(Map props)
    {
        // Stored values override the defaults in the copy, and the local props now refers to that
        // copy, so the caller's map is not changed. With an empty map, the checkout box ends up
        // selected because its default is TRUE.
        Map defaults = createDefaultOptionsValues();
        defaults.putAll(props);
        props = defaults;

        if (props.containsKey(KEY_IMPORT_DO_CHECKOUT))
        {
            _optionsUI.getDoCheckoutCheckBox().setSelected(((Boolean)props.get(KEY_IMPORT_DO_CHECKOUT)).booleanValue());
        }

        if (isUseTimestampSupported())
        {
            // Depends on the connection chosen on the module page, so revisiting after changing
            // the connection updates both the selection and the enabled state.
            boolean use_ts_enabled = isUseTimestampEnabled(props);

            if (props.containsKey(KEY_IMPORT_USE_TIMESTAMP))
            {
                // A stored TRUE is shown unchecked when the connection is not local; with no
                // stored value, the box keeps its current state.
                _optionsUI.getUseTimestampCheckBox().setSelected(((Boolean)props.get(KEY_IMPORT_USE_TIMESTAMP)).booleanValue() && use_ts_enabled);
            }

            _optionsUI.getUseTimestampCheckBox().setEnabled(use_ts_enabled);
        }
    }

    public void validatePage()
    throws CVSWizardException
    {
    }

    public void applyPage(final Map props)
    {
        // When -d cannot be used, the key is not written, so any value already in the map stays.
        if (isUseTimestampSupported() && isUseTimestampEnabled(props))
        {
            props.put(KEY_IMPORT_USE_TIMESTAMP,
                      new Boolean(_optionsUI.getUseTimestampCheckBox().isSelected()));
        }

        props.put(KEY_IMPORT_DO_CHECKOUT,
                  new Boolean(_optionsUI.getDoCheckoutCheckBox().isSelected()));
    }

    // Timestamps are enabled for local connections only.
    private final boolean isUseTimestampEnabled(final Map props)
    {
        String connection = (String)props.get(KEY_IMPORT_CONNECTION_NAME);
        if (connection == null)
        {
            return false;
        }
        CVSConnectionListData list = CVSConnectionNodes.getConnectionListAPI();
        // Returns false when the connection has no root. Otherwise the parsed root decides: a
        // local-access root enables -d and any other does not.
        String root = list.getConnectionRoot(connection);
        if (root == null)
        {
            return false;
        }
        return (new CVSRootString(root)).isAccessLocal();
    }

    /**
     * Returns a fresh mutable map on each call so populatePage can merge into it. Only
     * KEY_IMPORT_DO_CHECKOUT gets a default (TRUE); the use-timestamp key has none.
     */
    protected Map createDefaultOptionsValues()
    {
        Map defaultOptionValues = new HashMap();
        defaultOptionValues.put(KEY_IMPORT_DO_CHECKOUT, Boolean.TRUE);
        return defaultOptionValues;
    }

    /**
     * With the external client, -d is always treated as supported.
     */
    private boolean isUseTimestampSupported()
    {
        // The internal client supports "import -d" only if it reports
        // the option as supported.
        return (!CVSClient.getInstance().isUsingInternalClient() ||
                CVSInternalClientSupport.isSupportedCommandOption("import", 'd'));
    }
}
