// Stands in for the IDE host's class oracle.ide.model.Recognizer: only the members this project calls.
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.config.DocumentExtensions;
import oracle.ide.net.URLFileSystem;

/**
 * Finds the node class for a URL. This base goes by the file suffix: ".jws" a Workspace, ".jpr"
 * a Project, other text types a TextNode, binary types and folders a Node; an unknown suffix
 * gives null.
 */
public class Recognizer
{
  private static final Recognizer _default = new Recognizer();
  private static final Map _protocols = new HashMap();

  /** Makes recognizer the one of the protocol's URLs (null removes it); NodeFactory asks it. */
  public static synchronized void registerRecognizer(String protocol, Recognizer recognizer)
  {
    if (recognizer == null)
      _protocols.remove(protocol);
    else
      _protocols.put(protocol, recognizer);
  }

  static synchronized Recognizer findRecognizer(URL url)
  {
    Recognizer recognizer = (Recognizer)_protocols.get(url.getProtocol());
    return recognizer != null ? recognizer : _default;
  }

  public Class recognize(URL url)
  {
    if (URLFileSystem.isDirectoryPath(url))
      return Node.class;
    String suffix = URLFileSystem.getSuffix(url);
    if (suffix.equals(".jws"))
      return Workspace.class;
    if (suffix.equals(".jpr"))
      return Project.class;
    ContentType type = DocumentExtensions.findContentTypeFromExtension(suffix);
    return type == ContentType.TEXT ? TextNode.class : type == ContentType.BINARY ? Node.class : null;
  }

  public static Class recognizeURL(URL url)
  {
    return _default.recognize(url);
  }

  /** A new node of the class (null for none) at url. */
  public Node create(URL url, Class nodeClass) throws IllegalAccessException, InstantiationException
  {
    if (nodeClass == null)
      return null;
    Node node = (Node)nodeClass.newInstance();
    node.setURL(url);
    return node;
  }
}
