// Stands in for the IDE host's class oracle.jdevimpl.wizard.tree.ProjectTree: only the members this project calls.
package oracle.jdevimpl.wizard.tree;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

/** A tree summarizing the projects and files a wizard will create. */
public class ProjectTree
  extends JTree
{
  public ProjectTree()
  {
    super(new DefaultTreeModel(null));
  }

  public void setTreeModel(DefaultTreeModel model)
  {
    setModel(model);
  }

  /** Expands every row, including those that expanding uncovers. */
  public void expandTree()
  {
    for (int row = 0; row < getRowCount(); row++)
      expandRow(row);
  }
}
