// Stands in for the IDE host's class oracle.ide.log.LogWindow: the log window (LogManager.getLogWindow()), the message page in a scroll pane.
package oracle.ide.log;

import java.awt.Component;

import javax.swing.JScrollPane;

import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;

public class LogWindow implements Dockable
{
  private final JScrollPane _gui;

  LogWindow(LogPage page)
  {
    _gui = new JScrollPane(page.getArea());
  }

  public Component getGUI()
  {
    return _gui;
  }

  public String getTitleName()
  {
    return "Log";
  }

  /** This window has one page, which is always selected. */
  public void selectPage(LogPage page)
  {
  }

  void show()
  {
    DockStation.getDockStation().setDockableVisible(this, true);
  }
}
