/*
 * Lists the entries of a directory as URLs, picking files, directories or both with a bit mask.
 * The listing can also descend into subdirectories. The file-system cache is refreshed before the
 * walk so the results match the disk. Directories named CVS are never descended into.
 */
package oracle.jdevimpl.vcs.cvs.util;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.VirtualFileSystemHelper;

public class CVSListFilesUtil
{

  public static final int OPTION_LIST_FILES = 1;
  public static final int OPTION_LIST_DIRECTORIES = 2;
  public static final int OPTION_RECURSIVE = 4;

  private CVSListFilesUtil()
  {}

  public static final Collection listFiles(URL directoryUrl, int options)
  {
    // For example, options 5 (files plus recursive) gives 5 & 4 = 4, so the whole tree is
    // refreshed. Options 1 gives 0, so only this directory is refreshed.
    if ((options & OPTION_RECURSIVE) <= 0)
    {
      VirtualFileSystemHelper.invalidateDirectory(directoryUrl);
    }
    else
    {
      VirtualFileSystemHelper.invalidateDirectoryTree(directoryUrl);
    }
    
    Collection c = new ArrayList();
    _listFiles(directoryUrl, options, c);
    return c;
  }

  private static final void _listFiles(URL directoryUrl,
                                       int options, Collection c)
  {
      URL[] urls = URLFileSystem.list(directoryUrl);
      if (urls == null) {
          // Just in case ...
          return;
      }
    boolean isDirectoryPath;
    for (int i = 0; i < urls.length; i++)
    {
      isDirectoryPath = URLFileSystem.isDirectoryPath(urls[i]);
      // A CVS directory is still added when directories are requested; the name check below only
      // stops recursion into it.
      if ((options & OPTION_LIST_DIRECTORIES) > 0 && isDirectoryPath)
      {
        c.add(urls[i]);
      }
      if ((options & OPTION_LIST_FILES) > 0 && !isDirectoryPath)
      {
        c.add(urls[i]);
      }
      // Recurse into subdirectories, skipping CVS admin directories.
      if (isDirectoryPath && (options & OPTION_RECURSIVE) > 0 &&
              !(URLFileSystem.getFileName(urls[i])
              .equals("CVS")))
      {
        _listFiles(urls[i], options, c);
      }
    }
  }
}
