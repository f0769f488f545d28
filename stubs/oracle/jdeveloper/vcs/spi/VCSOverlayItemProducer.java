// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;

import oracle.ide.explorer.IconOverlay;

/** Makes the overlay shown on an item from its cached status. */
public abstract class VCSOverlayItemProducer
{
  private final VCSStatusCache _cache;

  public VCSOverlayItemProducer(VCSStatusCache cache)
  {
    _cache = cache;
  }

  protected abstract IconOverlay produceOverlay(URL url, VCSStatus status) throws Exception;

  IconOverlay getOverlay(URL url) throws Exception
  {
    return produceOverlay(url, _cache.get(url));
  }
}
