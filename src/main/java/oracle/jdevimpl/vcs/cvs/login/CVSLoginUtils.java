package oracle.jdevimpl.vcs.cvs.login;

import java.io.IOException;
import java.net.URL;

import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdevimpl.vcs.cvs.CVSRootCache;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.error.CVSAccessException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * Utility class for {@link CVSLoginMethod} implementations.
 * 
 */
final class CVSLoginUtils
{

    private CVSLoginUtils()
    {
    }
    
    /**
     * Returns the CVSRoot of the sandbox in which the specified resource
     * resides. 
     *
     * @param   dir
     *              a sandbox entity to obtain the CVSRoot of
     * @return  the associated CVSRoot
     * @throws  CVSAccessException
     *              if the CVSRoot of the specified resource cannot be found
     */
    static final CVSRootString getSandboxRoot(URL dir) throws VCSException
    {
        // Turns a missing root into CVSAccessException, so callers of this method never receive
        // null.
        CVSRootString root = getSandboxRootImpl(dir);
        if (root == null) {
            throw new CVSAccessException(CVSArb.getString(259));
        }
        return root;
        
    }
    
    /**
     * Returns null both when the cache has no root for dir and when the lookup throws IOException;
     * that exception is printed, not rethrown.
     */
    static final CVSRootString getSandboxRootImpl(URL dir){
        CVSRootString root = null;
        try
        {
            root = CVSRootCache.getInstance().getRoot(dir);
            return root;
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
        }
        return null;
    }

}
