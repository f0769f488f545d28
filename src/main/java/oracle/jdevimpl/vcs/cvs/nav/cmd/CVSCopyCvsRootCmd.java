/*
 * Puts the CVSROOT string of the selected connection node on the system clipboard. Returns -1 when
 * the context holds no connection node and 0 otherwise.
 */
package oracle.jdevimpl.vcs.cvs.nav.cmd;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionMenuHandler;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNode;

public class CVSCopyCvsRootCmd extends CVSAbstractConnectionCmd 
{

    public CVSCopyCvsRootCmd()
    {
        super( CVSConnectionMenuHandler.CVS_COPY_CVSROOT_CMD_ID );
    }
    
    public int doitImpl() throws Exception
    {
        CVSConnectionNode node = getContextConnectionNode();
        if ( node == null )
            return -1;
        StringSelection selection = new StringSelection( node.getConnection().getRoot() );
        // The StringSelection is passed both as the contents and as the clipboard owner.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents( selection, selection );
        return 0;
    }

}
