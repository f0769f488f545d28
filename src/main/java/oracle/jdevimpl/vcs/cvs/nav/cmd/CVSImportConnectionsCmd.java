/*
 * Command that opens the connection import wizard with the current context and a null second
 * argument, returning 0 once that call returns.
 */
package oracle.jdevimpl.vcs.cvs.nav.cmd;

import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionImportWizard;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionMenuHandler;

public class CVSImportConnectionsCmd extends CVSAbstractConnectionCmd
{

    public CVSImportConnectionsCmd()
    {
        super( CVSConnectionMenuHandler.CVS_CONN_IMPORT_ID );
    }

    public int doitImpl() throws Exception
    {
        new CVSConnectionImportWizard().invokeImportWizard( getContext(), null );
        return 0;
    }
}
