package oracle.jdevimpl.vcs.cvs.login;

import java.awt.Component;
import java.util.Map;

import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.spi.VCSExceptionHandler;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;

/**
 * An empty implementation of the CVSLoginMethod interface.
 */
final class CVSDefaultMethod extends CVSAbstractMethod
{
    protected void doLoginSpi(CVSRootString root, 
                                Component parent,
                                Map connectionModel,
                                VCSExceptionHandler exceptionHandler)
    throws VCSException
    {
        // no login actions required for default
    }
    
    protected void doLogoutSpi(CVSRootString root)
        throws VCSException
    {
        // no logout actions required for default
    }
    
    /**
     * Always reports logged in, because this method performs no login step that could lapse.
     */
    protected boolean isLoggedInSpi(CVSRootString root)
    {
        return true;
    }
   
}
