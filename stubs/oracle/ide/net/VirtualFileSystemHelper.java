// Stands in for the IDE host's class oracle.ide.net.VirtualFileSystemHelper: only the members this project calls.
package oracle.ide.net;

import java.net.URL;

/** This host reads directories afresh on every listing, so no cached listing needs dropping. */
public class VirtualFileSystemHelper
{
  public static void invalidateDirectory(URL url)
  {
  }

  public static void invalidateDirectoryTree(URL url)
  {
  }
}
