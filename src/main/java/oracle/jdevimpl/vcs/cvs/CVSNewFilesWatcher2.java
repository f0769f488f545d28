/*
 * A variant of the watcher that takes shallower listings, passing 3 instead of 5 to
 * CVSListFilesUtil.listFiles. Each new directory found is then listed in full with 5, so the files
 * inside new directories are sorted as well, while new plain files are sorted directly.
 */
package oracle.jdevimpl.vcs.cvs;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.util.CVSListFilesUtil;

public class CVSNewFilesWatcher2
  extends CVSNewFilesWatcher
{

  public CVSNewFilesWatcher2(URL directoryUrl)
  {
    super(directoryUrl);
    return;
  }

  protected Object createSnapshot(URL directoryUrl)
  {
    return CVSListFilesUtil.listFiles(directoryUrl, 3);
  }

  protected void handleSnapshots(Object snapshotOne,
                                 Object snapshotTwo)
  {
    Collection urls = (Collection)snapshotTwo;
    urls.removeAll((Collection)snapshotOne); // this is what is new

    // new directories are listed in full and their files organized
    for( Iterator itr = urls.iterator(); itr.hasNext(); ){
      URL url = (URL)itr.next();
      // A new directory's own URL is not recorded; only the files listed under it are.
      if( URLFileSystem.isDirectoryPath(url) ){
        organizeNewURLs(
          CVSListFilesUtil.listFiles(url, 5));
      }else{
        organizeNewURL(url);
      }
    }

    return;
  }

}
