// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.ChangeListEventQueue: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import oracle.ide.model.Project;
import oracle.jdeveloper.vcs.spi.VCSCancellable;
import oracle.jdeveloper.vcs.util.VCSModelUtils;

/** Works off a change list's events, one at a time, on a worker thread of its own. */
public class ChangeListEventQueue
{
  private final ChangeList _changeList;
  private final LinkedBlockingQueue _events = new LinkedBlockingQueue();
  private final List _listeners = new ArrayList();
  private volatile Thread _thread;

  private final VCSCancellable _cancellable = new VCSCancellable()
  {
    public boolean isCancelled()
    {
      return !isAlive();
    }
  };

  public ChangeListEventQueue(ChangeList changeList)
  {
    _changeList = changeList;
  }

  public synchronized void addEventListener(ChangeListEventListener listener)
  {
    _listeners.add(listener);
  }

  public void enqueue(ChangeListEvent event)
  {
    _events.add(event);
  }

  public boolean isAlive()
  {
    Thread thread = _thread;
    return thread != null && thread.isAlive();
  }

  void start()
  {
    _thread = new Thread("Change List Events")
    {
      public void run()
      {
        while (_thread == this)
        {
          try
          {
            dispatch((ChangeListEvent) _events.take());
          }
          catch (InterruptedException e)
          {
            return;
          }
        }
      }
    };
    _thread.setDaemon(true);
    _thread.start();
  }

  void stop()
  {
    Thread thread = _thread;
    _thread = null;
    if (thread != null)
      thread.interrupt();
  }

  /** Removes the URLs whose status the list does not show. */
  protected void filterByStatus(Collection urls)
    throws Exception
  {
    URL[] array = (URL[]) urls.toArray(new URL[0]);
    ChangeListStatus[] statuses = _changeList.getStatusCache().get(array);
    for (int i = 0; i < array.length; i++)
      if (!_changeList.isShown(statuses[i]))
        urls.remove(array[i]);
  }

  /** The URLs of the project to consider. */
  protected Collection listProjectURLs(Project project, ChangeListProjectContent projectContent,
                                       VCSCancellable cancellable)
    throws Exception
  {
    return new ArrayList(Arrays.asList(VCSModelUtils.listProjectURLs(project, cancellable)));
  }

  protected void setChangeListBusy(boolean busy)
  {
    _changeList.setBusy(busy);
  }

  protected void processBusyStateChanged(boolean busy)
    throws Exception
  {
    setChangeListBusy(busy);
  }

  private void dispatch(ChangeListEvent event)
  {
    ChangeListEventListener[] listeners;
    synchronized (this)
    {
      listeners = (ChangeListEventListener[])
        _listeners.toArray(new ChangeListEventListener[0]);
    }
    for (int i = 0; i < listeners.length; i++)
      listeners[i].eventDispatched(event);
    try
    {
      process(event);
    }
    catch (InterruptedException e)
    {
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    for (int i = 0; i < listeners.length; i++)
      listeners[i].eventProcessed(event);
  }

  private void process(ChangeListEvent event)
    throws Exception
  {
    switch (event.getKind())
    {
      case ChangeListEvent.REFRESH:
        setChangeListBusy(true);
        try
        {
          Collection urls = new LinkedHashSet();
          Project[] projects = VCSModelUtils.findCachedProjects();
          for (int i = 0; i < projects.length && isAlive(); i++)
          {
            ChangeListProjectContent content =
              new ChangeListProjectContent(projects[i], _changeList.getStatusCache());
            urls.addAll(listProjectURLs(projects[i], content, _cancellable));
          }
          filterByStatus(urls);
          if (isAlive())
            _changeList.setElementURLs(urls, null);
        }
        finally
        {
          setChangeListBusy(false);
        }
        break;
      case ChangeListEvent.URLS_CHANGED:
        Collection changed = Arrays.asList(event.getURLs());
        Collection shown = new ArrayList(changed);
        filterByStatus(shown);
        _changeList.setElementURLs(shown, changed);
        break;
      case ChangeListEvent.BUSY_CHANGED:
        processBusyStateChanged(event.isBusy());
        break;
    }
  }
}
