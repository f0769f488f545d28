// Stands in for the IDE host's interface oracle.ide.docking.Dockable: only the members this project calls.
package oracle.ide.docking;

import java.awt.Component;

/** A window the dock station can show. */
public interface Dockable
{
  Component getGUI();

  String getTitleName();
}
