// Stands in for the IDE host's class oracle.ide.Context: only the members this project calls.
package oracle.ide;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

/**
 * What an action works on: the selected elements, the node they belong to, the view, and the
 * workspace and project. A context without a node uses its first selected node.
 */
public class Context
{
  private Element[] _selection = new Element[0];
  private Node _node;
  private View _view;
  private Workspace _workspace;
  private Project _project;

  public Context()
  {
  }

  /** A context whose node and selection are the given node. */
  public Context(Node node)
  {
    setNode(node);
    _selection = new Element[] { node };
  }

  /** A copy of the other context. */
  public Context(Context other)
  {
    _selection = other._selection;
    _node = other._node;
    _view = other._view;
    _workspace = other._workspace;
    _project = other._project;
  }

  /** A context of the IDE's active workspace and project. */
  public static Context newIdeContext()
  {
    Context context = new Context();
    context._workspace = Ide.getActiveWorkspace();
    context._project = Ide.getActiveProject();
    return context;
  }

  /** An IDE context whose node and selection are the given node. */
  public static Context newIdeContext(Node node)
  {
    Context context = newIdeContext();
    context._node = node;
    context._selection = new Element[] { node };
    return context;
  }

  public Element[] getSelection()
  {
    return _selection;
  }

  public void setSelection(Element[] selection)
  {
    _selection = selection != null ? selection : new Element[0];
  }

  public Element getElement()
  {
    return _selection.length > 0 ? _selection[0] : _node;
  }

  public Node getNode()
  {
    if (_node != null)
      return _node;
    for (int i = 0; i < _selection.length; i++)
      if (_selection[i] instanceof Node)
        return (Node)_selection[i];
    return null;
  }

  public void setNode(Node node)
  {
    _node = node;
  }

  public View getView()
  {
    return _view;
  }

  public void setView(View view)
  {
    _view = view;
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  public Project getProject()
  {
    return _project;
  }
}
