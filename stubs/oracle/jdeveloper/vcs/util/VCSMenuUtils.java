// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSMenuUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.replace.ReplaceMenuManager;
import oracle.jdeveloper.compare.CompareViewer;

public class VCSMenuUtils
{
  private static final Map _compareItems = new HashMap();
  private static final Map _replaceItems = new HashMap();
  private static final List _contextMenuListeners = new ArrayList();

  /** The "Versioning" menu of the main window's menu bar. */
  public static JMenu getMainVersioningMenu()
  {
    return MenuManager.getJMenu("Versioning");
  }

  /** A new "Versioning" submenu for a context menu. */
  public static JMenu createVersioningSubmenu()
  {
    return Ide.getMenubar().createSubMenu("Versioning", new Integer('V'));
  }

  public static void addMenuItem(JMenu menu, int cmdId, float section)
  {
    Ide.getMenubar().add(Ide.getMenubar().createMenuItem(IdeAction.find(cmdId)), menu, section);
  }

  public static void addMenuItem(JMenu menu, Component item, float section)
  {
    Ide.getMenubar().add((JMenuItem) item, menu, section);
  }

  public static JMenuItem createMenuItem(int cmdId, float section)
  {
    return Ide.getMenubar().createMenuItem(IdeAction.find(cmdId), section);
  }

  /** Adds the command's item, run in the context, when its action is enabled for it; else null. */
  public static JMenuItem addDynamicMenuItem(JMenu menu, int cmdId, float section, Context context)
  {
    IdeAction action = IdeAction.find(cmdId);
    if (action == null)
      return null;
    action.updateAction(context);
    if (!action.isEnabled())
      return null;
    JMenuItem item = Ide.getMenubar().createMenuItem(action);
    item.putClientProperty(Context.class, context);
    Ide.getMenubar().add(item, menu, section);
    return item;
  }

  /** Puts the command into the compare menu shown in context menus. */
  public static synchronized void installCompareMenuItem(int cmdId)
  {
    install(_compareItems, CompareViewer.get().getContextCompareMenu(), cmdId);
  }

  public static synchronized void uninstallCompareMenuItem(int cmdId)
  {
    uninstall(_compareItems, CompareViewer.get().getContextCompareMenu(), cmdId);
  }

  /** Puts the command into the replace menu shown in context menus. */
  public static synchronized void installReplaceMenuItem(int cmdId)
  {
    install(_replaceItems, ReplaceMenuManager.getInstance().getContextReplaceMenu(), cmdId);
  }

  public static synchronized void uninstallReplaceMenuItem(int cmdId)
  {
    uninstall(_replaceItems, ReplaceMenuManager.getInstance().getContextReplaceMenu(), cmdId);
  }

  /** Adds the compare menu to the items; its commands are updated for and run in the context. */
  public static synchronized void addCompareSubmenu(Collection items, Context context)
  {
    for (Iterator itr = _compareItems.values().iterator(); itr.hasNext();)
    {
      JMenuItem item = (JMenuItem) itr.next();
      ((IdeAction) item.getAction()).updateAction(context);
      item.putClientProperty(Context.class, context);
    }
    items.add(CompareViewer.get().getContextCompareMenu());
  }

  public static synchronized void installContextMenuListener(ContextMenuListener listener)
  {
    _contextMenuListeners.add(listener);
  }

  public static synchronized void uninstallContextMenuListener(ContextMenuListener listener)
  {
    _contextMenuListeners.remove(listener);
  }

  /** The installed listeners, for the host's context menus of files and projects. */
  public static synchronized ContextMenuListener[] getContextMenuListeners()
  {
    return (ContextMenuListener[]) _contextMenuListeners.toArray(new ContextMenuListener[0]);
  }

  private static void install(Map items, JMenu menu, int cmdId)
  {
    IdeAction action = IdeAction.find(cmdId);
    if (action == null || items.containsKey(new Integer(cmdId)))
      return;
    JMenuItem item = Ide.getMenubar().createMenuItem(action);
    Ide.getMenubar().add(item, menu, 1.0f);
    items.put(new Integer(cmdId), item);
  }

  private static void uninstall(Map items, JMenu menu, int cmdId)
  {
    JMenuItem item = (JMenuItem) items.remove(new Integer(cmdId));
    if (item != null)
      Ide.getMenubar().remove(item, menu);
  }
}
