// Stands in for the IDE host's class oracle.ide.util.AccessibleUtils: only the members this project calls.
package oracle.ide.util;

import javax.swing.JComponent;

public class AccessibleUtils
{
  /** The project always replaces the name. */
  public static void updateAccessibleName(JComponent component, String name, boolean replace)
  {
    component.getAccessibleContext().setAccessibleName(name);
  }
}
