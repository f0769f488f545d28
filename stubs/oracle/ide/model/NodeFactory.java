// Stands in for the IDE host's class oracle.ide.model.NodeFactory: only the members this project calls.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** The cache of nodes by URL; a node that is not tracked (see Node.isTrackedInNodeCache) is not kept. */
public class NodeFactory
{
  private static final Map _cache = new LinkedHashMap();

  public static synchronized Node find(URL url)
  {
    return (Node)_cache.get(url.toExternalForm());
  }

  /**
   * The cached node, or a new one of the class the protocol's recognizer (else Recognizer) finds;
   * null when it finds none.
   */
  public static Node findOrCreate(URL url) throws IllegalAccessException, InstantiationException
  {
    return findOrCreate(Recognizer.findRecognizer(url).recognize(url), url);
  }

  public static synchronized Node findOrCreate(Class nodeClass, URL url)
    throws IllegalAccessException, InstantiationException
  {
    Node node = find(url);
    if (node == null)
    {
      node = new Recognizer().create(url, nodeClass);
      if (node != null && node.isTrackedInNodeCache())
        _cache.put(url.toExternalForm(), node);
    }
    return node;
  }

  public static synchronized void uncache(URL url)
  {
    _cache.remove(url.toExternalForm());
  }

  public static synchronized Iterator getCachedNodes()
  {
    return new ArrayList(_cache.values()).iterator();
  }
}
