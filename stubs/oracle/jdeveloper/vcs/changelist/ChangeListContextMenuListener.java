// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.ChangeListContextMenuListener: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.view.View;
import oracle.jdeveloper.compare.CompareViewer;

/** Fills a change list's context menu: Open, Compare and Refresh; double-click opens. */
public class ChangeListContextMenuListener
  implements ContextMenuListener
{
  private final ChangeList _changeList;

  public ChangeListContextMenuListener(ChangeList changeList)
  {
    _changeList = changeList;
  }

  public void menuWillShow(ContextMenu popup)
  {
    menuWillShowImpl(popup);
  }

  public void menuWillShowImpl(ContextMenu popup)
  {
    if (popup.getContext().getSelection().length > 0)
      popup.add(popup.createMenuItem(IdeAction.find(ChangeListWindow.OPEN_CMD_ID)), 0.9f);
    addMenuItemCompare(popup);
    addMenuItemRefresh(popup);
  }

  public void menuWillHide(ContextMenu popup)
  {
  }

  /** Performs the default action, if there is one, on the context. */
  public boolean handleDefaultAction(Context context)
  {
    IdeAction action = getDefaultAction(context);
    if (action == null)
      return false;
    try
    {
      action.performAction(context);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return true;
  }

  protected IdeAction getDefaultAction(Context context)
  {
    return getDefaultAction();
  }

  protected IdeAction getDefaultAction()
  {
    return IdeAction.find(ChangeListWindow.OPEN_CMD_ID);
  }

  protected ChangeList getChangeList()
  {
    return _changeList;
  }

  protected void addMenuItemCompare(ContextMenu popup)
  {
    if (popup.getContext().getSelection().length > 0)
      popup.add(CompareViewer.get().getContextCompareMenu(), 3.0f);
  }

  protected void addMenuItemRefresh(ContextMenu popup)
  {
    IdeAction refresh = getLocalAction(popup, 51);
    if (refresh != null)
      popup.add(popup.createMenuItem(refresh), 9.9f);
  }

  protected IdeAction getLocalAction(ContextMenu popup, int cmdId)
  {
    return getLocalAction(popup.getContext(), cmdId);
  }

  /** The change list window's copy of the action, when the context is such a window. */
  protected IdeAction getLocalAction(Context context, int cmdId)
  {
    View view = context.getView();
    return view instanceof MultiChangeListWindow ?
      ((MultiChangeListWindow) view).getLocalAction(cmdId) : IdeAction.find(cmdId);
  }
}
