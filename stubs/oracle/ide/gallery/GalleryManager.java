// Stands in for the IDE host's class oracle.ide.gallery.GalleryManager: only the members this project calls.
package oracle.ide.gallery;

/** The entries of the new-item gallery, which the stand-in host neither keeps nor shows. */
public class GalleryManager
{
  private static final GalleryManager _manager = new GalleryManager();

  public static GalleryManager getGalleryManager()
  {
    return _manager;
  }

  public void registerGalleryElement(ElementInfo element)
  {
  }

  public void unregisterGalleryElement(ElementInfo element)
  {
  }
}
