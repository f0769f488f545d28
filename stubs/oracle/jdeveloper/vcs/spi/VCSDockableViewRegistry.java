// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSDockableViewRegistry: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.layout.ViewId;

/** Shows and hides the dockable windows registered under a view id. */
public final class VCSDockableViewRegistry
{
  public static void showDockableView(String viewId)
  {
    Dockable dockable = DockStation.getDockStation().getDockable(new ViewId(viewId));
    if (dockable != null)
      DockStation.getDockStation().setDockableVisible(dockable, true);
  }

  public static void closeDockableView(String viewId)
  {
    Dockable dockable = DockStation.getDockStation().findDockable(new ViewId(viewId));
    if (dockable != null)
      DockStation.getDockStation().setDockableVisible(dockable, false);
  }
}
