// Stands in for the IDE host's class oracle.javatools.dialogs.progress.DeterminateProgressMonitor: a progress window with a bar from min to max (running while max < min).
package oracle.javatools.dialogs.progress;

import java.awt.Component;
import java.awt.EventQueue;

import javax.swing.JProgressBar;

public class DeterminateProgressMonitor extends AbstractProgressMonitor
{
  private final JProgressBar _bar;
  private int _min;

  public DeterminateProgressMonitor(Component parent, String title, String message, String note,
                                    int min, int max)
  {
    this(parent, title, message, note, new JProgressBar());
    _min = min;
    setRange(min, max);
  }

  private DeterminateProgressMonitor(Component parent, String title, String message, String note,
                                     JProgressBar bar)
  {
    super(parent, title, message, note, bar);
    _bar = bar;
  }

  public void setMaximum(int max)
  {
    setRange(_min, max);
  }

  public void setProgress(final int value)
  {
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        _bar.setValue(value);
      }
    });
  }

  private void setRange(final int min, final int max)
  {
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        _bar.setIndeterminate(max < min);
        _bar.setMinimum(min);
        _bar.setMaximum(Math.max(min, max));
      }
    });
  }
}
