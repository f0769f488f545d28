/*
 * Command that opens the connection export wizard with the current context and a null second
 * argument, returning 0 once that call returns.
 */
package oracle.jdevimpl.vcs.cvs.nav.cmd;

import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionExportWizard;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionMenuHandler;

public class CVSExportConnectionsCmd extends CVSAbstractConnectionCmd
{

    public CVSExportConnectionsCmd()
    {
        super( CVSConnectionMenuHandler.CVS_CONN_EXPORT_ID );
    }

    public int doitImpl() throws Exception
    {
        new CVSConnectionExportWizard().invokeExportWizard( getContext(),
            null );
        return 0;
    }

}
