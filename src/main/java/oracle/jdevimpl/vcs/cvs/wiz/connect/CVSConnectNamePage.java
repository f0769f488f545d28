package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.awt.Component;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComponent;

import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.control.CVSHintContainer;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionDetailsKey;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.ui.CVSConnectNamePageUI;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;

/**
 * CVS connection wizard name entry page.  This page allows the entry of a name
 * for the created connection.  If no name is entered when the wizard is
 * committed, then the name of the connection will be set to the same value as
 * the entered root.
 */
public class CVSConnectNamePage
extends CVSWizardPage
implements Observer, CVSConnectModelKey
{
    /**
     * Resets every field; the constructor then assigns the values it was given.
     */
    private void initialize()
    {
        _panel       = null;
        _ui          = new CVSConnectNamePageUI();

        _currentName = null;
    }

    // Construct the name page
    CVSConnectNamePage( Object currentName,
                        CVSConnectNameObservable nameobs )
    {
        initialize();

        _currentName = currentName;
        _nameobs = nameobs;

        // The page observes the shared name, so a name set from another page, as in
        // propagateCurrentRootToName, appears in this field.
        _nameobs.addObserver( this );

        createPanel();
    }

    // Shows the name passed by the observed name in the name field.
    public void update( Observable o, Object arg )
    {
        // arg must be non-null; the field shows its toString value.
        _ui.getConnectionNameField().setText( arg.toString() );
    }

    //------------------------------------------------------------------------
    // Private methods
    //------------------------------------------------------------------------

    // Create the name page's panel
    private void createPanel()
    {

        // Start the resource picker on the UI
        CVSResourcePicker.getPicker( getClass() ).start( _ui );

        // The hint the user sees on this page
        String hint = CVSArb.getString( 536 );

        _panel = new CVSHintContainer( hint, _ui );

    }

    // Return the panel's focus component, the help topic, the label,
    // and the property keys
    public String getHelpTopic()
    {
        return "f1_cvsconwname_html";
    }

    public JComponent getPanel()
    {
        return _panel;
    }

    public Component getFocusComponent()
    {
        return _ui.getConnectionNameField();
    }

    // Return the page's label
    public String getLabel()
    {
        return CVSArb.getString( 532 );
    }

    // Return the connection name property as the single property key
    public Object[] getPropertyKeys()
    {
        // The connection name is the only property this page reads or writes.
        return new Object[]
        {
            CVSConnectionDetailsKey.KEY_CONNECTION_NAME
        };
    }

    // If the name was specified by a previous page, set the
    // name field to that value; otherwise use the root
    public void populatePage( Map props )
    {
        String connectionName = (String)props.get( CVSConnectModelKey.KEY_CONNECTION_NAME );
        String connectionRoot = (String)props.get( CVSConnectionDetailsKey.KEY_CONNECTION_ROOT );

        // With no name and no root, the field starts empty.
        if ( connectionName == null )
        {
            // If we got a null root, use an empty string.
            connectionName = connectionRoot != null ? connectionRoot : "";
        }

        _ui.getConnectionNameField().setText( connectionName );
    }

    /**
     * {@inheritDoc}
     */
    public void validatePage()
    throws CVSWizardException
    {
    }

    /**
     * {@inheritDoc}
     */
    public void applyPage( Map props )
    {
        String connectionName = _ui.getConnectionNameField().getText();

        // The shared name records what the user typed. propagateCurrentRootToName uses it to tell
        // whether the name still follows the root.
        _nameobs.setName( connectionName );

        // An empty field is stored as an empty string, which validateName rejects at commit.
        props.put( CVSConnectionDetailsKey.KEY_CONNECTION_NAME, connectionName );
    }

    /**
     * Replaces the name with the new root only while the name is unset or still equals the
     * previous root. For example, with name and old root both "/cvs", a new root makes the name
     * that root's string, while a name the user typed is kept.
     */
    static final void propagateCurrentRootToName( Map props,
                                                  CVSConnectNameObservable nameobs,
                                                  CVSConnectRootObservable rootobs,
                                                  CVSRootString rootstr )
    {
        // Without a previous root there is nothing to compare the name against, so a name that
        // is already set is left alone.
        if ( rootobs.getRoot() == null && nameobs.getName() != null )
        {
            return;
        }

        if ( nameobs.getName() == null ||
            nameobs.getName().equals( rootobs.getRoot().toString() ) )
        {
            // The name is unset or still equals the current root, so
            // make the new root the name.
            nameobs.setName( rootstr.toString() );
            // The name is set before observers are notified, so update receives the new value and
            // shows it in the name page field.
            nameobs.notifyObservers( nameobs.getName() );
            props.put( CVSConnectionDetailsKey.KEY_CONNECTION_NAME, nameobs.getName() );
        }
    }

    //------------------------------------------------------------------------
    // Private state
    //------------------------------------------------------------------------

    // The panel
    private JComponent _panel;
    // The UI
    private CVSConnectNamePageUI _ui;

    // The name of the connection being changed (if in edit mode)
    private Object _currentName;

    private CVSConnectNameObservable _nameobs;
}
