// Stands in for the IDE host's interface oracle.ide.docking.DockableFactory: only the members this project calls.
package oracle.ide.docking;

import oracle.ide.layout.ViewId;

/** Makes the dockables of one view type. */
public interface DockableFactory
{
  /** Registers the factory with the dock station. */
  void install();

  Dockable getDockable(ViewId viewId);
}
