// Stands in for the IDE host's class oracle.ide.replace.ReplaceMenuManager: only the members this project calls.
package oracle.ide.replace;

import javax.swing.JMenu;

/** Holds the "Replace With" submenu that context menus show. */
public class ReplaceMenuManager
{
  private static final ReplaceMenuManager _instance = new ReplaceMenuManager();

  private final JMenu _contextReplaceMenu = new JMenu("Replace With");

  public static ReplaceMenuManager getInstance()
  {
    return _instance;
  }

  public JMenu getContextReplaceMenu()
  {
    return _contextReplaceMenu;
  }
}
