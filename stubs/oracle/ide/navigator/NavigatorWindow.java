// Stands in for the IDE host's class oracle.ide.navigator.NavigatorWindow: only the members this project calls.
package oracle.ide.navigator;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JScrollPane;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.docking.Dockable;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.Node;
import oracle.ide.view.View;

/**
 * A tree of the nodes under a root node. Its context holds the selected node. The context menu
 * shows on the popup trigger; a double click on a leaf runs the menu's default action, else opens
 * the node in an editor. The structure window follows the selection; focused, the window is the
 * main window's last active view.
 */
public class NavigatorWindow extends View implements Dockable
{
  private final NavigatorManager _manager;
  private final String _id;
  private final String _title;
  private final TreeExplorer _tree;
  private final JScrollPane _gui;

  public NavigatorWindow(NavigatorManager manager, String id, String title, Node root,
                         boolean rootVisible, final ContextMenu menu)
  {
    _manager = manager;
    _id = id;
    _title = title;
    _tree = new TreeExplorer(root, rootVisible);
    _gui = new JScrollPane(_tree);
    _tree.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
        Ide.getMainWindow().setLastActiveView(NavigatorWindow.this);
      }
    });
    _tree.addTreeSelectionListener(e -> {
      try
      {
        ExplorerManager.getExplorerManager().showExplorer(getContext());
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    });
    _tree.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        popup(e);
        TreePath path = _tree.getPathForLocation(e.getX(), e.getY());
        if (e.getClickCount() == 2 && path != null && ((TNode)path.getLastPathComponent()).isLeaf()
            && !menu.handleDefaultAction(getContext()))
          EditorManager.getEditorManager().openDefaultEditorInFrame(getContext());
      }

      public void mouseReleased(MouseEvent e)
      {
        popup(e);
      }

      private void popup(MouseEvent e)
      {
        if (!e.isPopupTrigger())
          return;
        TreePath path = _tree.getPathForLocation(e.getX(), e.getY());
        if (path != null)
          _tree.setSelectionPath(path);
        menu.show(getContext(), _tree, e.getX(), e.getY());
      }
    });
  }

  public NavigatorManager getManager()
  {
    return _manager;
  }

  public TreeExplorer getTreeExplorer()
  {
    return _tree;
  }

  /** The stand-in host has a single kind of navigator. */
  public void setType(int type)
  {
  }

  public String getId()
  {
    return _id;
  }

  public Context getContext(EventObject event)
  {
    TreePath path = _tree.getSelectionPath();
    Object element = path != null ? ((TNode)path.getLastPathComponent()).getUserObject() : null;
    Context context = element instanceof Node ? Context.newIdeContext((Node)element) :
                                                Context.newIdeContext();
    context.setView(this);
    return context;
  }

  public Component getGUI()
  {
    return _gui;
  }

  public String getTitleName()
  {
    return _title;
  }
}
