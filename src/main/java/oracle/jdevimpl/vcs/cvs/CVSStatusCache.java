package oracle.jdevimpl.vcs.cvs;

import java.io.IOException;
import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;
import oracle.jdevimpl.vcs.cvs.client.CVSEntry;
import oracle.jdevimpl.vcs.cvs.util.CVSUniversalTimestamp;

/**
 * The CVSFileStatus of files and folders, worked out from the CVS/Entries file of their folder
 * and from the disk.
 */
public class CVSStatusCache extends VCSStatusCache
{
  private static final String ADMIN_DIR = "CVS";

  protected void getImpl(URL[] urls, VCSStatus[] statuses) throws Exception
  {
    for (int i = 0; i < urls.length; i++)
      statuses[i] = getStatus(urls[i]);
  }

  /** The entry of the file or folder in the CVS/Entries of its parent, or null. */
  public static CVSEntry locateEntry(URL url) throws IOException
  {
    URL parent = URLFileSystem.getParent(url);
    if (parent == null)
      return null;
    return CVSEntriesCache.findEntry(CVSEntriesCache.getInstance().getEntries(parent), url);
  }

  private static VCSStatus getStatus(URL url) throws IOException
  {
    if (isAdministrative(url))
      return CVSFileStatus.STATUS_ADMINISTRATIVE;

    if (URLFileSystem.isDirectoryPath(url) || URLFileSystem.isDirectory(url))
    {
      if (CVSUtil.isUnderCVS(url))
        return CVSFileStatus.STATUS_SANDBOX;
      return CVSUtil.isUnderCVS(URLFileSystem.getParent(url)) ?
        CVSFileStatus.STATUS_UNADDED : CVSFileStatus.STATUS_NOT_UNDER_CVS;
    }

    if (!CVSUtil.isUnderCVS(URLFileSystem.getParent(url)))
      return CVSFileStatus.STATUS_NOT_UNDER_CVS;

    CVSEntry entry = locateEntry(url);
    if (entry == null)
      return CVSFileStatus.STATUS_UNADDED;
    if (entry.isAdded())
      return CVSFileStatus.STATUS_ADDED;
    if (entry.isRemoved())
      return CVSFileStatus.STATUS_REMOVED;
    // A merge with conflicts writes "Result of merge+<time>": the '+' marks the conflict.
    if (entry.hasConflicts())
      return CVSFileStatus.STATUS_CONFLICTS;
    if (!new CVSUniversalTimestamp(entry.getTimestamp())
           .equals(CVSUniversalTimestamp.createTimestamp(url)))
      return CVSFileStatus.STATUS_LOCALLY_CHANGED;
    return URLFileSystem.isReadOnly(url) ?
      CVSFileStatus.STATUS_UNMODIFIED_READONLY : CVSFileStatus.STATUS_UNMODIFIED_READWRITE;
  }

  /** Whether the URL is a sandbox's CVS admin folder or lies in one. */
  private static boolean isAdministrative(URL url)
  {
    for (URL u = url; u != null; u = URLFileSystem.getParent(u))
    {
      if (ADMIN_DIR.equals(URLFileSystem.getFileName(u)) && URLFileSystem.isDirectory(u) &&
          CVSUtil.isUnderCVS(URLFileSystem.getParent(u)))
        return true;
    }
    return false;
  }
}
