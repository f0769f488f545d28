package oracle.jdevimpl.vcs.cvs.nav;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders the property rows of the connection explorer as plain text, with the text as tool tip
 * so that long roots can be read.
 */
class CVSConnectionExplorerCellRenderer extends DefaultTreeCellRenderer
{
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                boolean expanded, boolean leaf, int row,
                                                boolean hasFocus)
  {
    super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
    setIcon(null);
    setToolTipText(getText());
    return this;
  }
}
