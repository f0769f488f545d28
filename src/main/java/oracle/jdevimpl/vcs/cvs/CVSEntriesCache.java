/*
 * Holds one process-wide cache of parsed CVS entries lists, keyed by directory URL and shared
 * through getInstance. Each directory's entries file is read on first request and then served from
 * the map until clear empties it. Every access to the map synchronizes on the map itself.
 */
package oracle.jdevimpl.vcs.cvs;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdevimpl.vcs.cvs.client.CVSEntriesFile;
import oracle.jdevimpl.vcs.cvs.client.CVSEntry;

public final class CVSEntriesCache
{
  private static final CVSEntriesCache _inst = new CVSEntriesCache();
  private Map _cache;

  private void init()
  {
    _cache=new HashMap();
  }

  private CVSEntriesCache()
  {
    init();
  }

  public static final CVSEntriesCache getInstance()
  {
    return _inst;
  }

  public List getEntries(URL dir)
    throws IOException
  {
    // Only the lookup is done under the lock; reading the entries file happens outside it, so
    // concurrent first requests for one directory may each read it, and the last put wins.
    synchronized (_cache)
    {
      Object cachedEntries = CVSUtil.getByURL(_cache, dir);
      if (cachedEntries != null)
        return (List) cachedEntries;
    }

    // If reading throws, the finally block still caches this empty list. The exception propagates,
    // but later calls for the directory return the empty list without rereading until clear is
    // called.
    List entries = Collections.EMPTY_LIST;
    try
    {
      entries = new ArrayList(
        new CVSEntriesFile(dir).getEntries());
    }
    finally
    {
      synchronized (_cache)
      {
        _cache.put(dir, entries);
      }
    }
    // Callers receive the cached list object itself, the same instance later calls return.
    return entries;
  }

  public void clear()
  {
    synchronized(_cache)
    {
      _cache.clear();
    }
  }

  public static final CVSEntry findEntry(List list, URL file)
  {
    return CVSEntriesFile.findEntry(list,file);
  }
}
