/*
 * Runs the connect wizard prefilled with the stored details of the selected connection so the user
 * can edit it. Returns 0 when the wizard completes and 1 when it is cancelled.
 */
package oracle.jdevimpl.vcs.cvs.nav.cmd;

import java.util.Map;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionMenuHandler;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.wiz.connect.CVSConnectWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCancelException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardRunner;

public class CVSEditConnectionCmd extends CVSAbstractConnectionCmd
{
    public CVSEditConnectionCmd()
    {
        super( CVSConnectionMenuHandler.CVS_EDIT_CONNECTION_CMD_ID );
    }

    public int doitImpl() throws Exception
    {
        CVSConnectionListData list = CVSConnectionNodes.getConnectionListData();
        // Requires a connection node in the context; the node's name is used to look up its stored
        // details.
        String name = getContextConnectionNode().getConnection().getName();
        Map details = list.getConnectionDetails( name );
        CVSWizard wizard = new CVSConnectWizard( details );
        wizard.setReentrantStyle( true );
        Context context = Ide.getMainWindow().getLastActiveView().getContext();
        // If the last active view has no context, an empty Context is used so the wizard always
        // has one.
        if ( context == null )
            context = new Context();
        wizard.setContext( context );
        try
        {
            CVSWizardRunner.runWizard( wizard, context );
            return 0;
        }
        catch ( CVSWizardCancelException wce )
        {
            return 1;
        }
    }
}
