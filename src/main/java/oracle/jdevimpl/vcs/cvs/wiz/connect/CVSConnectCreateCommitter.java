package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.awt.Component;
import java.awt.EventQueue;
import java.net.URL;
import java.util.Map;

import oracle.ide.controller.IdeAction;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.CVSActiveClient;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionDetailsKey;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNavigatorManager;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardAbortException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCommitWatcher;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCommitter;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardValidationException;

/**
 * CVS create connection wizard commit class.  When the active client is
 * CVSNT, the root the user has entered is canonicalized before it is committed.
 */
public class CVSConnectCreateCommitter extends CVSWizardCommitter implements CVSConnectModelKey
{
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
        // The root read here is the one entered by the user, before any CVSNT canonicalization
        // done in commitWizard.
        String root = (String)props.get( CVSConnectionDetailsKey.KEY_CONNECTION_ROOT );

        CVSRootString rootstr = new CVSRootString( root );
        // Only local and fork access name a repository on this machine, so only they can be
        // checked on disk. An empty repository is left for validateRoot to reject.
        if ( (rootstr.isAccessLocal() || rootstr.isAccessFork()) && ! rootstr.getRepository().equals( "" ) )
        {
            // Check to be sure the user is pointing at a valid CVS repository
            URL repositoryUrl = URLFactory.newFileURL( rootstr.getRepository() );
            // A repository directory must hold a CVSROOT subdirectory; for a repository of /cvs
            // the check is on /cvs/CVSROOT.
            URL cvsrootUrl = URLFactory.newURL( repositoryUrl, "CVSROOT" );
            if ( ! URLFileSystem.isDirectory( cvsrootUrl ) )
            {
                throw new CVSWizardValidationException(
                    CVSArb.format( 164,
                    URLFileSystem.getPlatformPathName( repositoryUrl ) )
                );
            }
        }
        // The general syntax checks run after the on-disk check, so a missing CVSROOT is reported
        // first.
        CVSConnectRoot.validateRoot( rootstr );
    }

    /**
     * {@inheritDoc}
     */
    public void commitWizard( Map props, Component modalComponent, CVSWizardCommitWatcher watcher )
    throws CVSWizardException, CVSWizardAbortException
    {
        String name = (String)props.get( CVSConnectModelKey.KEY_CONNECTION_NAME );
        String root = (String)props.get( CVSConnectionDetailsKey.KEY_CONNECTION_ROOT );

        // A missing name is taken as the entered root, both in the local name variable and in
        // props.
        if ( name == null )
        {
            name = root;
            props.put( CVSConnectModelKey.KEY_CONNECTION_NAME, root );
        }

        // Canonicalizing before validateRoot makes the duplicate check and the stored root both
        // use the CVSNT form.
        if ( CVSActiveClient.isClientCVSNT() )
        {
            // Use the root as canonicalized by CVSNT.
            root = CVSConnectRoot.canonicalizeCVSNTRoot( root );

            props.put( CVSConnectionDetailsKey.KEY_CONNECTION_ROOT, root );
        }

        // Under a Japanese default locale the connection is stored with the "ide-encoding"
        // encoding value. Other locales leave any encoding already in props.
        String userLanguage = System.getProperty( "user.language" );
        if (null != userLanguage && userLanguage.equals("ja"))
        {
            props.put( CVSConnectionDetailsKey.KEY_CONNECTION_ENCODING, "ide-encoding" );
        }

        // Null old values disable the unchanged-value shortcut, so the new root and name are
        // always checked against existing connections.
        validateRoot( (String)null, root );
        validateName( (String)null, name );

        // The connection is added only after both validations pass, so a validation exception
        // leaves the connection list untouched.
        CVSConnectionNodes.getConnectionListAPI().addConnection( props );

        // flush the whole client status cache
        CVSClient.getInstance().getStatusCache().clear();
        // Overlays are refreshed after the status cache is emptied, so they are rebuilt from fresh
        // status.
        CVSConnectionNodes.updateOverlays();
    }

    /**
     * {@inheritDoc}
     */
    public void doneCommitting( Map props )
    {
        final IdeAction showNavigatorAction = IdeAction.find( CVSConnectionNavigatorManager.SHOW_NAVIGATOR_CMD_ID );
        // A null action means the command is not registered.
        if ( showNavigatorAction == null )
        {
            // Command not available, don't show navigator
            return;
        }

        // Show the navigator later on the event queue
        EventQueue.invokeLater( new Runnable()
        {
            public void run()
            {
                try
                {
                    // The connection is already committed at this point, so a failure to show the
                    // navigator is swallowed rather than reported.
                    showNavigatorAction.performAction();
                }
                catch ( Exception e )
                {
                    // Ignored
                }
            }
        } );
    }

    // Reject a root for which a connection already exists, unless the root
    // is unchanged from the old root
    static final void validateRoot( String oldRoot, String root )
    throws CVSWizardException
    {
        CVSRootString rootstr = new CVSRootString( root );

        if ( oldRoot != null &&
            new CVSRootString( oldRoot ).equals( rootstr ) )
        {
            // The root didn't actually change, don't bother.
            return;
        }

        // let's try to dig up the connection with the matching root
        CVSConnectionData conn = CVSUtil.getRootConnection( rootstr );
        // No connection with a matching root exists, so the root is accepted.
        if ( conn == null ) return;

        // Only an equal root counts as a duplicate; a connection returned by the lookup whose root
        // differs is accepted.
        if ( new CVSRootString( conn.getRoot() ).equals( rootstr ) )
        {
            // this root already exists
            throw new CVSWizardValidationException(
                CVSArb.getString( 549 ) );
        }
    }
    
    /**
     * Accepts an unchanged name; otherwise rejects an empty name or one already used by a
     * connection. name must not be null.
     */
    static final void validateName( String oldName, String name )
    throws CVSWizardException
    {
        if ( oldName != null && oldName.equals( name ) )
        {
            // The name didn't actually change, don't bother.
            return;
        }
        
        if ( name.equals( "" ) )
        {
            throw new CVSWizardValidationException(
                CVSArb.getString( 540 ) );
        }
        
        // On edit, the unchanged-name shortcut above keeps a connection from clashing with its own
        // name.
        if ( CVSConnectionNodes.getConnectionListData().hasConnection( name ) )
        {
            throw new CVSWizardValidationException(
                CVSArb.getString( 548 ) );
        }

    }

}
