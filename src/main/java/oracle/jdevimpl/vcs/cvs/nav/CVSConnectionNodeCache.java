package oracle.jdevimpl.vcs.cvs.nav;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.model.Element;

/**
 * The browse nodes of one connection by repository path, and the connection's root node.
 */
class CVSConnectionNodeCache
{
  private final CVSConnectionNode _connectionNode;
  private final Map _nodes = new HashMap();
  private CVSConnectionRootNode _rootNode;

  CVSConnectionNodeCache(CVSConnectionNode connectionNode)
  {
    _connectionNode = connectionNode;
  }

  CVSConnectionNode getConnectionNode()
  {
    return _connectionNode;
  }

  synchronized CVSConnectionRootNode getRootNode()
  {
    if (_rootNode == null)
      _rootNode = new CVSConnectionRootNode(this, new CVSConnectionDirectoryData(CVSConnectionFilePathUtils.ROOT_PATH));
    return _rootNode;
  }

  synchronized Element find(String path)
  {
    return (Element)_nodes.get(path);
  }

  synchronized void cache(String path, Element e)
  {
    _nodes.put(path, e);
  }

  synchronized void uncache(String path)
  {
    _nodes.remove(path);
  }

  /**
   * Iterates a snapshot of the cached paths, so paths may be uncached meanwhile.
   */
  synchronized Iterator iterator()
  {
    return new ArrayList(_nodes.keySet()).iterator();
  }
}
