// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSContextMenuListener: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.awt.Component;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;

/** Adds the items an extension makes for the context to the context menu. */
public abstract class VCSContextMenuListener implements ContextMenuListener
{
  /** The items for context, or null for none. */
  protected abstract Component[] getContextMenuItems(Context context);

  public void menuWillShow(ContextMenu menu)
  {
    Component[] items = getContextMenuItems(menu.getContext());
    for (int i = 0; items != null && i < items.length; i++)
      menu.add(items[i], 1.0f);
  }

  public void menuWillHide(ContextMenu menu)
  {
  }

  public boolean handleDefaultAction(Context context)
  {
    return false;
  }
}
