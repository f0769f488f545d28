package oracle.jdevimpl.vcs.cvs.op;

import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.login.CVSLogin;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;

/**
 * This class logs the current CVS root out.
 */
public class CVSOperationLogout extends CVSAbstractCommand implements CVSCommandConstants
{
    //-------------------------------------------------------------------------
    public CVSOperationLogout()
    //-------------------------------------------------------------------------
    {
        super(OPERATION_LOGOUT_CMD_ID);
    }

    //-------------------------------------------------------------------------
    protected boolean isAvailableImpl() throws Exception
    //-------------------------------------------------------------------------
    {
        // Connection contexts that the command does not support hide the action before any root is
        // looked at.
        if (isContextConnectionAndNotSupported())
            return false;
        CVSRootString root = getContextRoot();
        // The action is offered only when the root has a connection, a login method and a
        // logged-in state. The checks run in that order, so getMethod is called only once
        // hasMethod is true.
        return  root != null &&
                CVSUtil.hasRootConnection(root) && CVSLogin.hasMethod(root) && CVSLogin.getMethod(root).isLoggedIn(root);
    }

    //-------------------------------------------------------------------------
    protected int doitImpl() throws Exception
    //-------------------------------------------------------------------------
    {
        // The current CVS root of the context that will be the subject
        // of this operation.
        CVSRootString root = getContextRoot();

        // If there is a context root...
        if (root != null)
        {
            // Get the login method the root uses and then ask it to perform the
            // logout procedure.
            CVSLogin.getMethod(root).doLogout(root);
        }

        // Determine which connection in the CVS system is associated with
        // the context root.
        CVSConnectionListData connList = CVSConnectionNodes.getConnectionListAPI();
        String connName = connList.getRootConnection(root.toString());

        // If a connection for this root was found close it.
        if (connName != null)
        {
            // The connection node is closed after the logout, so the navigator no longer shows
            // this root as open.
            CVSConnectionNodeUtils.closeConnection(connName);
        }

        // Update all overlays in this system to make sure they reflect the new
        // state of the CVS system.
        CVSConnectionNodes.updateOverlays();
        // Zero is returned whether or not a matching connection was found.
        return 0;
    }
}
