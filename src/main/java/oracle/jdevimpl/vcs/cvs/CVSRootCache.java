package oracle.jdevimpl.vcs.cvs;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.jdevimpl.vcs.cvs.client.CVSRootFile;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;

/**
 * A class providing lazy access to directory URL -> CVS root mappings,
 * backed by a central mapping cache.
 * This class is thread-safe.
 *
 */
public class CVSRootCache {
  
  private static final CVSRootCache _inst = new CVSRootCache();
  /**
   * Sentinel for directories with no root, so those lookups are cached too. It is matched by
   * identity and turned back into null.
   */
  private static final CVSRootString NULL_ROOT = new CVSRootString("");
  
  private Map/*<URL, CVSRootString>*/ _cache;
  
  private void init() {
    _cache = new HashMap();
  }

  private CVSRootCache() {
    init();
  }

  public static final CVSRootCache getInstance() {
    return _inst;
  }

  public CVSRootString getRoot(final URL dir) throws IOException {
    // is response currently available
    CVSRootString root;
    synchronized (_cache) {
      Object cachedRoot = CVSUtil.getByURL(_cache, dir);
      if (cachedRoot != null) {
        return cachedRoot != NULL_ROOT ? (CVSRootString)cachedRoot : null;
      }
      root = null;
    }
    // The lock is not held while reading the file, so two threads may load the same directory; the
    // later put wins.
    try {
      // load existing response
      root = new CVSRootFile(dir).getRoot();
    } finally {
      // save (even in exception case)
      synchronized (_cache) {
        // When the read fails, NULL_ROOT is cached, so later calls return null instead of
        // retrying.
        _cache.put(dir, root != null ? root : NULL_ROOT);
      }
    }
    return root;
  }
  
  public void clear() {
    synchronized (_cache) {
      _cache.clear();
    }
  }
}
