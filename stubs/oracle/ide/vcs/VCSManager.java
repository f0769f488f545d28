// Stands in for the IDE host's abstract class oracle.ide.vcs.VCSManager: only the members this project calls.
package oracle.ide.vcs;

import java.net.URL;

/** The host's version control manager: the last one made is the one getVCSManager returns. */
public abstract class VCSManager
{
  private static VCSManager _manager;

  protected VCSManager()
  {
    _manager = this;
  }

  public static VCSManager getVCSManager()
  {
    return _manager;
  }

  /** Whether the active version control system controls the URL. */
  public abstract boolean isVersioned(URL url);
}
