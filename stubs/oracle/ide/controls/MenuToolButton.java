// Stands in for the IDE host's class oracle.ide.controls.MenuToolButton: only the members this project calls.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPopupMenu;

import oracle.ide.controller.Menubar;

/**
 * A tool bar button for an action that drops down a menu of the actions given to addPopupItem (the
 * project gives the constructor none); a "Check" action's item is a check box bound to its "State" value.
 */
public class MenuToolButton extends JButton
{
  private final JPopupMenu _popup = new JPopupMenu();

  public MenuToolButton(ToggleAction[] items, Action action)
  {
    super(action);
    setHideActionText(action.getValue(Action.SMALL_ICON) != null);
    addActionListener(e -> _popup.show(this, 0, getHeight()));
  }

  public void addPopupItem(Action action)
  {
    _popup.add(Menubar.newItem(action, 0));
  }
}
