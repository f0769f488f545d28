// Stands in for the IDE host's abstract class oracle.ideri.navigator.DefaultNavigatorManager: only the members this project calls.
package oracle.ideri.navigator;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.DockableFactory;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Node;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;

/**
 * Manages one navigator window: initialize installs the window's dockable factory and the show
 * action, which makes and shows the window under the view id (category, default name).
 */
public abstract class DefaultNavigatorManager extends NavigatorManager
{
  private final ContextMenu _contextMenu = new ContextMenu();
  private IdeAction _showAction;

  public void initialize()
  {
    createDockableFactory().install();
    _showAction = createShowNavigatorAction();
    _showAction.addController(new Controller()
    {
      public boolean update(IdeAction action, Context context)
      {
        return false;
      }

      public boolean handleEvent(IdeAction action, Context context)
      {
        DockStation station = DockStation.getDockStation();
        station.setDockableVisible(
          station.getDockable(new ViewId(getViewCategory(), getDefaultName())), true);
        return true;
      }
    });
  }

  public IdeAction getShowAction()
  {
    return _showAction;
  }

  /** The view type of the navigator window; its dockable factory is registered under it. */
  public abstract String getViewCategory();

  public abstract String getDefaultName();

  protected abstract IdeAction createShowNavigatorAction();

  protected abstract NavigatorWindow createNavigatorWindow();

  protected NavigatorWindow createNavigatorWindow(Node root, boolean rootVisible, int type)
  {
    return new NavigatorWindow(this, getViewCategory(), getDefaultName(), root, rootVisible,
                               _contextMenu);
  }

  protected abstract void configureNavigator(NavigatorWindow navigator);

  protected abstract DockableFactory createDockableFactory();

  /** Adds a listener to the navigator's context menu; the stand-in takes no element filter. */
  public void addContextMenuListener(ContextMenuListener listener, Object filter)
  {
    _contextMenu.addContextMenuListener(listener);
  }

  public void removeContextMenuListener(ContextMenuListener listener)
  {
    _contextMenu.removeContextMenuListener(listener);
  }
}
