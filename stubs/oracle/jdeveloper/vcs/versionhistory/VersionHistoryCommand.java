// Stands in for the IDE host's class oracle.jdeveloper.vcs.versionhistory.VersionHistoryCommand: only the members this project calls.
package oracle.jdeveloper.vcs.versionhistory;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.history.HistoryManager;
import oracle.jdeveloper.vcs.spi.VCSCommand;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;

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

  protected int doitImpl()
    throws Exception
  {
    HistoryManager.getHistoryManager().showHistory(getContext());
    return 0;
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
