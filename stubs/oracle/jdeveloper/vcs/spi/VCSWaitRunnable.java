// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSWaitRunnable: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.awt.EventQueue;

import java.util.Map;

/**
 * Runs an operation on the caller's thread, then its post-processing on the event thread; a
 * failure of either goes to the exception handler, and a failed operation skips the
 * post-processing.
 */
public abstract class VCSWaitRunnable implements Runnable
{
  private final VCSExceptionHandler _handler;
  private final VCSOptionsCustomizer _customizer;

  public VCSWaitRunnable(VCSExceptionHandler handler)
  {
    this(handler, null);
  }

  public VCSWaitRunnable(VCSExceptionHandler handler, VCSOptionsCustomizer customizer)
  {
    _handler = handler;
    _customizer = customizer;
  }

  protected abstract void runImpl() throws Exception;

  protected void runPostOperationAWT() throws Exception
  {
  }

  protected Map getOptions()
  {
    return _customizer != null ? _customizer.getOptions() : null;
  }

  public void run()
  {
    try
    {
      runImpl();
      Runnable post = new Runnable()
      {
        public void run()
        {
          try
          {
            runPostOperationAWT();
          }
          catch (Exception e)
          {
            _handler.handleException(e);
          }
        }
      };
      if (EventQueue.isDispatchThread())
        post.run();
      else
        EventQueue.invokeAndWait(post);
    }
    catch (Exception e)
    {
      _handler.handleException(e);
    }
  }
}
