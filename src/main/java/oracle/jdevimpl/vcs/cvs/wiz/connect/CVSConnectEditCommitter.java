/*
 * Applies an edited connection: the new name and root from the wizard's props are checked against
 * the connection's values from before editing, and the stored entry is then replaced. The old
 * values matter in two places: validation skips duplicate checks for anything unchanged, and the
 * update and the listing-cache clear are keyed by the old name and root.
 */
package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.awt.Component;
import java.util.Map;

import oracle.jdevimpl.vcs.cvs.CVSActiveClient;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionDetailsKey;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionLsSupportCache;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardAbortException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCommitWatcher;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCommitter;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;

/**
 * CVS change connection wizard commit class.  When the active client is
 * CVSNT, the root the user has entered is canonicalized before it is committed.
 */
public class CVSConnectEditCommitter extends CVSWizardCommitter implements CVSConnectModelKey
{
    /**
     * Properties of the connection before editing, read only for its old name and root.
     */
    private final Map _oldProps;

    public CVSConnectEditCommitter( Map oldProps )
    {
        _oldProps = oldProps;
    }

    /**
     * {@inheritDoc}
     */
    public String getCommitText()
    {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public void prepareCommit( Map props, Component modalComponent )
    throws CVSWizardException, CVSWizardAbortException
    {
    }

    /**
     * {@inheritDoc}
     */
    public void commitWizard( Map props, Component modalComponent, CVSWizardCommitWatcher watcher )
    throws CVSWizardException, CVSWizardAbortException
    {
        String oldName = (String)_oldProps.get( CVSConnectionDetailsKey.KEY_CONNECTION_NAME );
        String oldRoot = (String)_oldProps.get( CVSConnectionDetailsKey.KEY_CONNECTION_ROOT );

        String name = (String)props.get( CVSConnectModelKey.KEY_CONNECTION_NAME );
        String root = (String)props.get( CVSConnectionDetailsKey.KEY_CONNECTION_ROOT );

        // A missing name falls back to the entered root, both locally and in props.
        if ( name == null )
        {
            name = root;
            props.put( CVSConnectModelKey.KEY_CONNECTION_NAME, root );
        }

        // Canonicalizing before validation means the root that is checked is the same one that is
        // stored.
        if ( CVSActiveClient.isClientCVSNT() )
        {
            // Use the root as canonicalized by CVSNT.
            root = CVSConnectRoot.canonicalizeCVSNTRoot( root );

            props.put( CVSConnectionDetailsKey.KEY_CONNECTION_ROOT, root );
        }

        // With the old values passed in, an unchanged root or name is not rejected as a duplicate
        // of this connection itself. For example, a rename alone returns early from validateRoot,
        // and only the new name is tested against existing connections.
        CVSConnectCreateCommitter.validateRoot( oldRoot, root );
        CVSConnectCreateCommitter.validateName( oldName, name );

        // The entry is looked up by its old name and receives the new props.
        CVSConnectionNodes.getConnectionListAPI().updateConnection( oldName, props );

        // Clear the listing cache entries for the old root and the status cache.
        CVSConnectionLsSupportCache.clear( oldRoot );
        CVSClient.getInstance().getStatusCache().clear();
        CVSConnectionNodes.updateOverlays();
    }

    /**
     * {@inheritDoc}
     */
    public void doneCommitting( Map props )
    {
    }

}
