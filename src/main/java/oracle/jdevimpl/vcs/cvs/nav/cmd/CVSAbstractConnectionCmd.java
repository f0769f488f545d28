/*
 * Base class for commands on CVS connection nodes. It keeps the connection menu commands disabled
 * while a subclass's doitImpl runs and re-enables them afterwards. The static helpers turn the IDE
 * context's selection into a typed CVSConnectionNode array. They do this through
 * VCSCollectionUtils.toArrayType, with a Class object that is loaded by name on first use and then
 * cached in a static field. doit is final, so every subclass gets the same disable and re-enable
 * wrapping around its own work.
 */
package oracle.jdevimpl.vcs.cvs.nav.cmd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.jdeveloper.vcs.util.VCSCollectionUtils;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionMenuHandler;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNode;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;

abstract class CVSAbstractConnectionCmd extends Command 
{
    protected CVSAbstractConnectionCmd( int commandId )
    {
        super( commandId );
    }
    
    protected CVSConnectionNode getContextConnectionNode()
    {
        return CVSConnectionNodeUtils.getContextConnectionNode( getContext() );
    }
    
    protected Iterator getContextConnectionNodes()
    {
        // Arrays.asList wraps the array in a fixed-size list, so remove on the returned iterator
        // is unsupported.
        return Arrays.asList( 
            getContextConnectionNodes( getContext() ) ).iterator();
    }

    /**
     * Executes this Command. The actual doit() implementation is delegated to
     * {@link #doitImpl()}
     * 
     * @throws Exception
     * @return int execution code
     */
    public final int doit() throws Exception
    {
        // Commands are disabled before the work starts, and the finally block turns them back on
        // even if doitImpl throws; the exception still reaches the caller.
        CVSConnectionMenuHandler.setCommandsAvailable( false );

        try
        {
            return doitImpl();
        }
        finally
        {
            CVSConnectionMenuHandler.setCommandsAvailable( true );
        }
    }

    /**
     * Subclasses must provide an implementation for this method containing the
     * actual doit()
     * 
     * @throws Exception
     * @return int execution code
     */
    protected abstract int doitImpl() throws Exception;

    /**
     * get the affected CVSConnectionNodes
     * 
     * @return nodes
     */
    public static final CVSConnectionNode[] getContextConnectionNodes( Context c )
    {
        // A null context gives an empty array rather than null, so callers can loop over the
        // result without a null check.
        if ( c == null )
            return new CVSConnectionNode[ 0 ];
        return getContextConnectionNodes( c.getSelection() );
    }

    /**
     * @see #getContextConnectionNodes(Context)
     */
    public static final CVSConnectionNode[] getContextConnectionNodes(
        Object[] selection )
    {
        // The selection is copied into a mutable ArrayList before it is handed to toArrayType.
        ArrayList list = new ArrayList( Arrays.asList( selection ) );
        // The first call loads the node class by name and stores it; later calls reuse the cached
        // Class.
        Class nodeClass = cvsConnectionNodeClass;
        if ( nodeClass == null )
        {
            nodeClass = loadClass( "oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNode" );
            cvsConnectionNodeClass = nodeClass;
        }
        return ( CVSConnectionNode[] )VCSCollectionUtils.toArrayType( list,
            nodeClass );
    }

    static Class loadClass( String name )
    {
        try
        {
            return Class.forName( name );
        }
        catch ( ClassNotFoundException e )
        {
            // The checked ClassNotFoundException is rethrown as an Error, so callers of
            // getContextConnectionNodes do not have to declare or catch it.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    // ---- Used by 'getContextConnectionNodes'
    private static Class cvsConnectionNodeClass;
}
