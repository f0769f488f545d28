/*
 * Keeps the properties it was last populated with. Each click of the test button gives the tester
 * a writer into the status area, this page as start and end listener, and the panel, then starts
 * the test on those properties. The listener calls and every write are moved onto the event thread
 * with invokeLater, because the tester may call them from another thread.
 */
package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Writer;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.control.CVSHintContainer;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.ui.CVSConnectTestPageUI;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;

/**
 * CVS connection wizard test page: the Test Connection button runs the tester on the properties
 * the page was shown with, and its output goes to the status area.
 */
public class CVSConnectTestPage
extends CVSWizardPage
implements CVSConnectTestListener
{
  private final CVSConnectTestPageUI _ui;
  private final JComponent _panel;
  private final CVSConnectTester _tester;
  private Map _props;

  CVSConnectTestPage( CVSConnectTester tester )
  {
    _tester = tester;

    _ui = new CVSConnectTestPageUI();
    CVSResourcePicker.getPicker( getClass() ).start( _ui );
    _ui.getTestConnectionButton().addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        test();
      }
    } );

    _panel = new CVSHintContainer( CVSArb.getString( 539 ), _ui );
  }

  public void testCommenced()
  {
    // The button stays disabled from the start of a test to its end, and the status area is
    // cleared for the new output.
    SwingUtilities.invokeLater( new Runnable()
    {
      public void run()
      {
        _ui.getTestConnectionButton().setEnabled( false );
        _ui.getStatusArea().setText( "" );
      }
    } );
  }

  public void testTerminated()
  {
    SwingUtilities.invokeLater( new Runnable()
    {
      public void run()
      {
        _ui.getTestConnectionButton().setEnabled( true );
      }
    } );
  }

  public String getHelpTopic()
  {
    return "f1_cvsconwtest_html";
  }

  public JComponent getPanel()
  {
    return _panel;
  }

  public Component getFocusComponent()
  {
    return _ui.getTestConnectionButton();
  }

  public String getLabel()
  {
    return CVSArb.getString( 535 );
  }

  public Object[] getPropertyKeys()
  {
    // With no keys, the summary tree gets no node for this page.
    return new Object[0];
  }

  public void populatePage( Map props )
  {
    // The map reference itself is kept, so a test uses whatever the map holds at the moment of the
    // click.
    _props = props;
  }

  public void validatePage()
  throws CVSWizardException
  {
  }

  public void applyPage( Map props )
  {
  }

  private void test()
  {
    _tester.initializeWriter( new Writer()
    {
      public void write( char[] cbuf, int off, int len )
      {
        // The characters are copied into a String before write returns, since the caller may reuse
        // cbuf and the append runs later.
        final String s = new String( cbuf, off, len );
        SwingUtilities.invokeLater( new Runnable()
        {
          public void run()
          {
            _ui.getStatusArea().append( s );
          }
        } );
      }

      // Nothing is buffered, so flush and close have nothing to do.
      public void flush()
      {
      }

      public void close()
      {
      }
    } );
    _tester.initializeListener( this );
    _tester.initializeComponent( _panel );
    _tester.performTest( _props );
  }
}
