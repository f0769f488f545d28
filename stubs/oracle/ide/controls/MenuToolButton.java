// Stands in for the IDE host's class oracle.ide.controls.MenuToolButton: only the members this project calls.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A tool bar button for an action that drops down a menu of further actions; a "Check" action's
 * item is a check box bound to its "State" value.
 */
public class MenuToolButton extends JButton
{
  private final JPopupMenu _popup = new JPopupMenu();

  public MenuToolButton(ToggleAction[] items, Action action)
  {
    super(action);
    setHideActionText(action.getValue(Action.SMALL_ICON) != null);
    for (ToggleAction item : items)
      addPopupItem(item);
    addActionListener(e -> _popup.show(this, 0, getHeight()));
  }

  public void addPopupItem(final Action action)
  {
    JMenuItem item;
    if (Boolean.TRUE.equals(action.getValue("Check")))
    {
      final JCheckBoxMenuItem box = new JCheckBoxMenuItem(action);
      box.setSelected(Boolean.TRUE.equals(action.getValue("State")));
      box.addItemListener(e -> action.putValue("State", Boolean.valueOf(box.isSelected())));
      item = box;
    }
    else
      item = new JMenuItem(action);
    _popup.add(item);
  }
}
