// Stands in for the IDE host's class oracle.javatools.dialogs.progress.IndeterminateProgressMonitor: a progress window with a running bar.
package oracle.javatools.dialogs.progress;

import java.awt.Component;

import javax.swing.JProgressBar;

public class IndeterminateProgressMonitor extends AbstractProgressMonitor
{
  public IndeterminateProgressMonitor(Component parent, String title, String message, String note)
  {
    super(parent, title, message, note, createBar());
  }

  private static JProgressBar createBar()
  {
    JProgressBar bar = new JProgressBar();
    bar.setIndeterminate(true);
    return bar;
  }
}
