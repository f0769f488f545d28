package oracle.jdevimpl.vcs.cvs.op;

import oracle.ide.model.Locatable;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;

/**
 * Command to "add" a change list to CVS.
 *
 */
public class CVSOperationAddAll
  extends CVSOperationAdd
{
  public CVSOperationAddAll()
  {
    super(CVSCommandConstants.OPERATION_ADD_ALL_CMD_ID);
  }

  protected Locatable[] getLocatablesToAdd()
  {
    // Adds every item of the change list rather than the current context selection.
    return getChangeListLocatables();
  }
}
