/*
 * Expands a connection node. Returns -1 when no node is selected, 0 at once if the node is already
 * open, and 1 when ensureConnectionLogin fails. Otherwise it fires a children-added update with an
 * empty list on the node and returns 0.
 */
package oracle.jdevimpl.vcs.cvs.nav.cmd;

import java.util.Collections;

import oracle.ide.model.UpdateMessage;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionMenuHandler;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNode;

/**
 * open as in plus sign in nav tree
 */
public class CVSOpenConnectionCmd extends CVSAbstractConnectionCmd 
{
    public CVSOpenConnectionCmd()
    {
        super( CVSConnectionMenuHandler.CVS_OPEN_CONNECTION_CMD_ID );
    }
    
    public int doitImpl() throws Exception
    {
        CVSConnectionNode node = getContextConnectionNode();
        if ( node == null )
            return -1;

        // An already open node returns before ensureConnectionLogin is called, so no login is
        // attempted for it.
        if ( node.isOpen() )
        {
            return 0;
        }
        if ( !node.ensureConnectionLogin() )
        {
            // the connection could not be established/login failed
            return 1;
        }
        UpdateMessage.fireChildrenAdded( node, Collections.EMPTY_LIST );
        return 0;
    }

}
