// Stands in for the IDE host's class oracle.ide.controller.MenuManager: only the members this project calls.
package oracle.ide.controller;

import javax.swing.JMenu;

import oracle.ide.Ide;

public class MenuManager
{
  /** The main menu bar's top-level menu of that name, added when missing. */
  public static JMenu getJMenu(String name)
  {
    Menubar menubar = Ide.getMenubar();
    for (int i = 0; i < menubar.getMenuCount(); i++)
      if (name.equals(menubar.getMenu(i).getText()))
        return menubar.getMenu(i);
    return (JMenu)menubar.add(new JMenu(name));
  }
}
