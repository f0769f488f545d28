/*
 * Remembers per CVS root whether a login is in effect, asking that root's login method only on the
 * first lookup. Later lookups are answered from a weak-keyed map until clear() empties it, and
 * both public methods synchronize on the instance.
 */
package oracle.jdevimpl.vcs.cvs;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.login.CVSLogin;

public final class CVSLoginCache
{
    private static final CVSLoginCache s_inst = new CVSLoginCache();

    private void initialize()
    {
        m_cache = new WeakHashMap();
    }

    public CVSLoginCache()
    {
        initialize();
    }

    public static final CVSLoginCache getInstance()
    {
        return s_inst;
    }

    public final synchronized boolean isLoggedIn(CVSRootString cvsroot)
    {
        Boolean b = (Boolean)m_cache.get(cvsroot);
        if (b != null)
            return b.booleanValue();
        // A miss asks once and stores true or false alike, so a later login or logout is only seen
        // after clear().
        b = (isLoggedInImpl(cvsroot) ? Boolean.TRUE : Boolean.FALSE);
        m_cache.put(cvsroot, b);
        return b.booleanValue();
    }

    public final synchronized void clear()
    {
        m_cache.clear();
    }

    private final boolean isLoggedInImpl(CVSRootString cvsroot)
    {
        return CVSLogin.getMethod(cvsroot).isLoggedInImpl(cvsroot);
    }

    private Map m_cache;
}
