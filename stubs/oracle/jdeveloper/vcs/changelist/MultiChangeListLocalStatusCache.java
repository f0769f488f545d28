// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.MultiChangeListLocalStatusCache: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import java.net.URL;

import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;

/** Shows the statuses of the version system's own cache of local files. */
public class MultiChangeListLocalStatusCache
  extends ChangeListStatusCache
{
  private final VCSStatusCache _statusCache;

  public MultiChangeListLocalStatusCache(VCSStatusCache statusCache)
  {
    _statusCache = statusCache;
  }

  /** Statuses that are not change list statuses are left null. */
  protected void getImpl(URL[] urls, ChangeListStatus[] statuses)
    throws Exception
  {
    VCSStatus[] vcsStatuses = _statusCache.get(urls);
    for (int i = 0; i < statuses.length; i++)
      if (vcsStatuses[i] instanceof ChangeListStatus)
        statuses[i] = (ChangeListStatus) vcsStatuses[i];
  }
}
