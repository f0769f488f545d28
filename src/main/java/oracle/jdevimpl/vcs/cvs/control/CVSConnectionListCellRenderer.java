package oracle.jdevimpl.vcs.cvs.control;

import oracle.jdevimpl.vcs.cvs.util.CVSElementListCellRenderer;

/**
 * Renders connection nodes with their name, root tool tip and icon.
 */
public class CVSConnectionListCellRenderer extends CVSElementListCellRenderer
{
}
