package oracle.jdevimpl.vcs.cvs.op;

import oracle.ide.model.Locatable;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;

/**
 * CVS "Assign Tag" workspace context menu command.  Overrides and
 * reuses the base class operations.
 *
 */
public class CVSOperationAssignWorkspaceTag extends CVSOperationAssignTag
{

    public CVSOperationAssignWorkspaceTag()
    {
        super(CVSCommandConstants.OPERATION_ASSIGN_WORKSPACE_TAG_CMD_ID);
    }

    /**
     * Available if a single workspace is selected.
     */
    protected boolean isAvailableImpl() throws Exception
    {
        // Without a context workspace the command is unavailable, even if the selection itself
        // would qualify.
        if (getContextWorkspace() == null)
        { 
            return (false);
        }

        return (super.isAvailableImpl());
    }

    /**
     * Retrieve the node(s) to assign tag to.  Override parent class
     * definition to instead return the workspace folder nodes.
     * @return the node to assign tag
     * @throws Exception
     */
    protected Locatable[] getLocatablesToAssignTag() throws Exception
    {
        // The tag covers the workspace folder nodes rather than the raw selection.
        return (getWorkspaceFolderNodes(getContextWorkspace()));
    }

    /**
     * Return true if the workspace tag belongs to an open session.
     */
    protected boolean isOpenSessionAssignTagSelection(
        final Locatable[] locatables)
    {
        // The argument is ignored; the session check applies to the context workspace itself.
        return (isOpenSessionWorkspace(getContextWorkspace()));
    }
}
