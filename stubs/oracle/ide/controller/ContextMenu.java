// Stands in for the IDE host's class oracle.ide.controller.ContextMenu: only the members this project calls.
package oracle.ide.controller;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ide.Context;

/**
 * A popup menu its listeners fill each time it shows, for the context it shows on. Items made by
 * createMenuItem run their action in that context.
 */
public class ContextMenu
{
  private final JPopupMenu _popup = new JPopupMenu();
  private final List<ContextMenuListener> _listeners = new ArrayList<ContextMenuListener>();
  private Context _context;

  public ContextMenu()
  {
    _popup.addPopupMenuListener(new PopupMenuListener()
    {
      public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
      {
        for (ContextMenuListener l : listeners())
          l.menuWillHide(ContextMenu.this);
      }

      public void popupMenuWillBecomeVisible(PopupMenuEvent e)
      {
      }

      public void popupMenuCanceled(PopupMenuEvent e)
      {
      }
    });
  }

  public Context getContext()
  {
    return _context;
  }

  public synchronized void addContextMenuListener(ContextMenuListener listener)
  {
    _listeners.add(listener);
  }

  public synchronized void removeContextMenuListener(ContextMenuListener listener)
  {
    _listeners.remove(listener);
  }

  private synchronized ContextMenuListener[] listeners()
  {
    return _listeners.toArray(new ContextMenuListener[0]);
  }

  public JMenuItem createMenuItem(Action action)
  {
    return createMenuItem(action, 0);
  }

  public JMenuItem createMenuItem(Action action, float weight)
  {
    JMenuItem item = Menubar.newItem(action, weight);
    item.putClientProperty(Context.class, _context);
    return item;
  }

  /** Adds a menu item (or submenu, whose items update and run in this menu's context) to the given section. */
  public void add(Component item, float section)
  {
    ((JComponent)item).putClientProperty(Menubar.SECTION, section);
    if (item instanceof JMenu)
      ((JMenu)item).putClientProperty(Context.class, _context);
    _popup.add(item);
  }

  /** Lets the listeners fill the menu for the context and shows it, unless it stays empty. */
  public void show(Context context, Component invoker, int x, int y)
  {
    _context = context;
    _popup.removeAll();
    for (ContextMenuListener l : listeners())
      l.menuWillShow(this);
    Menubar.arrange(_popup);
    if (_popup.getComponentCount() > 0)
      _popup.show(invoker, x, y);
  }

  /** Asks the listeners in turn to handle the default action; true when one did. */
  public boolean handleDefaultAction(Context context)
  {
    for (ContextMenuListener l : listeners())
      if (l.handleDefaultAction(context))
        return true;
    return false;
  }
}
