/*
 * Finds the files that appear under a directory between two listings. takeSnapshotOne must run
 * before the change and takeSnapshotTwo after it. The second call takes the difference of the
 * listings and sorts each new URL by name ending into workspace (.jws), project (.jpr) or regular
 * lists, which callers then query. Subclasses change how snapshots are taken and compared through
 * the protected hooks.
 */
package oracle.jdevimpl.vcs.cvs;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.util.CVSListFilesUtil;

public class CVSNewFilesWatcher
{
  private final URL _directoryUrl;
  /**
   * Holds the listings until the second snapshot; null afterwards.
   */
  private Collection _snapshots;
  private Collection _newWorkspaces;
  private Collection _newProjects;
  private Collection _newRegulars;

  public CVSNewFilesWatcher(URL directoryUrl)
  {
    _directoryUrl = directoryUrl;
    _snapshots = new ArrayList();
    _newWorkspaces = new ArrayList();
    _newProjects = new ArrayList();
    _newRegulars = new ArrayList();
    return;
  }

  public URL getURL(){
    return _directoryUrl;
  }

  public void takeSnapshotOne(){
    // first snapshot is the baseline to compare against
    _snapshots.add(createSnapshot(_directoryUrl));
    return;
  }

  public void takeSnapshotTwo(){
    // second snapshot is compared against the first
    _snapshots.add(createSnapshot(_directoryUrl));

    // Fails when takeSnapshotOne was not called first. If more than two snapshots exist, only the
    // first two are compared.
    if( _snapshots.size() < 2 ){
      throw new IllegalStateException();
    }

    Iterator itr = _snapshots.iterator();
    // Cleared before the comparison, so isReady reports true from this point on.
    _snapshots = null; // releases the snapshots and marks the watcher ready
    handleSnapshots(itr.next(), itr.next());

    return;
  }

  public boolean isReady(){
    return _snapshots == null;
  }

  public boolean hasNewURLs(){
    return (_newWorkspaces.size() > 0 ||
            _newProjects.size() > 0 ||
            _newRegulars.size() > 0 );
  }

  public boolean hasNewWorkspaceURLs(){
    return _newWorkspaces.size() > 0;
  }

  public boolean hasNewProjectURLs(){
    return _newProjects.size() > 0;
  }

  public boolean hasNewRegularURLs(){
    return _newRegulars.size() > 0;
  }

  /**
   * Returns a new list holding the workspaces, then the projects, then the regular URLs.
   */
  public Collection getNewURLs(){
    Collection all = new ArrayList();
    all.addAll(_newWorkspaces);
    all.addAll(_newProjects);
    all.addAll(_newRegulars);
    return all;
  }

  /**
   * These getters return the internal collections themselves rather than copies.
   */
  public Collection getNewWorkspaceURLs(){
    return _newWorkspaces;
  }

  public Collection getNewProjectURLs(){
    return _newProjects;
  }

  public Collection getNewRegularURLs(){
    return _newRegulars;
  }

  public String toString(){
    StringBuffer toStringBuffer = new StringBuffer();

    toStringBuffer.append("directory="+
                          URLFileSystem.getPlatformPathName(_directoryUrl));
    toStringBuffer.append(',');
    toStringBuffer.append("workspace URLs="+_newWorkspaces);
    toStringBuffer.append(',');
    toStringBuffer.append("project URLs="+_newProjects);
    toStringBuffer.append(',');
    toStringBuffer.append("regular URLs="+_newRegulars);

    return toStringBuffer.toString();
  }

  protected Object createSnapshot(URL directoryUrl)
  {
    return CVSListFilesUtil.listFiles(directoryUrl, 5);
  }

  protected void handleSnapshots(Object snapshotOne,
                                 Object snapshotTwo)
  {
    // The second listing is reduced in place, so that only the URLs missing from the first listing
    // remain.
    Collection urls = (Collection)snapshotTwo;
    urls.removeAll((Collection)snapshotOne); // this is what is new

    organizeNewURLs(urls);
    return;
  }

  protected void organizeNewURLs(Collection urls){
    for( Iterator itr = urls.iterator(); itr.hasNext(); ){
      organizeNewURL((URL)itr.next());
    }
    return;
  }

  /**
   * Decides by the end of the file name. Anything that is neither .jpr nor .jws, directories
   * included, counts as regular.
   */
  protected void organizeNewURL(URL url){
    String name = URLFileSystem.getFileName(url);
    if( name.endsWith(".jpr") ){
      _newProjects.add(url);
    }else if( name.endsWith(".jws") ){
      _newWorkspaces.add(url);
    }else{
      _newRegulars.add(url);
    }
    return;
  }

}
