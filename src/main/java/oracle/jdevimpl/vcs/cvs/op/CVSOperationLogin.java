/*
 * Logs in to the CVS root of the current context through the login method registered for that
 * root.
 */
package oracle.jdevimpl.vcs.cvs.op;

import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.login.CVSLogin;

/**
 * Implementation of the operation Login
 */
public class CVSOperationLogin extends CVSAbstractCommand
{
    public CVSOperationLogin()
    {
        super(CVSCommandConstants.OPERATION_LOGIN_CMD_ID);
    }

    @Override
    protected boolean isAvailableImpl() throws Exception
    {
        // Connection contexts that the command does not support are rejected before the root is
        // examined.
        if (isContextConnectionAndNotSupported()) return false;

        CVSRootString rootString = getContextRoot();

        // Only enable login for valid roots
        if (rootString != null && CVSUtil.hasRootConnection(rootString))
        {
            // And only enable login for roots with a method,
            // not logged in.
            return (CVSLogin.hasMethod(rootString)
                && !CVSLogin.getMethod(rootString).isLoggedIn(rootString));
        }

        return false;
    }

    @Override
    protected int doitImpl() throws Exception
    {
        CVSRootString rootString = getContextRoot();

        if (rootString != null)
        {
            // doitImpl does not repeat the availability checks: getMethod is called directly, and
            // with no root nothing happens. It returns 0 in either case.
            CVSLogin.getMethod(rootString).doLogin(rootString);
        }
        return 0;
    }
}
