/*
 * Shows the settings of one CVS connection node as a read-only Swing tree of text rows. setContext
 * accepts only nodes whose data is connection data and discards the current tree; getGUI builds a
 * new tree and scroll pane on its next call. buildTree turns the connection name and the parsed
 * CVSROOT parts into leaf rows under a hidden root, and updateTree installs that root and expands
 * every row. The explorer observes its node from state 0 until state 2, and most update messages
 * from that node rebuild the tree.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;

import oracle.ide.Context;
import oracle.ide.explorer.Explorer;
import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.ide.util.AccessibleUtils;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSConnectionExplorer extends Explorer implements Observer
{
  /**
   * Created lazily by getGUI and reset to null by setContext, so the next getGUI builds a fresh
   * tree.
   */
  private JTree _tree;
  private JScrollPane _scrollPane;
  /**
   * True only while attached to _node, so the explorer never attaches twice or detaches when not
   * attached.
   */
  private boolean _observing;
  private Node _node;

  public CVSConnectionExplorer()
  {
  }

  public Component getGUI()
  {
    if (_tree == null)
    {
      createTree();
      _scrollPane = new JScrollPane(_tree);
      _scrollPane.setBorder(BorderFactory.createEmptyBorder());
    }

    return _scrollPane;
  }

  /**
   * Does nothing until getGUI has created the tree. When buildTree returns null, the old root is
   * only reloaded. Rows are expanded from last to first, because expanding a row adds rows after
   * it and would shift the indices still to be visited.
   */
  public void updateTree()
  {
    if (_tree == null)
    {
      return;
    }

    DefaultTreeModel treeModel =
      (DefaultTreeModel)_tree.getModel();
      
    DefaultMutableTreeNode root = buildTree();
    if (root != null)
      treeModel.setRoot(root);
    treeModel.reload();
    
    int numRows = _tree.getRowCount();
    for (int i = numRows - 1; i >= 0; i--) 
    {
      _tree.expandRow(i);
    }
  }

  /**
   * Wraps the current node when one is set, otherwise an empty IDE context; either way this
   * explorer is the view.
   */
  public Context getContext(EventObject event)
  {
    Context ctx = null;
    ctx = _node != null ? Context.newIdeContext(_node) : 
      Context.newIdeContext();
    ctx.setView(this);
    return ctx;
  }

  /**
   * Ignores null or invalid nodes and keeps the current one. Observation moves to the new node
   * only if it was active. The tree is dropped but not rebuilt here.
   */
  public void setContext(Context context)
  {
    Node node = context.getNode();
    if (node != null && isValidNode(node))
    {
      boolean wasObserving = _observing;
      stopObserving();
      _node = node;
      _tree = null;
      if (wasObserving)
        startObserving();
    }
  }

  /**
   * State 0 rebuilds the tree and starts observing when a node is set; state 2 stops observing;
   * other states are ignored.
   */
  @Override
  public void stateChanged(int state)
  {
    switch (state)
    {
      case 0:
        if (_node != null)
        {
          updateTree();
          startObserving();
        }
        break;
      case 2:
        stopObserving();
        break;
    }
  }

  private boolean isObserving()
  {
    return _observing;
  }

  private void startObserving()
  {
    if (!_observing)
    {
      if (_node != null)
      {
        _node.attach(this);
        _observing = true;
      }
    }
  }

  private void stopObserving()
  {
    if (_observing)
    {
      if (_node != null)
      {
        _node.detach(this);
        _observing = false;
      } 
    }
  }

  /**
   * Only messages from the observed node count. The listed child, property, rename, open, close
   * and attribute messages are skipped, and any other message ID rebuilds the tree.
   */
  public void update(Object observed, UpdateMessage change)
  {
    if (isObserving())
    {
      if (_node != null && observed == _node)
      {
        int messageID = change.getMessageID();

        if (messageID != UpdateMessage.CHILD_REMOVED &&
            messageID != UpdateMessage.CHILD_ADDED &&
            messageID != UpdateMessage.PROPERTY_SET &&
            messageID != UpdateMessage.OBJECT_RENAMED &&
            messageID != UpdateMessage.CHILD_RENAMED &&
            messageID != UpdateMessage.OBJECT_OPENED &&
            messageID != UpdateMessage.OBJECT_CLOSED &&
            messageID != UpdateMessage.ATTRIBUTE_CHANGED)
            updateTree();
      }
    }
  }

  protected final Node getNode()
  {
    return _node;
  }

  /**
   * buildTree casts every node accepted here to CVSConnectionNode, so valid nodes must also be of
   * that type.
   */
  protected boolean isValidNode(Node node)
  {
    return (node.getData() != null 
      && node.getData() instanceof CVSConnectionData);
  }

  /**
   * Returns null for an invalid node or a missing connection, and updateTree then keeps the old
   * root. The name row is always added. The access method is added only when it is non-empty;
   * user, server, port and repository are added when they are non-null.
   */
  protected DefaultMutableTreeNode buildTree()
  {
    Node node = getNode();
    // need a dummy defaultmutabletreenode root
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(node);
    if (!isValidNode(node))
    {
      return null;
    }
    CVSConnectionData connectionData = 
      ((CVSConnectionNode)node).getConnection();

    if (connectionData == null)
    {
      return null;
    }

    // Name
    addNode(root, CVSArb.format(184, 
      connectionData.getName()));

    // Without a root only the name node is shown.
    String cvsroot = connectionData.getRoot();
    if (cvsroot == null)
    {
      return root;
    }

    // Splits the CVSROOT text into its parts; any getter that returns null leaves out its row.
    CVSRootString rootString = new CVSRootString(cvsroot);

    // Access Method
    if (rootString.getAccessMethod() != null &&
        !rootString.getAccessMethod().equals(""))
    {
      addNode(root, CVSArb.format(185, 
        rootString.getAccessMethod()));
    }

    // UserName
    if (rootString.getUserName() != null)
    {
      addNode(root, CVSArb.format(186, 
        rootString.getUserName()));
    }

    // Server Location
    if (rootString.getServerLocation() != null)
    {
      addNode(root, CVSArb.format(187, 
        rootString.getServerLocation()));
    }
    // Port
    if (rootString.getPort() != null)
    {
      addNode(root, CVSArb.format(188, 
        rootString.getPort()));
    }
    // Repository
    if (rootString.getRepository() != null)
    {
      addNode(root, CVSArb.format(189, 
        rootString.getRepository()));
    }
    // Root
    // only add root if it differs from the name shown above
    if (!cvsroot.equals(connectionData.getName()))
    {
      addNode(root, CVSArb.format(190, cvsroot));
    }

    return root;
  }

  protected String getAccessibleTitle(String nodeName)
  {
    return getAccessibleName();
  }

  /**
   * Uses the connection node's short label when the node is a CVSConnectionNode, otherwise a fixed
   * resource string.
   */
  protected String getAccessibleName()
  {
    Node node = getNode();
    if (node instanceof CVSConnectionNode)
    {
      return node != null ? CVSArb.format(181, 
        node.getShortLabel()) : null;
    }
    else
    {
      return CVSArb.getString(180);
    }
  }

  protected TreeCellRenderer getCellRenderer()
  {
    return new CVSConnectionExplorerCellRenderer();
  }

  /**
   * Hides the root so that the connection rows appear as top-level rows, and registers the tree
   * for tooltips. The renderer is optional.
   */
  private void createTree()
  {
    _tree = new JTree();
    ToolTipManager.sharedInstance().registerComponent(_tree);
    _tree.setRootVisible(false);
    _tree.setShowsRootHandles(true);
    TreeCellRenderer renderer = getCellRenderer();
    if (renderer != null)
    _tree.setCellRenderer(renderer);
    String accessibleName = getAccessibleName();
    if (accessibleName != null)
      AccessibleUtils.updateAccessibleName(_tree, accessibleName, true);
  }

  private void addNode(DefaultMutableTreeNode parent, final String text)
  {
    parent.add(new DefaultMutableTreeNode(text));
  }
}
