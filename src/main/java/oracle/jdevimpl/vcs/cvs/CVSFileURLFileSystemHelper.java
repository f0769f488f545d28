/*
 * Wraps another URL file-system helper so that deleting, renaming and making writable a file
 * inside an open, versioned CVS sandbox also runs the matching CVS remove, add or edit command.
 * Listings hide CVS admin directories. Each public operation first asks isOperableURL, and any URL
 * that fails it is passed to the plain behaviour of the superclass. A static list of arrested
 * key/URL pairs, shared by all instances, switches the CVS handling off below a base URL from
 * arrestCommands until the matching resumeCommands. Each CVS command puts a message on the status
 * bar, which is cleared once the command returns.
 */
package oracle.jdevimpl.vcs.cvs;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystem.FileInfo;
import oracle.ide.net.URLFileSystemHelper;
import oracle.ide.net.URLFilter;
import oracle.ide.vcs.VCSManager;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSURLFileSystemHelper;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdevimpl.vcs.cvs.client.CVSEntriesFile;
import oracle.jdevimpl.vcs.cvs.client.CVSEntry;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSFileURLFileSystemHelper
  extends VCSURLFileSystemHelper
{
  /**
   * Name of the per-directory CVS admin folder, which AdminFilter hides from listings and
   * deleteAdminDirectory removes.
   */
  private static final String CVSADM = "CVS";
  private static final URLFilter _adminFilter = new AdminFilter();
  /**
   * Holds KeyedURL pairs for every instance; each access locks on this collection.
   */
  private static final Collection _arrestedUrls = new ArrayList();
  
  public CVSFileURLFileSystemHelper(URLFileSystemHelper helper)
  {
    super(helper);
  }
  
  /**
   * Runs the command at once on the calling thread, so each CVS command finishes before the status
   * bar is cleared.
   */
  protected void invokeAndPushEventQueue(Runnable r)
  {
    r.run();
  }
  
  /**
   * The filter drops CVS admin directories, so callers and the emptiness check in _deleteDirectory
   * never count them.
   */
  public URL [] list(URL url)
  {
    return super.list(url, _adminFilter);
  }

  public FileInfo [] ls(URL url)
  {
    return super.ls(url, _adminFilter);
  }

  protected boolean deleteImpl(URL url)
  {
    debug("deleteImpl( " + url + " )");

    if (!isOperableURL(url))
      return super.deleteImpl(url);
    
    return _delete(url);
  }
  
  protected boolean renameToImpl(URL oldUrl, URL newUrl)
  {
    debug("renameToImpl( " + oldUrl + "," + newUrl + " )");

    if (!isOperableURL(oldUrl))
      return super.renameToImpl(oldUrl, newUrl);

    return _renameTo(oldUrl, newUrl);
  }

  /**
   * When the internal client cannot run the edit command, this returns false before isOperableURL
   * is checked, so the file stays read-only even outside CVS.
   */
  protected boolean setReadWrite(URL url)
  {
    debug("setReadWrite( " + url + " )");

    if (!isAutoCheckoutsSet())
      return super.setReadWrite(url);

    if ( CVSClient.getInstance().isUsingInternalClient() 
        && !CVSInternalClientSupport.isSupportedCommand("edit") ) {
      return false;
    }
  
    if (!isOperableURL(url))
      return super.setReadWrite(url);
    
    return _setReadWrite(url);
  }
  
  private boolean _delete(URL url)
  {
    debug("_delete( " + url + " )");
    if (isDirectory(url))
      return _deleteDirectory(url);
    else
      return _deleteRegularFile(url);
  }
  
  /**
   * A directory is deleted only if its filtered listing is empty and none of its entries is marked
   * removed, so a directory still holding a pending removal is kept. Any failure, including an
   * IOException while reading entries, returns false and leaves the directory in place.
   */
  private boolean _deleteDirectory(URL url)
  {
    if (list(url).length > 0)
      return false;

    try
    {
      for (Iterator itr = CVSEntriesCache.getInstance().getEntries(url).iterator(); itr.hasNext();)
        if (((CVSEntry)itr.next()).isRemoved())
          return false;
    }
    catch (IOException ioe)
    {
      return false;
    }

    if (!deleteAdminDirectory(url))
      return false;

    if (!super.deleteImpl(url))
      return false;
    
    return true;
  }

  /**
   * The CVS remove runs only after the local delete succeeds, and the method returns true whatever
   * that command does.
   */
  private boolean _deleteRegularFile(final URL url)
  {
    if (!super.deleteImpl(url))
      return false;
    
    Ide.getStatusBar().setText(CVSArb.format(73, getPlatformPathName(url)));
    
    invokeAndPushEventQueue(new ExceptionRunnable()
    {
      protected final void runImpl() throws Exception
      {
        if (!CVSFileSystemAPI.executeRemoveRegularFile(url))
          return;
      }
    });

    clearStatusBarText();

    return true;

  
  }
  
  private boolean _renameTo(URL oldUrl, URL newUrl)
  {
    debug("_renameTo( " + oldUrl + "," + newUrl + " )");
    if (isDirectory(oldUrl))
      return _renameToDirectory(oldUrl, newUrl);
    else
      return _renameToRegularFile(oldUrl, newUrl);
  }
  
  private boolean _renameToDirectory(URL oldUrl, URL newUrl)
  {
  
    return false;
  }
  
  /**
   * Renames locally, then runs a CVS remove on the old path, adds any missing parent directories
   * and runs a CVS add on the new path. If the parents cannot be added, it still returns true,
   * since the local rename is already done.
   */
  private boolean _renameToRegularFile(final URL oldUrl, final URL newUrl)
  {
    final VCSStatus status;
    
    try
    {
      status = CVSClient.getInstance().getStatusCache().get(newUrl);
    }
    catch (Exception e)
    {
      return false;
    }
    
    // For example, if b.txt is scheduled for removal and a.txt is renamed to b.txt, the Entries
    // line for b.txt is rebuilt first so the later add is not refused by the removed state.
    if (status == CVSFileStatus.STATUS_REMOVED)
    {
      try
      {
        resetEntriesStateFlag(newUrl);
      }
      catch (IOException ioe)
      {
        return false;
      }
    }

    if (!super.renameToImpl(oldUrl, newUrl))
      return false;
    
    Ide.getStatusBar().setText(CVSArb.format(73, getPlatformPathName(oldUrl)));
    
    invokeAndPushEventQueue(new ExceptionRunnable()
    {
      protected final void runImpl() throws Exception
      {
        if (!CVSFileSystemAPI.executeRemoveRegularFile(oldUrl))
          return;
      }
    });

    clearStatusBarText();
    
    // A false result means there is no sandbox or the parent could not be put under CVS, so the
    // add is skipped.
    if (!addDirectory(getParent(newUrl)))
      return true;

    
    Ide.getStatusBar().setText(CVSArb.format(74, getPlatformPathName(newUrl)));
    
    invokeAndPushEventQueue(new ExceptionRunnable()
    {
      protected final void runImpl() throws Exception
      {
        if (!CVSFileSystemAPI.executeAddRegularFile(newUrl))
          return;
      }
    });

    clearStatusBarText();

    return true;
  }
  
  /**
   * Rebuilds the Entries line for url in its parent's Entries file with the first and fourth
   * constructor arguments set to null and all other fields copied. A URL with no entry leaves the
   * file untouched.
   */
  private void resetEntriesStateFlag(URL url) throws IOException
  {
    debug("resetEntriesStateFlag( " + url + " )");
    CVSEntriesFile entriesFile = new CVSEntriesFile(getParent(url));
    Collection entries = entriesFile.getEntries();
    CVSEntry entry = CVSEntriesFile.findEntry(entries, url);

    if (entry == null)
      return;

    debug("Entry (bef): " + entry.toString());
    entries.remove(entry);
    entry = new CVSEntry(
              null,
              entry.isDirectory(),
              entry.getName(),
              null,
              entry.getRevision(),
              entry.getTimestamp(),
              entry.getConflictFlag(),
              entry.getConflict(),
              entry.getOptions(),
              entry.getTagFlag(),
              entry.getTagOrDate());
    entries.add(entry);
    debug("Entry (aft): " + entry.toString());
    entriesFile.writeEntries(entries);

    // Both caches are cleared so later status lookups read the rewritten Entries file.
    CVSEntriesCache.getInstance().clear();
    CVSClient.getInstance().getStatusCache().clear(url);

  }
  
  private boolean _setReadWrite(URL url)
  {
    debug("_setReadWrite( " + url + " )");

    if (isDirectory(url))
      return _setReadWriteDirectory(url);
    else
      return _setReadWriteRegularFile(url);
  }
  
  private boolean _setReadWriteDirectory(URL url)
  {

    return false;
  }
  
  /**
   * Success requires both that the client reports success and that the file is no longer read-only
   * afterwards.
   */
  private boolean _setReadWriteRegularFile(URL url)
  {
    super.setReadWrite(url);
    
    Ide.getStatusBar().setText(CVSArb.format(76, getPlatformPathName(url)));
    
    try
    {
      if (!CVSClient.getInstance().setReadWrite(url))
        return false;
    }
    catch (Exception e)
    {
      return false;
    }
    finally
    {
      // Runs on every exit path, including the early return and a thrown exception.
      clearStatusBarText();
    }

    if (isReadOnly(url))
      return false;

    return true;
  }

  /**
   * The checks run in order: not below an arrested base URL, open in the session, CVS client
   * available, and versioned according to the VCS manager.
   */
  private boolean isOperableURL(URL url)
  {
    // URLs below an arrested base URL are left to the default file system
    synchronized (_arrestedUrls)
    {
      for (Iterator itr = _arrestedUrls.iterator(); itr.hasNext();)
        if (VCSFileSystemUtils.isBaseURLFor(((KeyedURL)itr.next()).getURL(), url))
          return false;
    }

    if (!CVSUtil.isOpenSessionFile(url))
      return false;

    if (!checkForCVS())
      return false;

    if (!VCSManager.getVCSManager().isVersioned(url))
      return false;

    return true;
  }
  
  private void clearStatusBarText()
  {
    Ide.getStatusBar().setText("");
  }

  /**
   * Recurses on the parent first, so directories are added from the top down. For sandbox /s and
   * url /s/a/b, the call stack reaches /s and returns true, then /s/a is added, then /s/a/b. A
   * null URL or one with no parent sandbox gives false.
   */
  private boolean addDirectory(URL url)
  {
    if (url == null)
      return false;
    
    URL parentSandboxUrl = CVSUtil.locateParentSandbox(url);
    
    if (parentSandboxUrl == null)
      return false;
    
    if (equals(url, parentSandboxUrl))
      return true;
    
    if (!addDirectory(getParent(url)))
      return false;

    Ide.getStatusBar().setText(CVSArb.format(75, getPlatformPathName(url)));
    
    invokeAndPushEventQueue(new ExceptionRunnable()
    {
      protected final void runImpl() throws Exception
      {
        if (!CVSFileSystemAPI.executeAddDirectory(url))
          return;
      }
    });
    
    clearStatusBarText();

    // The result reflects whether the add actually put the directory under CVS.
    return CVSUtil.isUnderCVS(url);
  }

  /**
   * Uses super.deleteImpl directly so the admin files are not routed back through the CVS handling
   * in deleteImpl.
   */
  private boolean deleteAdminDirectory(URL url)
  {
    URL adminDirUrl = URLFactory.newURL(url, CVSADM);
    URL [] urls = list(adminDirUrl);
    
    for (int i = 0; i < urls.length; ++i)
      if (!super.deleteImpl(urls[i]))
        return false;

    if (!super.deleteImpl(adminDirUrl))
      return false;

    return true;

  }
  
  private void debug(String s)
  {
    if (Boolean.getBoolean("jdev.cvs.debugfilesystem"))
    {
    }
  }
  
  static final boolean checkForCVS()
  {
    CVSClient client = CVSClient.getInstance();

    // The client state is verified before availability is read.
    client.verifyClientState();

    return client.isClientAvailable();
  }

  /**
   * ArrayList.remove drops one equal pair at a time, so each arrest needs its own resumeCommands
   * with an equal key and URL.
   */
  public static final void arrestCommands(Object key, URL url)
  {
    synchronized (_arrestedUrls)
    {
      _arrestedUrls.add(new KeyedURL(key, url));
    }
  }

  public static final void resumeCommands(Object key, URL url)
  {
    synchronized (_arrestedUrls)
    {
      _arrestedUrls.remove(new KeyedURL(key, url));
    }
  }

  // Runs a command, ignoring any exception it throws
  private abstract class ExceptionRunnable implements Runnable
  {
    public void run()
    {
      try
      {
        runImpl();
      }
      catch (Exception e)
      {
      }
    }
    
    protected abstract void runImpl() throws Exception;
  }
  
  private static class AdminFilter
    extends DefaultURLFilter
  {
    AdminFilter()
    {
      super(null);
    }
  
    /**
     * Hides only a directory named CVS whose parent is under CVS. Non-file URLs and plain files
     * always pass, and /p/CVS/ is shown if /p is not a CVS directory.
     */
    public boolean accept(URL url)
    {
      if (!"file".equals(url.getProtocol()))
        return true;
      
      if (!URLFileSystem.isDirectoryPath(url))
        return true;

      if (URLFileSystem.getName(url).equals(CVSFileURLFileSystemHelper.CVSADM) &&
          CVSUtil.isUnderCVS(URLFileSystem.getParent(url)))
        return false;

      return true;
    }
  }

  private static class KeyedURL
  {
    private final Object _key;

    private final URL _url;

    KeyedURL(Object key, URL url)
    {
      _key = key;

      _url = url;
    }

    public Object getKey()
    {
      return _key;
    }

    public URL getURL()
    {
      return _url;
    }

    /**
     * Two pairs are equal when both the key and the URL are equal, which is what lets
     * resumeCommands find the pair to remove.
     */
    public boolean equals(Object other)
    {
      if (!(other instanceof KeyedURL))
        return false;

      KeyedURL otherKeyedUrl = (KeyedURL)other;

      return otherKeyedUrl._key.equals(_key) && otherKeyedUrl._url.equals(_url);
    }
  }
}
