/*
 * Supplies the ConnectionImportExportPanel hooks for CVS connections. For export it lists the
 * children of the global connection list and writes the selected ones to a new list saved to a
 * file. For import it loads a chosen file into a separate list and offers its entries. It then
 * merges the selected entries into the global list by name, asking before it overwrites a name
 * that already exists. Before merging, unsupported connections go through a confirmation dialog.
 * After merging, the status cache is cleared and overlays are refreshed so the new connections
 * show up.
 */
package oracle.jdevimpl.vcs.cvs.nav.cmd;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.ide.controls.JWrappedLabel;
import oracle.ide.net.URLFactory;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.controls.ConnectionImportExportPanel;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.control.CVSConnectionListCellRenderer;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListAPI;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListNode;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNode;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSConnectionsImportExport extends ConnectionImportExportPanel
{

    public CVSConnectionsImportExport()
    {
        // The same renderer type is used for the unsupported-connections list in
        // createConnectionsPanel, so both lists draw entries the same way.
        super.setConnectionsCellRenderer( new CVSConnectionListCellRenderer() );
    }

    /**
     * Every child of the global connection list is returned, in iteration order, with no
     * filtering.
     */
    protected Object[] getExportableConnections()
    {
        CVSConnectionListNode list = CVSConnectionNodes
            .getConnectionListNode();
        ArrayList connections = new ArrayList();
        CVSConnectionNode connNode;
        for ( Iterator i = list.getChildren(); i.hasNext(); )
        {
            connNode = ( CVSConnectionNode )i.next();
            connections.add( connNode );
        }
        Object[] arr = new Object[ connections.size() ];
        connections.toArray( arr );
        return arr;
    }

    protected void filenameChanged( String filename )
    {
        // If the named file does not exist, nothing changes and the panel keeps whatever
        // connections it showed before.
        File file = new File( filename );
        if ( file.exists() )
        {
            // An IOException while loading is swallowed, so an unreadable file also leaves the
            // panel unchanged.
            try
            {
                CVSConnectionListNode list = new CVSConnectionListNode( false );
                list.load( URLFactory.newFileURL( filename ) );
                Iterator i = list.getChildren();
                ArrayList connections = new ArrayList();
                while ( i.hasNext() )
                {
                    CVSConnectionNode connectionNode = ( CVSConnectionNode )i
                        .next();
                    // In export mode every entry in the file is kept; only import mode filters.
                    if ( isImportMode() )
                    {
                        // skip connections whose root is already
                        // known as a connection
                        if ( CVSConnectionNodes.getConnectionListAPI()
                            .getRootConnection(
                                connectionNode.getConnection().getRoot() ) != null )
                            continue;
                    }
                    connections.add( connectionNode );
                }
                Object[] arr = new Object[ connections.size() ];
                connections.toArray( arr );
                // setConnections is called only when at least one entry survives; for example, a
                // file whose three connections all match known roots leaves the panel's earlier
                // list in place.
                if ( arr.length > 0 )
                    setConnections( arr );
            }
            catch ( IOException e )
            {
                
            }
        }

    }

    protected boolean importConnections()
    {
        Object[] conns = getSelectedConnections();
        CVSConnectionListNode list = CVSConnectionNodes
            .getConnectionListNode();

        // A null result means the user cancelled the unsupported-connections dialog, so nothing is
        // imported and false is returned.
        conns = confirmImportConnections( conns );
        if ( conns == null )
            return false;

        CVSConnectionData conn;
        CVSConnectionNode connNode;
        list.getChildren();
        for ( int x = 0; x < conns.length; x++ )
        {
            connNode = ( CVSConnectionNode )conns[ x ];
            conn = connNode.getConnection();
            String name = conn.getName();
            // Connections are matched by name here, not by root as in filenameChanged. A new name
            // is added; an existing name is replaced only if the user confirms, and declining
            // keeps the old entry.
            if ( !list.hasConnection( name ) )
            {
                list.addConnection( conn );
            }
            else if ( askOverwrite( name ) )
            {
                list.updateConnection( name, conn );
            }
        }
        // status requests are cached, so clear the cache or the
        // imported connections might not be noticed

        CVSClient.getInstance().getStatusCache().clear();
        // Overlays are refreshed after the cache is cleared, so they are recomputed from fresh
        // status.
        CVSConnectionNodes.updateOverlays();

        return true;
    }

    protected boolean exportConnections( String filename )
    {
        try
        {
            Object[] conns = getSelectedConnections();
            CVSConnectionListNode list = new CVSConnectionListNode( false );
            for ( int x = 0; x < conns.length; x++ )
                list.addConnection( ( ( CVSConnectionNode )conns[ x ] )
                    .getConnection() );

            // On the event dispatch thread the file is written at once. Otherwise the save is
            // queued with invokeLater, and any IOException from it is only printed.
            if ( EventQueue.isDispatchThread() )
                list.save( URLFactory.newFileURL( filename ) );
            else
            {
                EventQueue.invokeLater( new Runnable()
                {

                    public void run()
                    {
                        try
                        {
                            list.save( URLFactory.newFileURL( filename ) );
                        }
                        catch ( IOException ioe )
                        {
                            ioe.printStackTrace();
                        }
                    }
                } );
            }
            // True is returned even when the save was only queued, so the file may not exist yet
            // when the caller continues.
            return true;
        }
        catch ( IOException ioe )
        {
            ioe.printStackTrace();
        }
        return false;
    }

    /**
     * If every selected connection is supported, the original array is returned unchanged.
     * Otherwise the unsupported ones are listed in a dialog: a result of 1 keeps all of them, 0
     * keeps only the supported ones, and any other result returns null. For example, with 5
     * selected and 2 unsupported, a result of 0 returns the 3 supported nodes.
     */
    private Object[] confirmImportConnections( Object[] conns )
    {
        //Confirm if unsupported connections are imported
        Collection supported = new ArrayList( Arrays.asList( conns ) );
        CVSConnectionData conn;
        for ( Iterator itr = supported.iterator(); itr.hasNext(); )
        {
            conn = ( ( CVSConnectionNode )itr.next() ).getConnection();
            if ( !CVSConnectionListAPI.isSupportedConnection( conn ) )
            {
                itr.remove();
            }
        }

        if ( supported.size() == conns.length )
            return conns;

        Collection unsupported = new ArrayList( Arrays.asList( conns ) );
        // removeAll relies on the nodes' equals to subtract the supported entries, leaving only
        // the unsupported ones.
        unsupported.removeAll( supported );

        Component connectionsPanel = createConnectionsPanel( unsupported
            .toArray(), CVSArb.getString( 235 ), CVSArb
            .getString( 236 )

        );
        int result = MessageDialog.confirmOrCancel( VCSWindowUtils
            .getCurrentWindow(), connectionsPanel, CVSArb
            .getString( 234 ), null );
        if ( result == 1 )
            return conns;
        if ( result == 0 )
            return supported.toArray();
        return null;
    }

    private Component createConnectionsPanel( Object[] connections,
        String message, String label )
    {
        JList jlist = new JList( connections );
        jlist.setCellRenderer( new CVSConnectionListCellRenderer() );
        // Two rows are visible at a time; the JScrollPane added below lets the user scroll through
        // longer lists.
        jlist.setVisibleRowCount( 2 );
        JLabel jlabel = new JLabel();
        // The label text comes from the resource string, and the list is given as the label's
        // target component.
        ResourceUtils.resLabel( jlabel, jlist, label );

        Box box = Box.createVerticalBox();
        Box labelBox = Box.createHorizontalBox();
        labelBox.add( jlabel );
        labelBox.add( Box.createHorizontalGlue() );
        box.add( new JWrappedLabel( message ) );
        box.add( Box.createVerticalStrut( 5 ) );
        box.add( labelBox );
        box.add( Box.createVerticalStrut( 2 ) );
        box.add( new JScrollPane( jlist ) );

        Dimension preferredSize = box.getPreferredSize();
        // Only the width is capped, at 700 pixels; for example, a preferred width of 950 becomes
        // 700 and the height stays as it was.
        preferredSize.width = Math.min( preferredSize.width, 700 );
        box.setPreferredSize( preferredSize );

        return box;
    }

    /**
     * Returns true when the user confirms replacing the existing connection of that name; the
     * dialog is parented to this panel.
     */
    private boolean askOverwrite( String name )
    {
        return MessageDialog.confirm( this, CVSArb.format(
            652, name ), CVSArb.getString( 651 ),
            null );
    }
}
