/*
 * Holds icons shared by connection browser nodes; directory nodes return DIRECTORY_ICON as their
 * icon.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import javax.swing.Icon;

import oracle.ide.resource.IdeIcons;

public interface CVSConnectionElement
{
  public static final Icon DIRECTORY_ICON =
      IdeIcons.getIcon(4);
  public static final Icon MODULE_ICON =
      CVSConnectionModuleNode.createModuleIcon();
}
