// Stands in for the IDE host's class oracle.javatools.dialogs.progress.AbstractProgressMonitor (the common part of the progress monitors): a plain progress window with a Cancel button.
package oracle.javatools.dialogs.progress;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;

public abstract class AbstractProgressMonitor
{
  private final Component _parent;
  private final String _title;
  private final ProgressPanel _panel;
  private boolean _cancellable = true;
  private volatile boolean _canceled;
  private volatile boolean _closed;
  private int _millisToDecideToPopup = 500;
  private int _millisToPopup = 2000;
  private JDialog _dialog;

  protected AbstractProgressMonitor(Component parent, String title, String message, String note,
                                    JProgressBar bar)
  {
    _parent = parent;
    _title = title;
    _panel = new ProgressPanel(message, note, bar);
  }

  public ProgressPanel getPanel()
  {
    return _panel;
  }

  public void setCancellable(boolean cancellable)
  {
    _cancellable = cancellable;
  }

  public boolean isCanceled()
  {
    return _canceled;
  }

  public void setMillisToDecideToPopup(int millis)
  {
    _millisToDecideToPopup = millis;
  }

  public void setMillisToPopup(int millis)
  {
    _millisToPopup = millis;
  }

  /** The window shows once both delays have passed, unless the monitor is closed before. */
  public void start()
  {
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        Timer timer = new Timer(Math.max(_millisToDecideToPopup, _millisToPopup), new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            show();
          }
        });
        timer.setRepeats(false);
        timer.start();
      }
    });
  }

  /** Shows the window at once. */
  public void display()
  {
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        show();
      }
    });
  }

  public void close()
  {
    _closed = true;
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        if (_dialog != null)
          _dialog.dispose();
      }
    });
  }

  private void show()
  {
    if (_closed || _dialog != null)
      return;
    Window owner = _parent == null ? null : SwingUtilities.getWindowAncestor(_parent);
    if (_parent instanceof Window)
      owner = (Window)_parent;
    _dialog = new JDialog(owner, _title);
    JPanel content = new JPanel(new BorderLayout(0, 10));
    content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    content.add(_panel, BorderLayout.CENTER);
    if (_cancellable)
    {
      final JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
      cancel.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _canceled = true;
          cancel.setEnabled(false);
        }
      });
      JPanel buttons = new JPanel();
      buttons.add(cancel);
      content.add(buttons, BorderLayout.SOUTH);
    }
    _dialog.setContentPane(content);
    _dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    _dialog.pack();
    _dialog.setLocationRelativeTo(owner);
    _dialog.setVisible(true);
  }
}
