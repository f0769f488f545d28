// Stands in for the IDE host's class oracle.ide.runner.RunProcess: only the members this project calls.
package oracle.ide.runner;

import java.util.concurrent.CountDownLatch;

/** One run of a SimpleProcess: its started process, and its log. */
public class RunProcess
{
  private final SimpleProcess _owner;
  private final CountDownLatch _started = new CountDownLatch(1);
  private final ProcessStarter _starter = new ProcessStarter();

  RunProcess(SimpleProcess owner)
  {
    _owner = owner;
  }

  void started(Process process)
  {
    _starter.setProcess(process);
    _started.countDown();
  }

  public ProcessStarter getStarter()
  {
    return _starter;
  }

  /** Waits until the process is started, so its streams can be used. */
  public void waitForRedirectOutput()
  {
    try
    {
      _started.await();
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
  }

  public void log(String message)
  {
    _owner.log(message);
  }
}
