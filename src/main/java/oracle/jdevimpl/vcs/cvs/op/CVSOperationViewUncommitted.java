package oracle.jdevimpl.vcs.cvs.op;

import oracle.jdeveloper.vcs.changelist.ViewChangeListCommand;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;

/**
 * Controls CVS uncommitted changes.
 */
public class CVSOperationViewUncommitted extends CVSAbstractCommand 
{
  /**
   * Creates a new CVSOperationViewUncommitted object.
   */
  public CVSOperationViewUncommitted()
  {
    super(CVSCommandConstants.OPERATION_VIEW_UNCOMMITTED_CMD_ID);
  }

  /**
   * Always available.
   * @return
   */
  protected boolean isAvailableImpl()
  {
    // No precondition: the view is offered even without a CVS session.
    return true;
  }

  /**
   * Display the ChangeList view.
   * @return
   */
  protected int doitImpl()
  {
    // Opens the uncommitted change list and always reports 0.
    new ViewChangeListCommand(CVSClient.CHANGE_LIST_ID).doit();

    return 0;
  }
}
