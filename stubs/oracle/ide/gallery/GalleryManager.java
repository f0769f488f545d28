// Stands in for the IDE host's class oracle.ide.gallery.GalleryManager: only the members this project calls.
package oracle.ide.gallery;

public class GalleryManager
{
}
