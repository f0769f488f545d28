// Stands in for the IDE host's class oracle.ide.log.LogPage: the message page (LogManager.getMsgPage()), a text area, or stdout while it is not shown.
package oracle.ide.log;

import java.awt.EventQueue;

import javax.swing.JTextArea;

public class LogPage
{
  private final JTextArea _area = new JTextArea();

  JTextArea getArea()
  {
    return _area;
  }

  public void log(final String text)
  {
    if (!_area.isShowing())
    {
      System.out.print(text);
      System.out.flush();
    }
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        _area.append(text);
      }
    });
  }
}
