// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSURLFilters: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;

public class VCSURLFilters
{
  /** Accepts each base URL and everything under it. */
  public static URLFilter createBaseURLContentsFilter(final URL[] baseUrls)
  {
    return new URLFilter()
    {
      public boolean accept(URL url)
      {
        for (int i = 0; i < baseUrls.length; i++)
          if (VCSFileSystemUtils.isBaseURLFor(baseUrls[i], url))
            return true;
        return false;
      }
    };
  }

  /** Accepts exactly the given URLs. */
  public static URLFilter createSpecificURLFilter(final URL[] urls)
  {
    return new URLFilter()
    {
      public boolean accept(URL url)
      {
        for (int i = 0; i < urls.length; i++)
          if (URLFileSystem.equals(urls[i], url))
            return true;
        return false;
      }
    };
  }

  /** Accepts every URL. */
  public static URLFilter createNullFilter()
  {
    return new URLFilter()
    {
      public boolean accept(URL url)
      {
        return true;
      }
    };
  }
}
