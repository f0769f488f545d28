// Stands in for the IDE host's class oracle.jdeveloper.vcs.versionhistory.VersionHistoryCommand: only the members this project calls.
package oracle.jdeveloper.vcs.versionhistory;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Locatable;
import oracle.jdeveloper.history.HistoryManager;
import oracle.jdeveloper.vcs.spi.VCSCommand;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;

/** Shows the version history of the one selected file. */
public class VersionHistoryCommand
  extends VCSCommand
{
  public VersionHistoryCommand(int cmdId)
  {
    super(cmdId, VCSCommandStyle.SINGLE);
  }

  /** The action of the named history command class, created on first use. */
  public static IdeAction getVersionHistoryAction(String cmdClass)
  {
    return IdeAction.get(Ide.findOrCreateCmdID(cmdClass), cmdClass, "Version History");
  }

  protected boolean isAvailableImpl()
    throws Exception
  {
    Locatable[] locatables = getContextLocatables();
    return locatables.length == 1 && isAvailableImpl(locatables[0].getURL());
  }

  protected int doitImpl()
    throws Exception
  {
    HistoryManager.getHistoryManager().showHistory(getContext());
    return 0;
  }

  /** The active version system's cache. */
  protected VCSStatusCache getStatusCache()
  {
    return VCSExtensionUtils.getActiveExtension().getStatusCache();
  }

  /** Versioned files have a history. */
  protected VCSStatusFilter getStatusFilter()
  {
    return new VCSStatusFilter()
    {
      public boolean accept(VCSStatus status)
      {
        return status.isVersioned();
      }
    };
  }
}
