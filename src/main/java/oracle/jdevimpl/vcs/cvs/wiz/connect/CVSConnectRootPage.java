/*
 * Edits the connection root as free text, together with the remote shell and server settings of
 * the RshPanel. populatePage loads the props into the field and into a private copy of the
 * settings, and a guard keeps the document events this causes from counting as user edits.
 * applyPage writes both back, and only after a user change does it pass the root to the shared
 * CVSConnectRootObservable. That notification calls update, which repopulates this page and any
 * other observing page from the same props.
 */
package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.control.CVSHintContainer;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.ui.CVSConnectRootPageUI;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;

/**
 * CVS connection wizard root page: the CVSROOT as free text. The page follows the root that the
 * connection page applies.
 */
public class CVSConnectRootPage
extends CVSWizardPage
implements Observer, CVSConnectModelKey
{
  private final CVSConnectRootPageUI _ui;
  private final JComponent _panel;
  private final CVSConnectNameObservable _nameobs;
  private final CVSConnectRootObservable _rootobs;

  /**
   * Copy of the rsh and server keys taken by populatePage; the dialog edits this copy, and it
   * reaches the wizard's properties only through applyPage.
   */
  private Map _rsh;
  /** Whether the user changed the page since it was populated. */
  private boolean _dirty;
  /**
   * True only inside populatePage, so the events fired by its setText are ignored by changed.
   */
  private boolean _populating;

  CVSConnectRootPage( CVSConnectNameObservable nameobs,
                      CVSConnectRootObservable rootobs )
  {
    _nameobs = nameobs;
    _rootobs = rootobs;
    _rootobs.addObserver( this );

    _ui = new CVSConnectRootPageUI();
    CVSResourcePicker.getPicker( getClass() ).start( _ui );

    _ui.getCVSRootField().getDocument().addDocumentListener( new DocumentListener()
    {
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
    } );
    // The checkbox is usable only when the JVM has an HTTP proxy host. Clicking it rewrites the
    // root text, which passes through the document listener and marks the page dirty. populatePage
    // uses setSelected, which fires no action event, so populating never rewrites the root.
    final JCheckBox proxy = _ui.getRshPanel().getUseProxySettingsCheckBox();
    proxy.setEnabled( CVSConnectRshDialog.getProxyFields() != null );
    proxy.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        _ui.getCVSRootField().setText( CVSConnectRshDialog.setProxyFields(
          _ui.getCVSRootField().getText(), proxy.isSelected() ) );
      }
    } );
    _ui.getRshPanel().getRshConfigButton().addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        // _panel is assigned at the end of the constructor, before any click can happen. A
        // cancelled dialog leaves _rsh and the dirty flag unchanged.
        if ( CVSConnectRshDialog.runDialog( _panel, _rsh ) )
        {
          changed();
        }
      }
    } );

    _panel = new CVSHintContainer( CVSArb.getString( 538 ), _ui );
  }

  // This page or the connection page applied a root: show it.
  public void update( Observable o, Object arg )
  {
    populatePage( (Map)arg );
  }

  public String getHelpTopic()
  {
    return "f1_cvsconwroot_html";
  }

  public JComponent getPanel()
  {
    return _panel;
  }

  public Component getFocusComponent()
  {
    return _ui.getCVSRootField();
  }

  public String getLabel()
  {
    return CVSArb.getString( 534 );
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
    _populating = true;
    String root = (String)props.get( KEY_CONNECTION_ROOT );
    _rsh = CVSConnectRshDialog.copySettings( props );
    // A missing root shows as an empty field.
    _ui.getCVSRootField().setText( root != null ? root : "" );
    _ui.getRshPanel().getUseProxySettingsCheckBox().setSelected( CVSConnectRshDialog.hasProxyFields( root ) );
    _dirty = false;
    _populating = false;
  }

  public void validatePage()
  throws CVSWizardException
  {
    CVSConnectRoot.validateRoot( new CVSRootString( getRoot() ) );
  }

  public void applyPage( Map props )
  {
    props.put( KEY_CONNECTION_ROOT, getRoot() );
    props.putAll( _rsh );

    // Without a user change the observers are not notified again, so an untouched page does not
    // push its root to the name or to the other page.
    if ( _dirty )
    {
      _rootobs.applyRoot( getRoot(), props, _nameobs );
    }
  }

  private String getRoot()
  {
    return _ui.getCVSRootField().getText().trim();
  }

  private void changed()
  {
    // Once dirty, the page stays dirty until the next populatePage resets the flag.
    _dirty = _dirty || !_populating;
  }
}
