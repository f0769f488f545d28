// Stands in for the IDE host's class oracle.ide.resource.IdeIcons: only the members this project calls.
package oracle.ide.resource;

import javax.swing.Icon;
import javax.swing.UIManager;

/** The host's shared icons, by key; the stand-in has the folder icon (key 4). */
public class IdeIcons
{
  public static Icon getIcon(int key)
  {
    return key == 4 ? UIManager.getIcon("FileView.directoryIcon") : null;
  }
}
