/*
 * Implements logout, for pserver roots only. It prints the user and host and removes the root's
 * entry from the pass file without connecting to the server.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.text.MessageFormat;
import java.util.Map;

// ---------------------------------------------------------------------
// ---    Logout command implementation.
// ---------------------------------------------------------------------
public class OCVSLogout
    extends OCVSCommand
{
    // ---------------------------------------------------------------------
    // --- Public.
    // ---------------------------------------------------------------------

    public OCVSLogout()
    {
        super( null ); // No CVS server logout command.
    }

    // ---------------------------------------------------------------------
    // --- OCVSCommand overrides.
    // ---------------------------------------------------------------------

    public String getCommandId() {
        return "logout";
    }

    public int executeCommand( OCVSProcessIO io,
                               File workingDirectory, Map options, String arguments[] )
        throws Exception
    {
        OCVSRoot root = constructRoot( workingDirectory, options );
        if ( !root.isAccessPServer() ) {
            // The doubled apostrophe prints a quoted name such as `logout', matching the message
            // login uses.
            throw new OCVSClientException( MessageFormat.format( "can only use pserver method with `{0}'' command",
                                                                 new Object[] { getCommandId() } ) );
        }

        io._out.println( MessageFormat.format( "(Logging out of {0}@{1})",
                                               new Object[] { root.getUserName(), root.getHostName() } ) );
        ( constructPassFile() ).removePassword( root.getRootSpec() );
        return 0;
    }
}
