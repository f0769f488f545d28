/*
 * Visitor variant for import. It always sends and descends into directories, sends no Entry lines,
 * and reports questionable and unchanged files as modified so that their contents are uploaded.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.IOException;
import java.text.ParseException;

// ---------------------------------------------------------------------
// ---    File state 'state' visitor for the 'import' command.
// ---------------------------------------------------------------------
public class OCVSImportFileStateVisitor
    extends OCVSFileStateVisitor
{
    /**
     * Sends and descends into every directory, including ones the base visitor would report only
     * by name as questionable.
     */
    public void visitDirectory( OCVSSession session, OCVSDirectory directory )
        throws IOException, ParseException, OCVSClientException
    {
        // Never consider directory 'state'.
        sendDirectory( session, directory );

        visitDirectoryContents( session, directory );
    }

    /**
     * Instead of being named under its parent, the directory is visited like any other child.
     */
    protected void visitQuestionableDirectory( OCVSSession session, OCVSDirectory parent, OCVSDirectory directory )
        throws IOException, ParseException, OCVSClientException
    {
        // Never consider directory 'state'.
        visitChildResource( session, directory );
    }

    /**
     * No Entry lines are sent during import.
     */
    protected void sendEntry( OCVSSession session, OCVSEntry entry, OCVSFile file, int state )
        throws IOException, ParseException, OCVSClientException
    {
    }

    protected void sendFileState( OCVSSession session, OCVSFile file, int state )
        throws IOException, ParseException, OCVSClientException
    {
        // ---    Fake out file state.
        if ( state == FSTAT_QUESTIONABLE ) { state = FSTAT_MODIFIED;  }
        if ( state == FSTAT_UNCHANGED    ) { state = FSTAT_MODIFIED;  }

        super.sendFileState( session, file, state );
    }
}
