// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSBufferUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.cmd.RevertNodeCommand;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;

public class VCSBufferUtils
{
  /** Node to the last-modified time of its file. */
  public static Map storeTimestamps(List nodes)
  {
    Map map = new HashMap();
    for (Iterator itr = nodes.iterator(); itr.hasNext();)
    {
      Node node = (Node) itr.next();
      map.put(node, new Long(URLFileSystem.lastModified(node.getURL())));
    }
    return map;
  }

  /** Reloads the nodes whose file changed since storeTimestamps. */
  public static void reloadBuffers(Map timestamps)
  {
    for (Iterator itr = timestamps.keySet().iterator(); itr.hasNext();)
    {
      Node node = (Node) itr.next();
      if (URLFileSystem.lastModified(node.getURL()) != ((Long) timestamps.get(node)).longValue())
        reload(node);
    }
  }

  /** Reloads the cached node of the URL, if there is one. */
  public static void reloadBuffer(URL url)
  {
    Node node = NodeFactory.find(url);
    if (node != null)
      reload(node);
  }

  private static void reload(Node node)
  {
    try
    {
      RevertNodeCommand.reload(node);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
