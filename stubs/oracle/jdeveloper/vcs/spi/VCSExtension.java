// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSExtension: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;

import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;

/**
 * A version control system the IDE offers. The IDE calls initialize at start-up, activate and
 * deactivate when the system becomes or stops being the active one, and shutdown at exit.
 */
public abstract class VCSExtension
{
  public void initialize()
  {
  }

  public void activate()
  {
  }

  public void deactivate()
  {
  }

  public void shutdown()
  {
  }

  public abstract VCSHistoryProvider getHistoryProvider();

  public abstract VCSPropertyDescriptor getPropertyDescriptor();

  /** Makes the file writable through the version control system. */
  public abstract boolean setReadWrite(URL url) throws Exception;

  /** The URLs this system handles. */
  public abstract URLFilter getURLFilter();

  public abstract VCSStatusCache getStatusCache();

  public abstract VCSExceptionHandler getExceptionHandler();

  static VCSExtension getActive()
  {
    return VCSExtensionUtils.getActiveExtension();
  }
}
