// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSSingleNodeObserver: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;

import oracle.ide.net.URLFilter;

/** Forgets the cached status of files as they are saved. */
public class VCSSingleNodeObserver extends VCSEBComponent
{
  private final VCSStatusCache _cache;
  private final URLFilter _filter;

  public VCSSingleNodeObserver(VCSStatusCache cache, URLFilter filter)
  {
    _cache = cache;
    _filter = filter;
  }

  protected void nodeSaved(URL[] urls)
  {
    for (int i = 0; i < urls.length; i++)
      if (_filter == null || _filter.accept(urls[i]))
        _cache.clear(urls[i]);
  }
}
