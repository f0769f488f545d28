// Stands in for the IDE host's class oracle.ide.gallery.GalleryManager: only the members this project calls.
package oracle.ide.gallery;

import java.util.ArrayList;
import java.util.List;

/** The entries of the new-item gallery (which the stand-in host does not show). */
public class GalleryManager
{
  private static final GalleryManager _manager = new GalleryManager();

  private final List<ElementInfo> _elements = new ArrayList<ElementInfo>();

  public static GalleryManager getGalleryManager()
  {
    return _manager;
  }

  public synchronized void registerGalleryElement(ElementInfo element)
  {
    _elements.add(element);
  }

  public synchronized void unregisterGalleryElement(ElementInfo element)
  {
    _elements.remove(element);
  }
}
