// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSStatusCache: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;

/**
 * Keeps the status the subclass reports for each URL until it is cleared, or until the file is
 * changed on disk (its time of last change is no longer the one it had then).
 */
public abstract class VCSStatusCache
{
  private final Map _cache = new HashMap();
  private final Map _lastModified = new HashMap();

  /** Fills statuses[i] with the status of urls[i]. */
  protected abstract void getImpl(URL[] urls, VCSStatus[] statuses) throws Exception;

  public VCSStatus get(URL url) throws Exception
  {
    return get(new URL[] { url })[0];
  }

  public synchronized VCSStatus[] get(URL[] urls) throws Exception
  {
    VCSStatus[] statuses = new VCSStatus[urls.length];
    List missing = new ArrayList();
    for (int i = 0; i < urls.length; i++)
      if ((statuses[i] = (VCSStatus)_cache.get(urls[i])) == null ||
          !_lastModified.get(urls[i]).equals(Long.valueOf(URLFileSystem.lastModified(urls[i]))))
      {
        statuses[i] = null;
        missing.add(urls[i]);
      }
    if (missing.isEmpty())
      return statuses;

    URL[] missingUrls = (URL[])missing.toArray(new URL[0]);
    VCSStatus[] found = new VCSStatus[missingUrls.length];
    getImpl(missingUrls, found);
    for (int i = 0; i < missingUrls.length; i++)
      if (found[i] != null)
      {
        _cache.put(missingUrls[i], found[i]);
        _lastModified.put(missingUrls[i], Long.valueOf(URLFileSystem.lastModified(missingUrls[i])));
      }
    for (int i = 0, j = 0; i < urls.length; i++)
      if (statuses[i] == null)
        statuses[i] = found[j++];
    return statuses;
  }

  public synchronized void clear()
  {
    _cache.clear();
  }

  public synchronized void clear(URL url)
  {
    _cache.remove(url);
  }

  public synchronized void clear(URLFilter filter)
  {
    for (Iterator itr = _cache.keySet().iterator(); itr.hasNext(); )
      if (filter.accept((URL)itr.next()))
        itr.remove();
  }
}
