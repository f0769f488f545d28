/*
 * Turns the inputs of the connection page into a CVS root string and back. populatePage parses a
 * root with CVSRootString into the fields while the _populating flag is set. After that, every
 * input listener funnels into changed(), which marks the page dirty and enables the inputs that
 * suit the chosen access method. getRoot builds the root from the enabled inputs and validatePage
 * checks it. applyPage stores it with the rsh settings and passes it on to the root observable
 * only when the page is dirty.
 */
package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import oracle.ide.net.URLFactory;
import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.control.CVSHintContainer;
import oracle.jdevimpl.vcs.cvs.op.CVSOperationGenerateKeyPair;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.ui.CVSConnectConnectionPageUI;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;

/**
 * CVS connection wizard connection page: the root is entered part by part. While the user changes
 * nothing the root is kept as it was given; with the [Other] access method it is left to the
 * root page. The page follows the root that the root page applies.
 */
public class CVSConnectConnectionPage
extends CVSWizardPage
implements Observer, CVSConnectModelKey
{
  private final CVSConnectConnectionPageUI _ui;
  /**
   * This is what getPanel returns: the UI wrapped in a hint container, so the UI itself is not the
   * page's top component.
   */
  private final JComponent _panel;
  private final CVSConnectNameObservable _nameobs;
  private final CVSConnectRootObservable _rootobs;

  /** The root as populated. */
  private String _root;
  /**
   * Filled from the properties in populatePage, handed to the rsh dialog, and copied whole into
   * the properties by applyPage, which needs populatePage to have run first.
   */
  private Map _rsh;
  /** Whether the user changed the page since it was populated. */
  private boolean _dirty;
  /**
   * True only while populatePage fills the fields.
   */
  private boolean _populating;

  CVSConnectConnectionPage( CVSConnectNameObservable nameobs,
                            CVSConnectRootObservable rootobs )
  {
    _nameobs = nameobs;
    _rootobs = rootobs;
    _rootobs.addObserver( this );

    _ui = new CVSConnectConnectionPageUI();
    CVSResourcePicker.getPicker( getClass() ).start( _ui );
    for ( Iterator itr = CVSConnectAccessMethod.getAccessOptions().iterator(); itr.hasNext(); )
    {
      _ui.getAccessMethodCombo().addItem( itr.next() );
    }

    // The listeners are added after the combo box is filled, because adding the first item selects
    // it and fires an action event that would otherwise call changed().
    Changes changes = new Changes();
    _ui.getAccessMethodCombo().addActionListener( changes );
    _ui.getUserNameField().getDocument().addDocumentListener( changes );
    _ui.getServerLocationField().getDocument().addDocumentListener( changes );
    _ui.getPortNumberSpinBox().addChangeListener( changes );
    _ui.getRepositoryField().getDocument().addDocumentListener( changes );
    _ui.getKeyCheckBox().addActionListener( changes );
    ((JTextComponent)_ui.getKeyFilePanel().getFocusComponent()).getDocument().addDocumentListener( changes );
    _ui.getRshPanel().getUseProxySettingsCheckBox().addActionListener( changes );
    _ui.getRshPanel().getRshConfigButton().addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        // Only a true result from the dialog counts as a change.
        if ( CVSConnectRshDialog.runDialog( _panel, _rsh ) )
        {
          changed();
        }
      }
    } );
    _ui.getGenerateKeyPairButton().addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        generateKeyPair();
      }
    } );

    _panel = new CVSHintContainer( CVSArb.getString( 537 ), _ui );
  }

  // This page or the root page applied a root: show it.
  public void update( Observable o, Object arg )
  {
    // The argument is cast to Map, so the observable has to pass the property map. Populating also
    // clears _dirty.
    populatePage( (Map)arg );
  }

  public String getHelpTopic()
  {
    return "f1_cvsconwconnection_html";
  }

  public JComponent getPanel()
  {
    return _panel;
  }

  public Component getFocusComponent()
  {
    return _ui.getAccessMethodCombo();
  }

  public String getLabel()
  {
    return CVSArb.getString( 533 );
  }

  public Object[] getPropertyKeys()
  {
    return new Object[] {
      KEY_CONNECTION_ROOT,
      KEY_CONNECTION_SET_RSH, KEY_CONNECTION_CVS_RSH,
      KEY_CONNECTION_SET_SERVER, KEY_CONNECTION_CVS_SERVER
    };
  }

  public void populatePage( Map props )
  {
    // Set before any field is touched: setText and setSelectedItem below fire the listeners, and
    // changed() then leaves _dirty as it was.
    _populating = true;
    _root = (String)props.get( KEY_CONNECTION_ROOT );
    _rsh = CVSConnectRshDialog.copySettings( props );

    // A missing root is parsed as an empty string so the getters below still work, and the combo
    // box then falls back to pserver.
    CVSRootString rootstr = new CVSRootString( _root != null ? _root : "" );
    Map fields = rootstr.getRootSpecifier().getMethodSpecifier().getFieldMap();
    String key = fields != null ? (String)fields.get( CVSConnectRoot.SSH2_KEY_ACCESS_FIELD ) : null;

    _ui.getAccessMethodCombo().setSelectedItem( _root != null ?
      CVSConnectRoot.getSupportedAccessMethodName( rootstr.getAccessMethod() ) :
      CVSConnectAccessMethod.ACCESS_PSERVER );
    _ui.getUserNameField().setText( text( rootstr.getUserName() ) );
    _ui.getServerLocationField().setText( text( rootstr.getServerLocation() ) );
    // With no port in the root the spin box shows 2401. A port that is not a number makes parseInt
    // throw NumberFormatException.
    _ui.getPortNumberSpinBox().setIntValue( rootstr.getPort() != null ? Integer.parseInt( rootstr.getPort() ) : 2401 );
    _ui.getRepositoryField().setText( text( rootstr.getRepository() ) );
    _ui.getKeyCheckBox().setSelected( key != null );
    // With no key the file panel keeps its old path, but the panel ends up disabled because the
    // check box is cleared, and getRoot skips a disabled panel.
    if ( key != null )
    {
      _ui.getKeyFilePanel().setURL( URLFactory.newFileURL( key ) );
    }
    _ui.getRshPanel().getUseProxySettingsCheckBox().setSelected( CVSConnectRshDialog.hasProxyFields( _root ) );

    // changed() keeps _dirty true once it is set, so it has to be cleared here explicitly.
    _dirty = false;
    _populating = false;
    // Needed because setSelected on the two check boxes fires no action event, so their listeners
    // do not run and the enabled states would not follow them.
    updateEnabledComponents();
  }

  public void validatePage()
  throws CVSWizardException
  {
    String root = getRoot();
    CVSConnectRoot.validateRoot( root != null ? new CVSRootString( root ) : null );
  }

  public void applyPage( Map props )
  {
    String root = getRoot();

    // The rsh settings are stored even when there is no root to store.
    props.putAll( _rsh );
    if ( root == null )
    {
      return;
    }
    props.put( KEY_CONNECTION_ROOT, root );

    if ( _dirty )
    {
      _rootobs.applyRoot( root, props, _nameobs );
    }
  }

  /**
   * The root from the fields, such as ":pserver:user@host:2401/repository" or
   * ":ssh2;key='/home/user/.ssh/id_user':user@host:/repository"; null for [Other] without a root.
   */
  private String getRoot()
  {
    if ( _root != null && !_dirty )
    {
      return _root;
    }

    Object access = _ui.getAccessMethodCombo().getSelectedItem();
    if ( access == CVSConnectAccessMethod.ACCESS_OTHER )
    {
      return _root;
    }

    String repository = _ui.getRepositoryField().getText().trim();
    StringBuffer sb = new StringBuffer( ":" );
    sb.append( CVSConnectRoot.getSupportedAccessMethodRoot( access ) );
    // The key field is written only when the key panel is enabled, which means ssh2 with the check
    // box selected, and when it holds a path.
    if ( _ui.getKeyFilePanel().isEnabled() && !_ui.getKeyFilePanel().isFieldEmpty() )
    {
      sb.append( ';' ).append( CVSConnectRoot.SSH2_KEY_ACCESS_FIELD ).append( "='" );
      sb.append( _ui.getKeyFilePanel().getPath() ).append( '\'' );
    }
    sb.append( ':' );
    if ( CVSConnectAccessMethod.requiresUserName( access ) )
    {
      sb.append( _ui.getUserNameField().getText().trim() ).append( '@' );
    }
    if ( CVSConnectAccessMethod.requiresServerLocation( access ) )
    {
      sb.append( _ui.getServerLocationField().getText().trim() ).append( ':' );
      if ( CVSConnectAccessMethod.requiresPort( access ) )
      {
        sb.append( _ui.getPortNumberSpinBox().getIntValue() );
        // A repository that does not start with a slash needs a colon after the port. Port 2401
        // with repository cvs gives host:2401:cvs, while /cvs gives host:2401/cvs.
        if ( !repository.startsWith( "/" ) )
        {
          sb.append( ':' );
        }
      }
    }
    sb.append( repository );

    JCheckBox proxy = _ui.getRshPanel().getUseProxySettingsCheckBox();
    // Proxy fields are requested only when the check box is both enabled and selected.
    return CVSConnectRshDialog.setProxyFields( sb.toString(), proxy.isEnabled() && proxy.isSelected() );
  }

  private void changed()
  {
    _dirty = _dirty || !_populating;
    updateEnabledComponents();
  }

  private void updateEnabledComponents()
  {
    Object access = _ui.getAccessMethodCombo().getSelectedItem();
    boolean ssh2 = access == CVSConnectAccessMethod.ACCESS_SSH2;

    _ui.getUserNameField().setEnabled( CVSConnectAccessMethod.requiresUserName( access ) );
    _ui.getServerLocationField().setEnabled( CVSConnectAccessMethod.requiresServerLocation( access ) );
    _ui.getPortNumberSpinBox().setEnabled( CVSConnectAccessMethod.requiresPort( access ) );
    _ui.getRepositoryField().setEnabled( CVSConnectAccessMethod.requiresRepository( access ) );
    _ui.getKeyCheckBox().setEnabled( ssh2 );
    // The key file panel depends on both the access method and the check box. getRoot reads
    // isEnabled, so these enabled states decide what goes into the root.
    _ui.getKeyFilePanel().setEnabled( ssh2 && _ui.getKeyCheckBox().isSelected() );
    _ui.getGenerateKeyPairButton().setEnabled( ssh2 );
    _ui.getRshPanel().getUseProxySettingsCheckBox().setEnabled(
      CVSConnectRshDialog.getProxyFields() != null && ( ssh2 || access == CVSConnectAccessMethod.ACCESS_PSERVER ) );
  }

  /**
   * Runs the key pair command off the event thread, then selects the key it wrote.
   */
  private void generateKeyPair()
  {
    final CVSOperationGenerateKeyPair cmd = new CVSOperationGenerateKeyPair();

    // doit runs on a new thread so the event thread stays free while the command works. The result
    // is applied to the Swing components back on the event thread.
    new Thread( new Runnable()
    {
      public void run()
      {
        if ( cmd.doit() != 0 || cmd.getGeneratedPrivateKeyURL() == null )
        {
          return;
        }
        EventQueue.invokeLater( new Runnable()
        {
          public void run()
          {
            _ui.getKeyCheckBox().setSelected( true );
            _ui.getKeyFilePanel().setURL( cmd.getGeneratedPrivateKeyURL() );
            // Called directly because setSelected fires no action event, so the key check box's
            // listener would not mark the page dirty.
            changed();
          }
        } );
      }
    }, "CVS Generate Key Pair" ).start();
  }

  private static String text( String s )
  {
    return s != null ? s : "";
  }

  /**
   * Every event kind is handled the same way, and the event itself is never read.
   */
  private class Changes
  implements ActionListener, ChangeListener, DocumentListener
  {
    public void actionPerformed( ActionEvent e )
    {
      changed();
    }

    public void stateChanged( ChangeEvent e )
    {
      changed();
    }

    public void insertUpdate( DocumentEvent e )
    {
      changed();
    }

    public void removeUpdate( DocumentEvent e )
    {
      changed();
    }

    public void changedUpdate( DocumentEvent e )
    {
      changed();
    }
  }
}
