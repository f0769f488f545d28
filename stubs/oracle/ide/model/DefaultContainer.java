// Stands in for the IDE host's class oracle.ide.model.DefaultContainer: only the members this project calls.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A node with a list of child elements. */
public class DefaultContainer extends Node implements DataContainer
{
  protected final List _children = new ArrayList();

  public DefaultContainer()
  {
  }

  public DefaultContainer(URL url)
  {
    super(url);
  }

  public Iterator getChildren()
  {
    synchronized (_children)
    {
      return new ArrayList(_children).iterator();
    }
  }

  /** False for a container known to stay empty, so views show it as a leaf. */
  public boolean mayHaveChildren()
  {
    return true;
  }

  public List getListOfChildren()
  {
    return _children;
  }

  public boolean containsChild(Element child)
  {
    synchronized (_children)
    {
      return _children.contains(child);
    }
  }

  public boolean add(Element child)
  {
    synchronized (_children)
    {
      return _children.add(child);
    }
  }

  public boolean remove(Element child)
  {
    synchronized (_children)
    {
      return _children.remove(child);
    }
  }
}
