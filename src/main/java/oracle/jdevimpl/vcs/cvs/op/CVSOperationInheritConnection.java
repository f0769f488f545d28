/*
 * Turns the CVS root of the current context into a saved connection when that root is not yet in
 * the connection list. The command is available only for a context root that has no connection and
 * is of a supported type. Running it copies the root, plus any CVS_RSH and CVS_SERVER values, into
 * a details map, registers the connection, clears the status cache, refreshes overlays and then
 * asks the IDE to show the connection navigator.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.EventQueue;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSActiveClient;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionDetailsKey;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListAPI;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNavigatorManager;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.util.CVSEnvironmentVars;

public class CVSOperationInheritConnection extends CVSAbstractCommand
{
    public CVSOperationInheritConnection()
    {
        super(CVSCommandConstants.OPERATION_INHERIT_CONNECTION_CMD_ID, VCSCommandStyle.MULTI);
    }

    @Override
    protected boolean isAvailableImpl() throws Exception
    {
        CVSRootString cvsroot = getContextRoot();

        // With no root in the context, or a root that already has a connection, the command stays
        // disabled.
        if (cvsroot != null)
        {
            if (!CVSUtil.hasRootConnection(cvsroot))
            {
                // A context root that is not in the connection list can be
                // inherited when it is a supported root type.
                return CVSConnectionListAPI.isSupportedRoot(cvsroot.toString());
            }
        }

        return false;
    }

    @Override
    protected int doitImpl() throws Exception
    {
        CVSClient client = CVSClient.getInstance();

        client.verifyClientState();

        // The values come from the CVSEnvironmentVars store. A missing key gives null, and then
        // neither that value nor its SET flag is put into the details.
        Map vars = CVSEnvironmentVars.getInstance().getVariables();
        String cvsroot = getContextRoot().toString();
        String cvsrsh = (String) vars.get("CVS_RSH");
        String cvsserver = (String)vars.get("CVS_SERVER");

        if (cvsroot != null && !cvsroot.equals(""))
        {
            // Normalize CVS String on client
            if (CVSActiveClient.isClientCVSNT())
            {
                // On a CVSNT client the root is canonicalized first, so the connection name and
                // root stored below use the client's form.
                cvsroot = CVSRootString.canonicalizeCVSNTRoot(cvsroot);
            }

            Map details = new HashMap();
            details.put(CVSConnectionDetailsKey.KEY_CONNECTION_NAME, cvsroot);
            details.put(CVSConnectionDetailsKey.KEY_CONNECTION_ROOT, cvsroot);
            if (cvsrsh != null)
            {
                details.put(CVSConnectionDetailsKey.KEY_CONNECTION_SET_RSH, Boolean.TRUE);
                details.put(CVSConnectionDetailsKey.KEY_CONNECTION_CVS_RSH, cvsrsh);
            }
            if (cvsserver != null)
            {
                details.put(CVSConnectionDetailsKey.KEY_CONNECTION_SET_SERVER, Boolean.TRUE);
                details.put(CVSConnectionDetailsKey.KEY_CONNECTION_CVS_SERVER, cvsserver);
            }

            CVSConnectionNodes.getConnectionListAPI().addConnection(details);
            // The whole status cache is cleared so that statuses computed before this connection
            // existed are recomputed. Overlays are then refreshed to match.
            CVSClient.getInstance().getStatusCache().clear();
            CVSConnectionNodes.updateOverlays();
            
            IdeAction showNavigatorAction = 
                IdeAction.find(CVSConnectionNavigatorManager.SHOW_NAVIGATOR_CMD_ID);
            // If the navigator action is not registered, the connection is still added and the
            // command reports success.
            if (showNavigatorAction == null)
            {
                return 0;
            }
            
            // Show the connection navigator on the event thread.
            EventQueue.invokeLater(new Runnable() {
                public void run()
                {
                    try
                    {
                        // performAction runs later on the event thread. Any exception there is
                        // swallowed and cannot change the 0 already returned.
                        showNavigatorAction.performAction();
                    }
                    catch (Exception e)
                    {
                        // Failures to show the navigator are not reported.
                    }
                }
            });
            
            return 0;
        }

        // An empty root string adds nothing and returns -1.
        return -1;
    }
}
