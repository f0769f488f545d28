// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSThreadPool: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on named daemon threads: the given number are kept, and more are started while
 * all are busy, since a task may wait on another (a runner's output readers and its timeout).
 */
public class VCSThreadPool
{
  private final ThreadPoolExecutor _executor;
  private final Map _futures = new IdentityHashMap();

  public VCSThreadPool(int size, final String name)
  {
    final AtomicInteger count = new AtomicInteger();
    _executor = new ThreadPoolExecutor(size, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), r ->
    {
      Thread t = new Thread(r, name + " " + count.incrementAndGet());
      t.setDaemon(true);
      return t;
    });
  }

  public synchronized void doTask(final Runnable task)
  {
    _futures.put(task, _executor.submit(() ->
    {
      try
      {
        task.run();
      }
      finally
      {
        synchronized (VCSThreadPool.this)
        {
          _futures.remove(task);
        }
      }
    }));
  }

  /** Waits until the task handed to doTask has ended (at once when it has). */
  public void join(Runnable task) throws InterruptedException
  {
    Future future;
    synchronized (this)
    {
      future = (Future)_futures.remove(task);
    }
    if (future == null)
      return;
    try
    {
      future.get();
    }
    catch (ExecutionException e)
    {
      // the task's own failure is its business
    }
  }

  public void destroy()
  {
    _executor.shutdownNow();
  }
}
