// Stands in for the IDE host's class oracle.ide.panels.Navigable: only the members this project calls.
package oracle.ide.panels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A node of the preferences tree: a label, the Traversable class of its page and child nodes. */
public class Navigable
{
  final String _label;
  final Class _traversableClass;
  final List<Navigable> _children = new ArrayList<Navigable>();

  public Navigable(String label, Class traversableClass)
  {
    this(label, traversableClass, new Navigable[0]);
  }

  public Navigable(String label, Class traversableClass, Navigable[] children)
  {
    _label = label;
    _traversableClass = traversableClass;
    _children.addAll(Arrays.asList(children));
  }

  public void addChildNavigable(Navigable child)
  {
    _children.add(child);
  }

  public String toString()
  {
    return _label;
  }
}
