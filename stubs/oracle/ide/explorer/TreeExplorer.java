// Stands in for the IDE host's class oracle.ide.explorer.TreeExplorer: only the members this project calls.
package oracle.ide.explorer;

import java.awt.Component;
import java.util.Enumeration;
import java.util.LinkedList;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.controls.OverlayIcon;
import oracle.ide.model.Displayable;

/** A tree of the elements under a root element, drawn with their overlays. */
public class TreeExplorer extends JTree
{
  public TreeExplorer(Object root, boolean rootVisible)
  {
    DefaultTreeModel model = new DefaultTreeModel(null);
    model.setRoot(new TNode(root, model));
    setModel(model);
    setRootVisible(rootVisible);
    setShowsRootHandles(true);
    setCellRenderer(new Renderer());
    ToolTipManager.sharedInstance().registerComponent(this);
    IconOverlayCache.getInstance().addListener(this::repaint);
  }

  public TNode getRoot()
  {
    return (TNode)getModel().getRoot();
  }

  /** The first node at or below start, searching level by level, that shows the element. */
  public TNode searchTNodeBreadthFirst(Object element, TNode start)
  {
    LinkedList<TNode> queue = new LinkedList<TNode>();
    queue.add(start);
    while (!queue.isEmpty())
    {
      TNode node = queue.removeFirst();
      if (node.getUserObject() == element)
        return node;
      for (Enumeration e = node.children(); e.hasMoreElements(); )
        queue.add((TNode)e.nextElement());
    }
    return null;
  }

  public void setSelected(TNode node)
  {
    TreePath path = new TreePath(node.getPath());
    setSelectionPath(path);
    scrollPathToVisible(path);
  }

  private static class Renderer extends DefaultTreeCellRenderer
  {
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                  boolean expanded, boolean leaf, int row,
                                                  boolean focus)
    {
      super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, focus);
      Object element = ((TNode)value).getUserObject();
      if (element instanceof Displayable)
      {
        Displayable d = (Displayable)element;
        Icon icon = d.getIcon();
        String tip = d.getToolTipText();
        setText(d.getShortLabel());
        for (IconOverlay o : IconOverlayCache.getInstance().getOverlays(element))
        {
          icon = o.getIcon() != null ? new OverlayIcon(icon, o.getIcon()) : icon;
          tip = o.getToolTipText() != null ? o.getToolTipText() : tip;
          if (o.getShortLabel() != null)
            setText(o.getShortLabel());
        }
        setIcon(icon);
        setToolTipText(tip);
      }
      return this;
    }
  }
}
