/*
 * Opens the CVS notifications change list view. The command is available when a CVS client
 * instance exists. If that client is the internal one, it must also support both the "editors" and
 * "watchers" commands. doitImpl always returns 0 after issuing the view command.
 */
package oracle.jdevimpl.vcs.cvs.op;

import oracle.jdeveloper.vcs.changelist.ViewChangeListCommand;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSInternalClientSupport;

/**
 * Controls CVS user notifications.
 */
public class CVSOperationViewNotifications extends CVSAbstractCommand 
{
  /**
   * Creates a new CVSOperationViewNotifications object.
   */
  public CVSOperationViewNotifications()
  {
    super(CVSCommandConstants.OPERATION_VIEW_NOTIFICATIONS_CMD_ID);
  }

  /**
   * Determines if Notifications should be displayed.
   * @return
   * @throws Exception
   */
  protected boolean isAvailableImpl() throws Exception
  {
      if (CVSClient.getInstance() == null) {
          return false;
      }

      // Clients other than the internal one skip these command checks and are always available.
      if (CVSClient.getInstance().isUsingInternalClient()) {
          if (!CVSInternalClientSupport.isSupportedCommand("editors")) {
              return false;
          }

          if (!CVSInternalClientSupport.isSupportedCommand("watchers")) {
              return false;
          }
      }

    return true;
  }

  /**
   * Display the Notifications view.
   * @return
   */
  protected int doitImpl()
  {
    new ViewChangeListCommand(CVSClient.CHANGE_LIST_NOTIFICATIONS_ID).doit();

    return 0;
  }
}
