// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSNodeOverlayTracker: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;

import oracle.ide.explorer.IconOverlay;
import oracle.ide.explorer.IconOverlayTracker;
import oracle.ide.net.URLFilter;

/** Gives navigator elements the overlays of the files they stand for. */
public class VCSNodeOverlayTracker extends IconOverlayTracker
{
  private final VCSOverlayItemProducer _producer;
  private final URLFilter _filter;

  public VCSNodeOverlayTracker(int queueSize, VCSOverlayItemProducer producer, URLFilter filter)
  {
    _producer = producer;
    _filter = filter;
  }

  /** The overlay of the first of urls that has one. */
  protected IconOverlay getCompositeElementOverlay(URL[] urls) throws Exception
  {
    for (int i = 0; i < urls.length; i++)
    {
      if (_filter != null && !_filter.accept(urls[i]))
        continue;
      IconOverlay overlay = _producer.getOverlay(urls[i]);
      if (overlay != null)
        return overlay;
    }
    return null;
  }
}
