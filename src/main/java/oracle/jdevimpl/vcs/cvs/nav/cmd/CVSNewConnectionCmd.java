/*
 * Creates a new CVS connection. If CVSClient.createEnvironmentConnection reports success, the
 * command stops there and returns 0. Otherwise it runs a blank connect wizard in the last active
 * view's context, or in a new Context when that one is null. It returns 0 when the wizard
 * completes and 1 when it is cancelled.
 */
package oracle.jdevimpl.vcs.cvs.nav.cmd;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionMenuHandler;
import oracle.jdevimpl.vcs.cvs.wiz.connect.CVSConnectWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCancelException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardRunner;

public class CVSNewConnectionCmd extends CVSAbstractConnectionCmd 
{

    public CVSNewConnectionCmd()
    {
        this( CVSConnectionMenuHandler.CVS_NEW_CONNECTION_CMD_ID );
    }
 
    /**
     * Lets the same behaviour be registered under a command id other than the new-connection id.
     */
    public CVSNewConnectionCmd( int commandId )
    {
        super( commandId );
    }

    public int doitImpl() throws Exception
    {
        // When this returns true the wizard is never shown.
        if ( CVSClient.createEnvironmentConnection() )
            return 0;
        CVSWizard wizard = new CVSConnectWizard();
        Context context = Ide.getMainWindow().getLastActiveView().getContext();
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
