// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSExtension: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.io.PrintWriter;
import java.net.URL;

import oracle.ide.controller.Controller;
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

  public abstract VCSExtensionInformation getInformation();

  public abstract VCSPropertyDescriptor getPropertyDescriptor();

  /** Makes the file writable through the version control system. */
  public abstract boolean setReadWrite(URL url) throws Exception;

  /** The URLs this system handles. */
  public abstract URLFilter getURLFilter();

  /** The class name of the command that makes a read-only node editable. */
  public abstract String getCheckOutCommand();

  public abstract Controller getController();

  public abstract String getExecutablePath();

  public abstract boolean isPreferenceReadOnlyModeSet();

  public abstract boolean isClientAvailable();

  public abstract void verifyClientState();

  public abstract VCSStatusCache getStatusCache();

  public abstract VCSExceptionHandler getExceptionHandler();

  public abstract PrintWriter getLogWriter();

  public abstract VCSOptionsCustomizer getChangeListOptionsCustomizer();

  public abstract VCSRecentCommentsModel getRecentCommentsModel();

  static VCSExtension getActive()
  {
    return (VCSExtension)VCSExtensionUtils.getActiveExtension();
  }
}
