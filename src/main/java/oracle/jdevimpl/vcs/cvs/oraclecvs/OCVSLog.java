/*
 * Implements log. Beyond the base command, it only adjusts the file-state visitor: modified files
 * are reported with sendIsModified, and files without an entry are sent as modified rather than
 * named as questionable.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.util.Map;

// ---------------------------------------------------------------------
// ---    Log command implementation.
// ---------------------------------------------------------------------
public class OCVSLog
    extends OCVSCommand
{
    // ---------------------------------------------------------------------
    // --- Public.
    // ---------------------------------------------------------------------

    public static final OCVSOption OPTION_ONLY_PRINT_HEADER = new OCVSOption( "-h", 2 );

    public OCVSLog()
    {
        super( "log" );
    }

    // ---------------------------------------------------------------------
    // --- OCVSCommand overrides.
    // ---------------------------------------------------------------------

    public String getCommandId() {
        return "log";
    }

    protected void initializeResourceVisitor( OCVSFileStateVisitor visitor, Map options )
    {
        // Base initialization runs first, so the two settings below override anything it set.
        super.initializeResourceVisitor( visitor, options );
        visitor.setUseIsModified( true );
        visitor.setSuppressQuestionable( true );
    }
}
