/*
 * Narrows the assign-tag command to the context project. It is unavailable without a project, tags
 * the project's folder nodes, and decides open-session state from the project alone, ignoring the
 * locatables passed in.
 */
package oracle.jdevimpl.vcs.cvs.op;

import oracle.ide.model.Locatable;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;

/**
 * Command to assign a tag to a project.
 *
 */
public class CVSOperationAssignProjectTag
  extends CVSOperationAssignTag
{
  public CVSOperationAssignProjectTag()
  {
    super(CVSCommandConstants.OPERATION_ASSIGN_PROJECT_TAG_CMD_ID);
  }

  protected boolean isAvailableImpl()
    throws Exception
  {
    if (getContextProject() == null)
    {
      return false;
    }
    return super.isAvailableImpl();
  }

  protected Locatable[] getLocatablesToAssignTag()
    throws Exception
  {
    return getProjectFolderNodes(getContextProject());
  }

  protected boolean isOpenSessionAssignTagSelection(Locatable[] locatables)
  {
    return isOpenSessionProject(getContextProject());
  }
}
