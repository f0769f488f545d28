/*
 * Deletes every connection node in the command's selection. Each one is removed from the shared
 * connection list by name, logged out through the login method chosen for its parsed root, and its
 * entry in the ls-support cache is cleared. The status cache is cleared once after the loop.
 */
package oracle.jdevimpl.vcs.cvs.nav.cmd;

import java.util.Iterator;

import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.login.CVSLogin;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionLsSupportCache;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionMenuHandler;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNode;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;

public class CVSDeleteConnectionCmd extends CVSAbstractConnectionCmd 
{

    public CVSDeleteConnectionCmd()
    {
        super( CVSConnectionMenuHandler.CVS_DELETE_CONNECTION_CMD_ID );
    }
    
    public int doitImpl() throws Exception
    {
        CVSConnectionListData list = CVSConnectionNodes.getConnectionListData();
        CVSConnectionData conn;
        for ( Iterator itr = getContextConnectionNodes(); itr.hasNext(); )
        {
            conn = ( ( CVSConnectionNode )itr.next() ).getConnection();
            // The root is parsed before the connection is removed, because the logout step needs
            // it.
            CVSRootString root = new CVSRootString( conn.getRoot() );
            list.removeConnection( conn.getName() );
            try
            {
                // Logout failures are ignored, so removal still goes on for this connection and
                // for the rest of the selection.
                CVSLogin.getMethod( root ).doLogout( root );
            }
            catch ( Exception ex )
            {
            }
            CVSConnectionLsSupportCache.clear( conn.getRoot() );
        }
        
        // The status cache is cleared only once, after all the removals, with the filter from
        // createNullFilter.
        CVSClient.getInstance().getStatusCache().clear(
            VCSURLFilters.createNullFilter());
        // Returns 0 even when the selection held no connection nodes.
        return 0;
    }

}
