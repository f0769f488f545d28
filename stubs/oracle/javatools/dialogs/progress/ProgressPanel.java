// Stands in for the IDE host's class oracle.javatools.dialogs.progress.ProgressPanel (returned by a progress monitor's getPanel()): message, note and bar.
package oracle.javatools.dialogs.progress;

import java.awt.EventQueue;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressPanel extends JPanel
{
  private final JLabel _note;

  ProgressPanel(String message, String note, JProgressBar bar)
  {
    super(new GridLayout(0, 1, 0, 5));
    _note = new JLabel(note);
    add(new JLabel(message));
    add(_note);
    add(bar);
  }

  public void setNote(final String note)
  {
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        _note.setText(note);
      }
    });
  }
}
