// Stands in for the IDE host's class oracle.ide.model.NodeEvent: only the members this project calls.
package oracle.ide.model;

import java.net.URL;
import java.util.EventObject;

public class NodeEvent extends EventObject
{
  public NodeEvent(Node node)
  {
    super(node);
  }

  public Node getNode()
  {
    return (Node)getSource();
  }

  public URL getNodeURL()
  {
    return getNode().getURL();
  }
}
