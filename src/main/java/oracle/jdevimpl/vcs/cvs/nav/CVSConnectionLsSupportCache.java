/*
 * Remembers, per root string, whether its server answered the ls command. get() returns false both
 * for a cached false and for an unknown root, so callers use has() to tell the two apart. All
 * access is synchronized on the class.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether the server of a root answers the ls command, as last seen.
 */
public final class CVSConnectionLsSupportCache
{
  private static final Map _cache = new HashMap();

  private CVSConnectionLsSupportCache()
  {
  }

  static synchronized boolean has(String root)
  {
    return _cache.containsKey(root);
  }

  static synchronized boolean get(String root)
  {
    return Boolean.TRUE.equals(_cache.get(root));
  }

  static synchronized void cache(String root, boolean supported)
  {
    _cache.put(root, Boolean.valueOf(supported));
  }

  public static synchronized void clear(String root)
  {
    _cache.remove(root);
  }

  public static synchronized void clear()
  {
    _cache.clear();
  }
}
