// Stands in for the IDE host's class oracle.ide.model.Recognizer: only the members this project calls.
package oracle.ide.model;

import java.net.URL;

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
