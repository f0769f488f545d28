// Stands in for the IDE host's class oracle.ide.log.LogWindow: the log window (LogManager.getLogWindow()), the message page in a scroll pane.
package oracle.ide.log;

import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

import oracle.ide.docking.Dockable;

public class LogWindow extends Dockable
{
  private final JScrollPane _gui;
  private JFrame _frame;

  LogWindow(LogPage page)
  {
    _gui = new JScrollPane(page.getArea());
  }

  /** The component that shows the window; it is showing while the window is visible. */
  public JScrollPane getGUI()
  {
    return _gui;
  }

  /** This window has one page, which is always selected. */
  public void selectPage(LogPage page)
  {
  }

  void show()
  {
    if (GraphicsEnvironment.isHeadless())
      return;
    if (_frame == null)
    {
      _frame = new JFrame("Log");
      _frame.getContentPane().add(_gui);
      _frame.setSize(600, 300);
    }
    _frame.setVisible(true);
  }
}
