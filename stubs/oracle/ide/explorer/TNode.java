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
 * and read again whenever the element reports a change, whether or not they were read before
 * (a close of a node not yet read changes nothing shown). A change reported while the children
 * are being read (e.g. the node's opening) is seen by that reading. A node that a reload of its
 * parent replaced stops following its element.
 */
public class TNode extends DefaultMutableTreeNode implements Observer
{
  private final DefaultTreeModel _model;
  private boolean _loaded;
  private boolean _loading;

  TNode(Object element, DefaultTreeModel model)
  {
    super(element);
    _model = model;
    if (element instanceof Node)
      ((Node)element).attach(this);
  }

  public boolean isLeaf()
  {
    return !(getUserObject() instanceof DefaultContainer) ||
           !((DefaultContainer)getUserObject()).mayHaveChildren();
  }

  public int getChildCount()
  {
    if (!_loaded && !isLeaf())
      load();
    return super.getChildCount();
  }

  private void load()
  {
    _loaded = true;
    _loading = true;
    try
    {
      removeAllChildren();
      Iterator children = ((DefaultContainer)getUserObject()).getChildren();
      while (children != null && children.hasNext())
        add(new TNode(children.next(), _model));
    }
    finally
    {
      _loading = false;
    }
  }

  public void update(Object observed, UpdateMessage change)
  {
    Runnable reload = () -> {
      if (getRoot() != _model.getRoot())
      {
        // replaced by a reload of its parent: no longer shown
        ((Node)observed).detach(this);
        return;
      }
      if (_loading || isLeaf() ||
          (!_loaded && change.getMessageID() == UpdateMessage.OBJECT_CLOSED))
        return;
      load();
      _model.nodeStructureChanged(this);
    };
    if (SwingUtilities.isEventDispatchThread())
      reload.run();
    else
      SwingUtilities.invokeLater(reload);
  }
}
