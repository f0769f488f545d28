// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.RunnerTimeoutTask: only the members this project calls.
package oracle.jdevimpl.vcs.util;

/**
 * Calls doTimeout once no output has come for the given time; output tasks reset the clock and
 * cancel it when their stream ends. While suspended (a dialog asks the user) it never fires.
 */
public abstract class RunnerTimeoutTask implements Runnable
{
  private final int _millis;
  private long _start = System.currentTimeMillis();
  private int _suspended;
  private boolean _done;

  public RunnerTimeoutTask(int millis)
  {
    _millis = millis;
  }

  public abstract void doTimeout();

  public synchronized void suspend()
  {
    _suspended++;
  }

  public synchronized void resume()
  {
    _suspended--;
    reset();
  }

  synchronized void reset()
  {
    _start = System.currentTimeMillis();
    notifyAll();
  }

  synchronized void cancel()
  {
    _done = true;
    notifyAll();
  }

  public void run()
  {
    synchronized (this)
    {
      try
      {
        while (true)
        {
          if (_done)
            return;
          long left = _start + _millis - System.currentTimeMillis();
          if (_suspended <= 0 && left <= 0)
            break;
          wait(_suspended > 0 ? 0 : left);
        }
      }
      catch (InterruptedException e)
      {
        return;
      }
      _done = true;
    }
    doTimeout();
  }
}
