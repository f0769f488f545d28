// Stands in for the IDE host's class oracle.bali.ewt.dialog.JEWTDialog: only the members this project calls.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A modal dialog around a content component, with the buttons of the mask: 1 OK, 2 Cancel (the
 * stand-in host has no help, so 4, Help, adds none). OK first sends the vetoable listeners a
 * closing event; a veto keeps the dialog open.
 */
public class JEWTDialog extends JDialog
{
  private static final String CLOSING = "dialogClosing";

  private final List<VetoableChangeListener> _vetoableListeners =
    new ArrayList<VetoableChangeListener>();
  private final JButton _ok = new JButton("OK");
  private final JButton _cancel = new JButton("Cancel");
  private Component _content;
  private Component _initialFocus;
  private Component _centerOver;
  private Dimension _maximumInitialSize;
  private volatile boolean _accepted;

  public JEWTDialog(Frame owner, String title, int buttons)
  {
    super(owner, title, true);
    initialize(buttons);
  }

  public JEWTDialog(Dialog owner, String title, int buttons)
  {
    super(owner, title, true);
    initialize(buttons);
  }

  private void initialize(int buttons)
  {
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    if ((buttons & 1) != 0)
      buttonPanel.add(_ok);
    if ((buttons & 2) != 0)
      buttonPanel.add(_cancel);
    getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    _ok.addActionListener(e -> ok());
    _cancel.addActionListener(e -> dismissDialog(true));
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      public void windowOpened(WindowEvent e)
      {
        if (_initialFocus != null)
          _initialFocus.requestFocusInWindow();
      }

      public void windowClosing(WindowEvent e)
      {
        dismissDialog(true);
      }
    });
  }

  /** A dialog owned by the window of the parent component. */
  public static JEWTDialog createDialog(Component parent, String title, int buttons)
  {
    Window window = parent == null || parent instanceof Window ? (Window)parent :
                    SwingUtilities.getWindowAncestor(parent);
    JEWTDialog dialog = window instanceof Dialog ? new JEWTDialog((Dialog)window, title, buttons) :
                        new JEWTDialog((Frame)(window instanceof Frame ? window : null), title, buttons);
    dialog.setCenterOver(parent);
    return dialog;
  }

  /** Whether the event is the one OK sends before the dialog closes. */
  public static boolean isDialogClosingEvent(PropertyChangeEvent event)
  {
    return CLOSING.equals(event.getPropertyName());
  }

  public void addVetoableChangeListener(VetoableChangeListener listener)
  {
    _vetoableListeners.add(listener);
  }

  private void ok()
  {
    try
    {
      for (VetoableChangeListener l : new ArrayList<VetoableChangeListener>(_vetoableListeners))
        l.vetoableChange(new PropertyChangeEvent(this, CLOSING, Boolean.FALSE, Boolean.TRUE));
      dismissDialog(false);
    }
    catch (PropertyVetoException e)
    {
      // vetoed: the dialog stays open
    }
  }

  /** Closes the dialog; runDialog then returns !cancelled. */
  protected void dismissDialog(boolean cancelled)
  {
    _accepted = !cancelled;
    dispose();
  }

  public void setOKButtonEnabled(boolean enabled)
  {
    _ok.setEnabled(enabled);
  }

  /** Makes the button of the mask bit (1 OK, 2 Cancel) the default one. */
  public void setDefaultButton(int button)
  {
    getRootPane().setDefaultButton(button == 2 ? _cancel : _ok);
  }

  public Component getContent()
  {
    return _content;
  }

  public void setContent(Component content)
  {
    if (_content != null)
      getContentPane().remove(_content);
    _content = content;
    getContentPane().add(content, BorderLayout.CENTER);
  }

  public void setInitialFocus(Component component)
  {
    _initialFocus = component;
  }

  public void setCenterOver(Component component)
  {
    _centerOver = component;
  }

  public void setPreferredSize(int width, int height)
  {
    setPreferredSize(new Dimension(width, height));
  }

  public void setMinimumSize(int width, int height)
  {
    setMinimumSize(new Dimension(width, height));
  }

  public void setMaximumInitialSize(int width, int height)
  {
    _maximumInitialSize = new Dimension(width, height);
  }

  /** Shows the dialog until it closes; true when it closed through OK (or Finish). */
  public boolean runDialog()
  {
    if (!javax.swing.SwingUtilities.isEventDispatchThread())
    {
      // Swing is used on the event thread only; a command thread waits there for the answer.
      final boolean[] accepted = new boolean[1];
      try
      {
        javax.swing.SwingUtilities.invokeAndWait(() -> accepted[0] = runDialog());
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
      return accepted[0];
    }
    _accepted = false;
    pack();
    if (_maximumInitialSize != null)
      setSize(Math.min(getWidth(), _maximumInitialSize.width),
              Math.min(getHeight(), _maximumInitialSize.height));
    setLocationRelativeTo(_centerOver != null ? _centerOver : getOwner());
    setVisible(true);
    return _accepted;
  }
}
