/*
 * Updates the folder nodes of the context workspace. The command is offered only when there is a
 * context workspace, and the open-session check looks at that workspace rather than at the
 * selection. The remaining checks are those of the base update.
 */
package oracle.jdevimpl.vcs.cvs.op;

import oracle.ide.model.Locatable;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;

/**
 * Implements workspace update processing.
 */
public class CVSOperationUpdateWorkspace extends CVSOperationUpdate {
    public CVSOperationUpdateWorkspace() {
        super(CVSCommandConstants.OPERATION_UPDATE_WORKSPACE_CMD_ID);
    }

    protected boolean isAvailableImpl() throws Exception {
        if (getContextWorkspace() == null) {
            return false;
        }
        return super.isAvailableImpl();
    }

    protected Locatable[] getLocatablesToUpdate() throws Exception {
        return (getWorkspaceFolderNodes(getContextWorkspace()));
    }

    protected boolean isOpenSessionUpdateSelection(Locatable[] locatables) {
        return isOpenSessionWorkspace(getContextWorkspace());
    }
}
