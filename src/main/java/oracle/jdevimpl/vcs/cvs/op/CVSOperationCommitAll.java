package oracle.jdevimpl.vcs.cvs.op;

import oracle.ide.model.Locatable;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;

/**
 * CVSOperationCommitAll
 */
public class CVSOperationCommitAll extends CVSOperationCommit
{

    /**
     *  CVSOperationCommitAll
     */
    public CVSOperationCommitAll()
    {
        super(CVSCommandConstants.OPERATION_COMMIT_ALL_CMD_ID);
    }

    /**
     * Retrieve the node(s) for commit operation.
     * @return change list
     */
    protected Locatable[] getLocatablesToCommit()
    {
        // Commits every change-list entry rather than only the current selection.
        return (getChangeListLocatables());
    }
}
