/*
 * An overlay tracker that chooses the overlay for an element spanning several URLs. When the URLs
 * mix directories and regular files, the directories are removed and the base tracker computes the
 * overlay from the regular files alone. When every URL is a directory, the base tracker receives
 * the array unchanged.
 */
package oracle.jdevimpl.vcs.cvs;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.explorer.IconOverlay;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.spi.VCSNodeOverlayTracker;
import oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer;

class CVSNodeOverlayTracker
  extends VCSNodeOverlayTracker
{

  CVSNodeOverlayTracker(int                     queueSize,
                        VCSOverlayItemProducer itemProducer,
                        URLFilter              filter)
  {
    super(queueSize, itemProducer, filter);
    return;
  }

  protected IconOverlay getCompositeElementOverlay(URL[] urls)
    throws Exception
  {
    // directories are left out when regular files are present
    if( !containsRegularFiles(urls) ){
      // regular composite overlay
      return super.getCompositeElementOverlay(urls);
    }

    // sanitize our array of any directories
    Collection filteredUrls = new ArrayList(Arrays.asList(urls));
    URL url;
    for( Iterator itr = filteredUrls.iterator(); itr.hasNext(); ){
      url = (URL)itr.next();
      if( URLFileSystem.isDirectoryPath(url) ){
        itr.remove();
      }
    }

    // Rebuilds an array from the filtered list for the base tracker, returning null if the list is
    // empty.
    return (filteredUrls.size() <= 0) ? null :
      super.getCompositeElementOverlay(
        (URL[])filteredUrls.toArray(new URL[0]));
  }

  /**
   * Returns true at the first URL that is not a directory path. It returns false when all are
   * directories or the array is empty.
   */
  private boolean containsRegularFiles(URL[] urls)
  {
    for( int index = 0; index < urls.length; index++ ){
      if( !URLFileSystem.isDirectoryPath(urls[index]) ){
        return true;
      }
    }

    return false;
  }

}
