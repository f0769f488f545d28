// Stands in for the IDE host's class oracle.ide.docking.DockStation: only the members this project calls.
package oracle.ide.docking;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import oracle.ide.layout.ViewId;

/**
 * Shows dockables in plain frames. A dockable is made once, by the factory registered for the
 * type of its view id, and kept.
 */
public class DockStation
{
  private static final DockStation _station = new DockStation();

  private final Map<String, DockableFactory> _factories = new HashMap<String, DockableFactory>();
  private final Map<ViewId, Dockable> _dockables = new HashMap<ViewId, Dockable>();
  private final Map<Dockable, JFrame> _frames = new HashMap<Dockable, JFrame>();

  public static DockStation getDockStation()
  {
    return _station;
  }

  /** A new factory for a type makes the dockables of that type anew. */
  public synchronized void registerDockableFactory(String viewType, DockableFactory factory)
  {
    _factories.put(viewType, factory);
    _dockables.keySet().removeIf(id -> id.getType().equals(viewType));
  }

  public synchronized void unregisterDockableFactory(String viewType)
  {
    _factories.remove(viewType);
  }

  /** The dockable made for the id so far, or null. */
  public synchronized Dockable findDockable(ViewId viewId)
  {
    return _dockables.get(viewId);
  }

  /** The dockable for the id, made by its factory when there is none yet; null without a factory. */
  public synchronized Dockable getDockable(ViewId viewId)
  {
    Dockable dockable = _dockables.get(viewId);
    DockableFactory factory = _factories.get(viewId.getType());
    if (dockable == null && factory != null)
    {
      dockable = factory.getDockable(viewId);
      if (dockable != null)
        _dockables.put(viewId, dockable);
    }
    return dockable;
  }

  public synchronized boolean isDockableVisible(Dockable dockable)
  {
    JFrame frame = _frames.get(dockable);
    return frame != null && frame.isVisible();
  }

  public boolean isDockableVisible(String viewId)
  {
    return isDockableVisible(findDockable(new ViewId(viewId)));
  }

  public synchronized void setDockableVisible(Dockable dockable, boolean visible)
  {
    JFrame frame = _frames.get(dockable);
    if (frame == null && visible)
    {
      frame = new JFrame(dockable.getTitleName());
      frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
      frame.getContentPane().add(dockable.getGUI());
      frame.setSize(400, 500);
      _frames.put(dockable, frame);
    }
    if (frame != null)
      frame.setVisible(visible);
  }
}
