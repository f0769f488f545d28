// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.MultiChangeListDockableFactory: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableFactory;
import oracle.ide.layout.ViewId;

/**
 * Registers itself with the dock station for the view id; the first request creates the window,
 * an instance of the named class made with the view id.
 */
public class MultiChangeListDockableFactory
  implements DockableFactory
{
  private final String _viewId;
  private final String _windowClassName;
  private Dockable _window;

  public MultiChangeListDockableFactory(String viewId, String windowClassName)
  {
    _viewId = viewId;
    _windowClassName = windowClassName;
    install();
  }

  public void install()
  {
    DockStation.getDockStation().registerDockableFactory(_viewId, this);
  }

  public synchronized Dockable getDockable(ViewId viewId)
  {
    if (_window == null)
    {
      try
      {
        _window = (Dockable) Class.forName(_windowClassName).getConstructor(String.class)
          .newInstance(_viewId);
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }
    return _window;
  }
}
