// Stands in for the IDE host's class oracle.ide.controller.Menubar: only the members this project calls.
package oracle.ide.controller;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import oracle.ide.Context;

/**
 * The main window's menu bar. Items carry a section and a weight: menus keep them sorted by
 * section, then weight, with separators between sections. A menu updates the actions of its items
 * against the current context when it opens.
 */
public class Menubar extends JMenuBar
{
  static final String SECTION = "section";
  private static final String WEIGHT = "weight";

  public JMenu createSubMenu(String label, Integer mnemonic)
  {
    JMenu menu = new JMenu(label);
    if (mnemonic != null)
      menu.setMnemonic(mnemonic.intValue());
    menu.addMenuListener(new ActionUpdater());
    return menu;
  }

  public JMenuItem createMenuItem(Action action)
  {
    return createMenuItem(action, 0);
  }

  public JMenuItem createMenuItem(Action action, float weight)
  {
    return newItem(action, weight);
  }

  public void add(JMenuItem item, JMenu menu, float section)
  {
    item.putClientProperty(SECTION, section);
    menu.add(item);
    arrange(menu.getPopupMenu());
    for (MenuListener l : menu.getMenuListeners())
      if (l instanceof ActionUpdater)
        return;
    menu.addMenuListener(new ActionUpdater());
  }

  public void remove(JMenuItem item, JMenu menu)
  {
    menu.remove(item);
    arrange(menu.getPopupMenu());
  }

  /** An item for the action; a "Check" action gets a check box bound to its "State" value. */
  public static JMenuItem newItem(final Action action, float weight)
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
    item.putClientProperty(WEIGHT, weight);
    return item;
  }

  /** Sorts the items by section and weight and puts separators between sections. */
  static void arrange(JPopupMenu popup)
  {
    List<Component> items = new ArrayList<Component>();
    for (Component c : popup.getComponents())
      if (!(c instanceof JSeparator))
        items.add(c);
    Collections.sort(items, Comparator.comparing((Component c) -> order(c, SECTION))
                                      .thenComparing(c -> order(c, WEIGHT)));
    popup.removeAll();
    for (int i = 0; i < items.size(); i++)
    {
      if (i > 0 && order(items.get(i), SECTION) != order(items.get(i - 1), SECTION))
        popup.addSeparator();
      popup.add(items.get(i));
    }
  }

  private static float order(Component c, String key)
  {
    Object value = c instanceof JComponent ? ((JComponent)c).getClientProperty(key) : null;
    return value instanceof Float ? (Float)value : 0;
  }

  /**
   * Updates the menu's IdeActions as the menu opens, against the context of the context menu it
   * was added to (its items then run in it too), else against the current context.
   */
  private static class ActionUpdater implements MenuListener
  {
    public void menuSelected(MenuEvent e)
    {
      JMenu menu = (JMenu)e.getSource();
      Object menuContext = menu.getClientProperty(Context.class);
      Context context = menuContext != null ? (Context)menuContext : IdeAction.currentContext();
      for (Component c : menu.getMenuComponents())
        if (c instanceof JMenuItem)
        {
          if (menuContext != null)
            ((JMenuItem)c).putClientProperty(Context.class, menuContext);
          if (((JMenuItem)c).getAction() instanceof IdeAction)
            ((IdeAction)((JMenuItem)c).getAction()).updateAction(context);
        }
    }

    public void menuDeselected(MenuEvent e)
    {
    }

    public void menuCanceled(MenuEvent e)
    {
    }
  }
}
