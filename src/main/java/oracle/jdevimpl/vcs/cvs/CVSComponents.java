/*
 * Builds the panel that lists nodes for an operation dialog. The one-argument form passes true for
 * the folder-contents style to the two-argument form. That form sets a CVS cell renderer, made
 * with the chosen style, for Displayable cells of the panel's table. It then installs a
 * file-lister model over the nodes.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Component;
import java.util.Collection;

import oracle.ide.model.Displayable;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdeveloper.vcs.vop.VersionOperationPanel;
import oracle.jdevimpl.vcs.cvs.vop.CVSDisplayableTableCellRenderer;

/**
 * The list of files an operation dialog shows.
 */
public final class CVSComponents
{
  private CVSComponents()
  {
  }

  /** Folders are shown as their contents. */
  public static Component createFileListerComponent(Collection nodes)
  {
    return createFileListerComponent(nodes, true);
  }

  public static Component createFileListerComponent(Collection nodes, boolean folderContentsStyle)
  {
    VersionOperationPanel panel = new VersionOperationPanel();
    panel.getTable().setDefaultRenderer(Displayable.class,
                                        new CVSDisplayableTableCellRenderer(folderContentsStyle));
    // The empty DisplayProperty array passes no display properties to the model.
    panel.installModel(VCSComponents.createFileListerModel(nodes, new DisplayProperty[0]));
    return panel;
  }
}
