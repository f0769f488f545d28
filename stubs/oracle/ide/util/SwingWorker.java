// Stands in for the IDE host's class oracle.ide.util.SwingWorker: only the members this project calls.
package oracle.ide.util;

import java.awt.EventQueue;

/** Runs construct() on a new thread, then finished() on the event thread. */
public abstract class SwingWorker
{
  private volatile Object _value;

  public abstract Object construct();

  public void finished()
  {
  }

  public Object getValue()
  {
    return _value;
  }

  public void start()
  {
    new Thread("SwingWorker")
    {
      public void run()
      {
        try
        {
          _value = construct();
        }
        finally
        {
          EventQueue.invokeLater(new Runnable()
          {
            public void run()
            {
              finished();
            }
          });
        }
      }
    }.start();
  }
}
