// Stands in for the IDE host's preferences dialog (which shows the pages of the Navigable tree).
package oracle.ide.panels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyVetoException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.dialog.JEWTDialog;

/**
 * The tree of a Navigable beside the page of the selected node, which scrolls when it is larger
 * than its place. A page is entered when shown and exited when left, and on OK; a page that
 * refuses (TraversalException) keeps the selection.
 */
public class PreferencesDialog
{
  private final TraversableContext _context;
  private final Map<Navigable, Traversable> _pages = new HashMap<Navigable, Traversable>();
  private final JPanel _pagePanel = new JPanel(new BorderLayout());
  private Traversable _page;
  private TreePath _path;

  private PreferencesDialog(TraversableContext context)
  {
    _context = context;
  }

  /** Shows the dialog; true when it closed through OK. */
  public static boolean show(Component parent, Navigable root, TraversableContext context)
  {
    return new PreferencesDialog(context).run(parent, root);
  }

  private boolean run(Component parent, Navigable root)
  {
    final JTree tree = new JTree(node(root));
    tree.addTreeSelectionListener(e -> {
      if (e.getPath().equals(_path) || !exitPage(tree))
        return;
      _path = e.getPath();
      enterPage((Navigable)((DefaultMutableTreeNode)_path.getLastPathComponent()).getUserObject());
    });
    // shown expanded, so that the tree's width takes in every page's label
    for (int i = 0; i < tree.getRowCount(); i++)
      tree.expandRow(i);
    JEWTDialog dialog = JEWTDialog.createDialog(parent, "Preferences", 3);
    dialog.setContent(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree),
                                     new JScrollPane(_pagePanel)));
    dialog.addVetoableChangeListener(e -> {
      if (!exitPage(tree))
        throw new PropertyVetoException("page refused", e);
    });
    dialog.setPreferredSize(800, 550);
    tree.setSelectionRow(0);
    return dialog.runDialog();
  }

  private static DefaultMutableTreeNode node(Navigable navigable)
  {
    DefaultMutableTreeNode node = new DefaultMutableTreeNode(navigable);
    for (Navigable child : navigable._children)
      node.add(node(child));
    return node;
  }

  private void enterPage(Navigable navigable)
  {
    _page = _pages.get(navigable);
    try
    {
      if (_page == null && navigable._traversableClass != null)
        _pages.put(navigable, _page = (Traversable)navigable._traversableClass
                                        .getDeclaredConstructor().newInstance());
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
    _pagePanel.removeAll();
    if (_page != null)
    {
      _pagePanel.add(_page.getComponent(), BorderLayout.CENTER);
      _page.onEntry(_context);
    }
    _pagePanel.revalidate();
    _pagePanel.repaint();
  }

  /** Exits the shown page; false (after telling the user why) when it refuses. */
  private boolean exitPage(JTree tree)
  {
    try
    {
      if (_page != null)
        _page.onExit(_context);
      return true;
    }
    catch (TraversalException e)
    {
      JOptionPane.showMessageDialog(tree, e.getMessage(), "Preferences", JOptionPane.ERROR_MESSAGE);
      tree.setSelectionPath(_path);
      return false;
    }
  }
}
