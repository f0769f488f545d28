/*
 * Implements login, for pserver roots only. It prompts for the password, scrambles it, opens a
 * connection and authenticates, and only then stores the scrambled password in the pass file under
 * the root spec. The connection is closed even when authentication throws.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.text.MessageFormat;
import java.util.Map;

// ---------------------------------------------------------------------
// ---    Login command implementation.
// ---------------------------------------------------------------------
public class OCVSLogin
    extends OCVSCommand
{
    // ---------------------------------------------------------------------
    // --- Public.
    // ---------------------------------------------------------------------

    public OCVSLogin()
    {
        super( null ); // No CVS server login command.
    }

    // ---------------------------------------------------------------------
    // --- OCVSCommand overrides.
    // ---------------------------------------------------------------------

    public String getCommandId() {
        return "login";
    }

    public int executeCommand( OCVSProcessIO io,
                               File workingDirectory, Map options, String arguments[] )
        throws Exception
    {
        OCVSRoot root = constructRoot( workingDirectory, options );
        if ( !root.isAccessPServer() ) {
            throw new OCVSClientException( MessageFormat.format( "can only use pserver method with `{0}'' command",
                                                                 new Object[] { getCommandId() } ) );
        }

        // The cast relies on the pserver check above.
        OCVSPServerConnection connection = (OCVSPServerConnection)
                                               createRootConnection( root, null );

        io._out.println( MessageFormat.format( "(Logging in to {0}@{1})",
                                               new Object[] { root.getUserName(), root.getHostName() } ) );
        String password;
        password = io.getPrompter().promptPassword( root, "CVS password: " );
        // A null prompt result is scrambled as an empty password.
        password = OCVSScramble.scramble( password != null ? password : "" );

        openConnection( connection, root );
        try {
            // If authentication throws, the addPassword call below is skipped, so a rejected
            // password is never stored.
            authenticateUserForPServer( connection, root, true, password );
            // ---    Not failed? Now store the password.
            ( constructPassFile() ).addPassword( root.getRootSpec(), password );
        } finally {
            connection.close();
        }
        return 0;
    }
}
