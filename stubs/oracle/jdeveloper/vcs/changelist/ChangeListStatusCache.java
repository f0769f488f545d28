// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.ChangeListStatusCache: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.net.URLFilter;

/**
 * The statuses a change list shows. Statuses held in _cache win; the others are asked of getImpl
 * each time.
 */
public abstract class ChangeListStatusCache
{
  protected final Map _cache = new HashMap();

  /** Fills statuses[i] for urls[i]. */
  protected abstract void getImpl(URL[] urls, ChangeListStatus[] statuses)
    throws Exception;

  public ChangeListStatus[] get(URL[] urls)
    throws Exception
  {
    ChangeListStatus[] statuses = new ChangeListStatus[urls.length];
    List missing = new ArrayList();
    synchronized (this)
    {
      for (int i = 0; i < urls.length; i++)
        if ((statuses[i] = (ChangeListStatus) _cache.get(urls[i])) == null)
          missing.add(new Integer(i));
    }
    if (!missing.isEmpty())
    {
      URL[] missingUrls = new URL[missing.size()];
      for (int i = 0; i < missingUrls.length; i++)
        missingUrls[i] = urls[((Integer) missing.get(i)).intValue()];
      ChangeListStatus[] found = new ChangeListStatus[missingUrls.length];
      getImpl(missingUrls, found);
      for (int i = 0; i < found.length; i++)
        statuses[((Integer) missing.get(i)).intValue()] = found[i];
    }
    return statuses;
  }

  public ChangeListStatus getValue(URL url)
    throws Exception
  {
    return get(new URL[] { url })[0];
  }

  /** The URLs held in _cache that the filter accepts. */
  public synchronized URL[] searchValues(URLFilter filter)
  {
    List urls = new ArrayList();
    for (Iterator itr = _cache.keySet().iterator(); itr.hasNext();)
    {
      URL url = (URL) itr.next();
      if (filter.accept(url))
        urls.add(url);
    }
    return (URL[]) urls.toArray(new URL[0]);
  }
}
