// Stands in for the IDE host's class oracle.ide.cmd.RevertNodeCommand: only the members this project calls.
package oracle.ide.cmd;

import java.io.IOException;
import java.io.UncheckedIOException;

import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;

public class RevertNodeCommand
{
  /** Drops what the node has loaded and tells its views, which read it afresh. */
  public static void reload(Node node)
  {
    try
    {
      node.close();
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    UpdateMessage.fireStructureChanged(node);
  }
}
