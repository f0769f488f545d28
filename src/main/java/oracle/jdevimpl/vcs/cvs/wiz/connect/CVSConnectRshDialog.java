/*
 * Reads and edits the four CVS_RSH and CVS_SERVER keys of a connection, and the proxy fields of a
 * root. copySettings gives a page its own map, and runDialog edits that map in place and reports
 * whether the user confirmed. getProxyFields, hasProxyFields and setProxyFields read the JVM's
 * http.proxyHost and http.proxyPort and add or strip the matching fields in the method part of a
 * root.
 */
package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.jdeveloper.vcs.spi.VCSDialogCommitter;
import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.error.CVSValidationException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.ui.CVSConnectRshDialogUI;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;

/**
 * The external locator settings of a connection (CVS_RSH and CVS_SERVER), and the HTTP proxy
 * fields of its root, as the connection and root pages' RshPanel edits them.
 */
final class CVSConnectRshDialog
implements CVSConnectModelKey
{
  private static final Object[] KEYS = {
    KEY_CONNECTION_SET_RSH, KEY_CONNECTION_CVS_RSH, KEY_CONNECTION_SET_SERVER, KEY_CONNECTION_CVS_SERVER
  };

  private CVSConnectRshDialog()
  {
  }

  /**
   * The settings held in props.
   */
  static Map copySettings( Map props )
  {
    Map settings = new HashMap();

    for ( int i = 0; i < KEYS.length; i++ )
    {
      // Only keys present in props are copied, so an absent setting stays absent in the copy.
      if ( props.containsKey( KEYS[i] ) )
      {
        settings.put( KEYS[i], props.get( KEYS[i] ) );
      }
    }
    return settings;
  }

  /**
   * Edits the settings in the dialog; a value is kept only while it is set. False when cancelled.
   */
  static boolean runDialog( Component parent, Map settings )
  {
    final CVSConnectRshDialogUI ui = new CVSConnectRshDialogUI();
    CVSResourcePicker.getPicker( CVSConnectRshDialog.class ).start( ui );
    initialize( ui.getSetRemoteShellCheckBox(), ui.getRemoteShellField(), settings, KEY_CONNECTION_SET_RSH, KEY_CONNECTION_CVS_RSH );
    initialize( ui.getSetRemoteServerCheckBox(), ui.getRemoteServerField(), settings, KEY_CONNECTION_SET_SERVER, KEY_CONNECTION_CVS_SERVER );

    JEWTDialog dialog = CVSUtil.createJEWTDialog( parent, ui, CVSArb.getString( 550 ), 3 );
    // The committer refuses a checked box whose field is blank and throws a validation exception
    // with the message for that setting.
    dialog.addVetoableChangeListener( new VCSDialogCommitter()
    {
      protected boolean doCommitOperation() throws Exception
      {
        if ( isEmptySetting( ui.getSetRemoteShellCheckBox(), ui.getRemoteShellField() ) )
        {
          throw new CVSValidationException( CVSArb.getString( 551 ), CVSArb.getString( 552 ) );
        }
        if ( isEmptySetting( ui.getSetRemoteServerCheckBox(), ui.getRemoteServerField() ) )
        {
          throw new CVSValidationException( CVSArb.getString( 551 ), CVSArb.getString( 553 ) );
        }
        return true;
      }
    } );

    // On cancel the settings map is left untouched, because apply runs only after the dialog was
    // confirmed.
    if ( !CVSDialogRunner.runDialog( dialog ) )
    {
      return false;
    }
    apply( ui.getSetRemoteShellCheckBox(), ui.getRemoteShellField(), settings, KEY_CONNECTION_SET_RSH, KEY_CONNECTION_CVS_RSH );
    apply( ui.getSetRemoteServerCheckBox(), ui.getRemoteServerField(), settings, KEY_CONNECTION_SET_SERVER, KEY_CONNECTION_CVS_SERVER );
    return true;
  }

  /**
   * ";proxy=host[;proxyport=port]" from the HTTP proxy settings, or null when no proxy is set.
   */
  static String getProxyFields()
  {
    String host = System.getProperty( "http.proxyHost" );
    String port = System.getProperty( "http.proxyPort" );

    if ( host == null || host.equals( "" ) )
    {
      return null;
    }
    // For example, host "p" and port "8080" give ";proxy=p;proxyport=8080"; with an empty or
    // missing port the result is only ";proxy=p".
    return ";proxy=" + host + ( port != null && !port.equals( "" ) ? ";proxyport=" + port : "" );
  }

  static boolean hasProxyFields( String root )
  {
    // The whole root must be a leading colon, a method part with no colon, then ";proxy=" or
    // "#proxy=". For example, ":pserver;proxy=p:u@h:/r" matches, while ":pserver:u@h:/r" and null
    // do not.
    return root != null && root.matches( ":[^:]*[;#]proxy=.*" );
  }

  /**
   * The root without its proxy fields, followed by those of the HTTP proxy settings when use is
   * true; e.g. ":pserver:u@h:/r" gives ":pserver;proxy=p;proxyport=8080:u@h:/r".
   */
  static String setProxyFields( String root, boolean use )
  {
    // Strips every proxy and proxyport field, each value running up to the next ";", "#" or ":".
    // For example, ":pserver;proxy=old;proxyport=1:u@h:/r" becomes ":pserver:u@h:/r". So use
    // false, or use true with no JVM proxy, leaves the root without proxy fields.
    root = root.replaceAll( "[;#]proxy(port)?=[^;#:]*", "" );
    String fields = getProxyFields();

    if ( use && fields != null )
    {
      // Inserts the fields right after the leading ":method"; a root that does not start with ":"
      // has no match and is returned unchanged. quoteReplacement keeps a "$" or "\" in the host
      // from being read as a group reference.
      root = root.replaceFirst( "^(:[^:;#]*)", "$1" + Matcher.quoteReplacement( fields ) );
    }
    return root;
  }

  private static void initialize( final JCheckBox set, final JTextField field, Map settings, Object setKey, Object valueKey )
  {
    // Only a stored Boolean.TRUE checks the box, and the field is editable only while the box is
    // checked.
    set.setSelected( Boolean.TRUE.equals( settings.get( setKey ) ) );
    field.setText( settings.get( valueKey ) != null ? settings.get( valueKey ).toString() : "" );
    field.setEnabled( set.isSelected() );
    set.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        field.setEnabled( set.isSelected() );
      }
    } );
  }

  private static boolean isEmptySetting( JCheckBox set, JTextField field )
  {
    return set.isSelected() && field.getText().trim().equals( "" );
  }

  private static void apply( JCheckBox set, JTextField field, Map settings, Object setKey, Object valueKey )
  {
    // An unchecked box removes both keys rather than storing FALSE, and a checked one stores the
    // trimmed text.
    if ( set.isSelected() )
    {
      settings.put( setKey, Boolean.TRUE );
      settings.put( valueKey, field.getText().trim() );
    }
    else
    {
      settings.remove( setKey );
      settings.remove( valueKey );
    }
  }
}
