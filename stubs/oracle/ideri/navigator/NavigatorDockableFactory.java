// Stands in for the IDE host's class oracle.ideri.navigator.NavigatorDockableFactory: only the members this project calls.
package oracle.ideri.navigator;

import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableFactory;
import oracle.ide.layout.ViewId;
import oracle.ide.navigator.NavigatorWindow;

/** Makes the navigator window of a manager, for the manager's view category. */
public class NavigatorDockableFactory implements DockableFactory
{
  private final DefaultNavigatorManager _manager;

  public NavigatorDockableFactory(DefaultNavigatorManager manager)
  {
    _manager = manager;
  }

  public void install()
  {
    DockStation.getDockStation().registerDockableFactory(_manager.getViewCategory(), this);
  }

  public Dockable getDockable(ViewId viewId)
  {
    NavigatorWindow window = _manager.createNavigatorWindow();
    _manager.configureNavigator(window);
    return window;
  }
}
