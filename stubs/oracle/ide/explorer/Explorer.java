// Stands in for the IDE host's abstract class oracle.ide.explorer.Explorer: only the members this project calls.
package oracle.ide.explorer;

import java.awt.Component;

import oracle.ide.Context;
import oracle.ide.view.View;

/** A view showing the structure of one node; see ExplorerManager. */
public abstract class Explorer extends View
{
  public abstract Component getGUI();

  /** Shows the node of the context. */
  public abstract void setContext(Context context);

  /** Told 0 when the explorer becomes the one shown, 2 when it stops being shown. */
  public void stateChanged(int state)
  {
  }
}
