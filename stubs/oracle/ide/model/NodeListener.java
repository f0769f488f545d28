// Stands in for the IDE host's class oracle.ide.model.NodeListener: only the members this project calls.
package oracle.ide.model;

/** Told of node events; see Node.addNodeListenerForTypeHierarchy. */
public class NodeListener
{
  public void nodeWillOpen(NodeEvent event)
  {
  }
}
