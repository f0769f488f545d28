/*
 * Updates the folder nodes of the context project. The command is offered only when there is a
 * context project, and the open-session check looks at that project rather than at the selection.
 * The remaining availability checks are those of the base update.
 */
package oracle.jdevimpl.vcs.cvs.op;

import oracle.ide.model.Locatable;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;

/**
 * Implements project update processing.
 */
public class CVSOperationUpdateProject extends CVSOperationUpdate {
    public CVSOperationUpdateProject() {
        super(CVSCommandConstants.OPERATION_UPDATE_PROJECT_CMD_ID);
    }

    protected boolean isAvailableImpl() throws Exception {
        if (getContextProject() == null) {
            return false;
        }
        return super.isAvailableImpl();
    }

    protected Locatable[] getLocatablesToUpdate() throws Exception {
        return (getProjectFolderNodes(getContextProject()));
    }

    protected boolean isOpenSessionUpdateSelection(Locatable[] locatables) {
        return isOpenSessionProject(getContextProject());
    }
}
