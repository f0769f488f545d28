// Stands in for the IDE host's class oracle.ide.vcs.VCSManager: only the members this project calls.
package oracle.ide.vcs;

import java.net.URL;

import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;

/** The host's version control manager. */
public class VCSManager
{
  private static final VCSManager _manager = new VCSManager();

  public static VCSManager getVCSManager()
  {
    return _manager;
  }

  /** Whether the status cache of the active version system's extension calls the URL versioned. */
  public boolean isVersioned(URL url)
  {
    VCSExtension extension = VCSExtensionUtils.getActiveExtension();
    try
    {
      VCSStatus status = extension != null && extension.getStatusCache() != null ?
        extension.getStatusCache().get(url) : null;
      return status != null && status.isVersioned();
    }
    catch (Exception e)
    {
      return false;
    }
  }
}
