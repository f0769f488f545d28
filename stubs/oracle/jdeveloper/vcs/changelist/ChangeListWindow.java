// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.ChangeListWindow: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import oracle.ide.Ide;
import oracle.ide.docking.Dockable;
import oracle.ide.view.View;

/** A view showing change lists. */
public abstract class ChangeListWindow
  extends View
  implements Dockable
{
  /** Opens the selected files of a change list. */
  public static final int OPEN_CMD_ID = Ide.findOrCreateCmdID(OpenCommand.class.getName());
}
