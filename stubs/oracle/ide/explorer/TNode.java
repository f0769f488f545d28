// Stands in for the IDE host's class oracle.ide.explorer.TNode: only the members this project calls.
package oracle.ide.explorer;

import java.util.Iterator;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.model.DefaultContainer;
import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;

/**
 * A tree explorer node showing one element. A container's children are read when first needed,
 * and read again whenever the element reports a change.
 */
public class TNode extends DefaultMutableTreeNode implements Observer
{
  private final DefaultTreeModel _model;
  private boolean _loaded;

  TNode(Object element, DefaultTreeModel model)
  {
    super(element);
    _model = model;
  }

  public boolean isLeaf()
  {
    return !(getUserObject() instanceof DefaultContainer) ||
           !((DefaultContainer)getUserObject()).mayHaveChildren();
  }

  public int getChildCount()
  {
    if (!_loaded && !isLeaf())
    {
      _loaded = true;
      load();
      if (getUserObject() instanceof Node)
        ((Node)getUserObject()).attach(this);
    }
    return super.getChildCount();
  }

  private void load()
  {
    removeAllChildren();
    Iterator children = ((DefaultContainer)getUserObject()).getChildren();
    while (children != null && children.hasNext())
      add(new TNode(children.next(), _model));
  }

  public void update(Object observed, UpdateMessage change)
  {
    Runnable reload = () -> {
      load();
      _model.nodeStructureChanged(this);
    };
    if (SwingUtilities.isEventDispatchThread())
      reload.run();
    else
      SwingUtilities.invokeLater(reload);
  }
}
