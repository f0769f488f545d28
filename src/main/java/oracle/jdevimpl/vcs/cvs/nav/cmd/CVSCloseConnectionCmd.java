/*
 * Closes the connection node resolved from a Context. The static close lets the same logic run for
 * any Context, returning -1 when no node is found and 0 after closing it.
 */
package oracle.jdevimpl.vcs.cvs.nav.cmd;

import oracle.ide.Context;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionMenuHandler;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNode;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;

public class CVSCloseConnectionCmd extends CVSAbstractConnectionCmd
{

    public CVSCloseConnectionCmd()
    {
        // The no-argument form uses the close-connection command id; the int constructor lets the
        // same behaviour be registered under another id.
        this( CVSConnectionMenuHandler.CVS_CLOSE_CONNECTION_CMD_ID );
    }

    public CVSCloseConnectionCmd( int commandId )
    {
        super( commandId );
    }

    public int doitImpl() throws Exception
    {
        return close( getContext() );
    }

    public static final int close( Context context ) throws Exception
    {
        CVSConnectionNode node = CVSConnectionNodeUtils
            .getContextConnectionNode( context );
        if ( node == null )
            return -1;
        node.close();
        return 0;
    }

}
