package oracle.jdevimpl.vcs.cvs.op;

import oracle.ide.model.Locatable;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;

/**
 * Implements update all operation, 
 * this includes all locatables of the change list.
 */
public class CVSOperationUpdateAll extends CVSOperationUpdate {
    
    public CVSOperationUpdateAll() {
        super(CVSCommandConstants.OPERATION_UPDATE_ALL_CMD_ID);
    }
    
    /**
     * Updates every entry of the change list, not just the selection.
     */
    protected Locatable[] getLocatablesToUpdate() {
        return getChangeListLocatables();    
    }
    
}
