package oracle.jdevimpl.vcs.cvs.login;

import java.awt.Component;
import java.net.URL;
import java.util.Map;

import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.spi.VCSExceptionHandler;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSLoginCache;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;

/**
 * Abstract implementation of the {@link CVSLoginMethod} interface.
 * <p>
 * Provides notification logic, but must be
 * subclassed to provide the actual login implementation.
 */
public abstract class CVSAbstractMethod implements CVSLoginMethod
{
    /**
     * Fails with CVSAccessException when no root can be found for dir.
     */
    public void doLogin(URL dir) throws VCSException
    {
        doLogin(CVSLoginUtils.getSandboxRoot(dir));
    }
    
    public void doLogin(CVSRootString root) throws VCSException
    {
        doLogin(root, null);
    }
    
    public void doLogin(CVSRootString root, Component parent) 
        throws VCSException
    {
        // Uses no parent component, no connection model, and the client's shared exception
        // handler.
        doLogin(root, parent, null, CVSClient.getInstance().getExceptionHandler());
    }
    
    public void doLogin(CVSRootString root, Component parent, Map connectionModel, VCSExceptionHandler exceptionHandler) 
    throws VCSException
    {
        // Listeners hear of the login only after doLoginSpi returns; if it throws, no event is
        // fired.
        doLoginSpi(root, parent, connectionModel, exceptionHandler);
        CVSLogin.fireLoginPerformed(this, root);
    }
    
    public void doLogout(URL dir) throws VCSException
    {
        doLogout(CVSLoginUtils.getSandboxRoot(dir));
    }
    
    public void doLogout(CVSRootString root) throws VCSException
    {
        // As with login, the logout event fires only when doLogoutSpi completes without throwing.
        doLogoutSpi(root);
        CVSLogin.fireLogoutPerformed(this, root);
    }
    
    public void doLogoutAll()
    {
        doLogoutAllSpi();
        // Fires the logout event with a null root, since no single root applies.
        CVSLogin.fireLogoutPerformed(this, null);
    }
    
    /**
     * A failed root lookup is reported as not logged in instead of thrown.
     */
    public boolean isLoggedIn(URL dir)
    {
        try
        {
            return isLoggedIn(CVSLoginUtils.getSandboxRoot(dir));
        }
        catch (VCSException ce)
        {
            return false;
        }
    }
    
    public boolean isLoggedIn(CVSRootString root)
    {
        // Answers from CVSLoginCache; isLoggedInImpl is the path that asks the subclass through
        // isLoggedInSpi.
        return CVSLoginCache.getInstance().isLoggedIn(root);
    }

    public boolean isLoggedInImpl(CVSRootString root)
    {
        return isLoggedInSpi(root);
    }

    public String getLoginPassword(CVSRootString root) throws Exception
    {
        return getLoginPasswordSpi(root);
    }
    
    public void clearCachedObjects()
    {
        clearCachedObjectsSpi();
    }
    
    /**
     * Performs the actual log in implementation.  Subclasses must implement 
     * this to perform the login behavior they would like.
     * <p>
     * Implementations <b>must</b> implement {@code isLoggedInSpi} in concert with this method.
     * <p>
     * This method will be called during the invocation of
     * {@link CVSLoginMethod#doLogin}.
     *
     * @param root
     *      the CVS root to log in to
     * @throws VCSException
     *      if an error occurred during log in
     */
    protected abstract void doLoginSpi(CVSRootString root, 
                                        Component parent,
                                        Map connectionModel,
                                        VCSExceptionHandler exceptionHandler) throws VCSException;

    /**
     * Performs the actual log out implementation.
     * <p>
     * This method will be called during the invocation of
     * {@link CVSLoginMethod#doLogout}.
     *
     * @param root
     *      the CVS root from which to log out
     * @throws VCSException
     *      if an error occurred during log out
     */
    protected abstract void doLogoutSpi(CVSRootString root)
        throws VCSException;


    /* Called by doLogoutAll to log out of all roots; does nothing by default.
     */
    protected void doLogoutAllSpi()
    {
    }
    
    /**
     * Returns the password that would be used to log in to the given
     * repository.  The default implementation returns {@code null}.
     *
     * @param root
     *      the CVSRoot object pertaining to the repository
     * @return
     *      the password discovered or {@code null} if one cannot be found
     * @throws Exception
     *      thrown if an exception has occured
     */
    protected String getLoginPasswordSpi(CVSRootString root) throws Exception
    {
        return null;
    }    
    
    
    /**
     * Returns whether the log in performed previously with
     * {@code doLoginSpi} is still valid for the given CVS root.
     *
     * @param root
     *      the CVS root of the log in
     * @return
     *      true if still logged in, false if logged out
     */
    protected abstract boolean isLoggedInSpi(CVSRootString root);
   
    
    /**
     * Clears any internal cache that references {@code Object}s that 
     * are only valid during the life time of a {@code Session}.
     */
    protected void clearCachedObjectsSpi()
    {        
    }    
}
