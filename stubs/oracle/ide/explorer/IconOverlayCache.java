// Stands in for the IDE host's class oracle.ide.explorer.IconOverlayCache: only the members this project calls.
package oracle.ide.explorer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Element;

/** The overlays of each element, by overlay type; tree explorers draw them. */
public class IconOverlayCache
{
  private static final IconOverlayCache _instance = new IconOverlayCache();

  private final Map<Element, Map<String, IconOverlay>> _overlays =
    new HashMap<Element, Map<String, IconOverlay>>();
  private final List<Runnable> _listeners = new ArrayList<Runnable>();

  public static IconOverlayCache getInstance()
  {
    return _instance;
  }

  /** Sets (or with null removes) the element's overlay of that type. */
  public synchronized void putOverlay(String type, Element element, IconOverlay overlay)
  {
    Map<String, IconOverlay> overlays = _overlays.get(element);
    if (overlays == null)
      _overlays.put(element, overlays = new LinkedHashMap<String, IconOverlay>());
    if (overlay != null)
      overlays.put(type, overlay);
    else
      overlays.remove(type);
  }

  synchronized IconOverlay[] getOverlays(Object element)
  {
    Map<String, IconOverlay> overlays = _overlays.get(element);
    return overlays != null ? overlays.values().toArray(new IconOverlay[0]) : new IconOverlay[0];
  }

  synchronized void addListener(Runnable listener)
  {
    _listeners.add(listener);
  }

  /** Tells the explorers to redraw. */
  public void fireOverlaysChanged()
  {
    Runnable[] listeners;
    synchronized (this)
    {
      listeners = _listeners.toArray(new Runnable[0]);
    }
    for (Runnable l : listeners)
      l.run();
  }
}
