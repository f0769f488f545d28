// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSEditorUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

public class VCSEditorUtils
{
  /** Closes the cached nodes of the class, which closes the editors showing them. */
  public static void closeEditors(Class nodeClass)
  {
    List nodes = new ArrayList();
    for (Iterator itr = NodeFactory.getCachedNodes(); itr.hasNext();)
    {
      Object node = itr.next();
      if (nodeClass.isInstance(node))
        nodes.add(node);
    }
    for (int i = 0; i < nodes.size(); i++)
    {
      try
      {
        ((Node) nodes.get(i)).close();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
}
