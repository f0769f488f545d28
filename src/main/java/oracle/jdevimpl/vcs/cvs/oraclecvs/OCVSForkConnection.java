/*
 * Connection that runs a local CVS executable as a child process with the "server" argument and
 * talks to it over the process's standard streams. openImpl starts the process, closeImpl destroys
 * it, and the stream getters hand out the process's stdout and stdin; stderr is fetched lazily and
 * cached. readLine polls both stdout and stderr so error output is seen, and it turns a missing
 * server mode into an IOException. Opening twice, or closing without an open, throws
 * IllegalStateException.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;

// ---------------------------------------------------------------------
// ---    The 'forked' connection for the 'ext' and 'server' methods.
// ---------------------------------------------------------------------
public class OCVSForkConnection
    extends OCVSConnection
{
    // ---------------------------------------------------------------------
    // --- Public.
    // ---------------------------------------------------------------------

    static final String DEFAULT_SERVER = "cvs";
    static final String SERVER_COMMAND = "server";

    private void initFields()
    {
        // The executable defaults to "cvs" unless setServer supplies another command.
        _server = DEFAULT_SERVER;
    }

    public void setServer( String server ) { _server = server; }

    // ---------------------------------------------------------------------
    // --- OCVSConnection overrides.
    // ---------------------------------------------------------------------

    protected void openImpl()
        throws IOException
    {
        // A second open without a close is rejected.
        if ( _process != null ) {
            throw new IllegalStateException();
        }
        // The command array goes to exec as separate arguments, so no shell parses it.
        _process = Runtime.getRuntime().exec( createServerCommandArray() );
    }

    protected void closeImpl()
        throws IOException
    {
        if ( _process == null ) {
            throw new IllegalStateException();
        }

        // The process is killed rather than waited for, and the field is cleared so that openImpl
        // can run again.
        _process.destroy();
        _process = null;
    }

    protected InputStream getInputStreamImpl()
    {
        return _process.getInputStream();
    }

    protected OutputStream getOutputStreamImpl()
    {
        return _process.getOutputStream();
    }

    // ---    Error stream handling.

    public String readLine()
        throws IOException
    {
        InputStream inputStream = getInputStream();
        InputStream errorStream = getErrorStream();
        if ( inputStream.available() < 0 && errorStream.available() < 0 ) {
            return null;
        }
        try {
            // ---    Wait until either streams have something..
            while ( inputStream.available() <= 0 && errorStream.available() <= 0 && _process.isAlive() ) {
                Thread.sleep( 10 );
            }
        } catch ( InterruptedException ie ) {
            throw new InterruptedIOException( ie.getMessage() );
        }

        String line;
        // ---    Error is checked prior to input.
        if ( errorStream.available() > 0 ) {
            line = readLine( errorStream );
            if ( line.indexOf( "Unknown command: `server'" ) >= 0 ) {
                throw new IOException( "CVS executable doesn't have server support" );
            }
        } else {
            line = super.readLine();
        }
        // When stdout yields null, stderr is read instead.
        return line != null ? line
                            : readLine( errorStream );
    }

    // ---------------------------------------------------------------------
    // --- Non public helpers.
    // ---------------------------------------------------------------------

    protected String[] createServerCommandArray()
    {
        // By default this produces {"cvs", "server"}.
        return new String[] { _server, SERVER_COMMAND };
    }

    protected InputStream getErrorStreamImpl()
        throws IOException
    {
        return _process.getErrorStream();
    }

    private InputStream getErrorStream()
        throws IOException
    {
        // Fetched once and reused for every later readLine.
        if ( _errorStream == null ) {
            _errorStream = getErrorStreamImpl();
        }
        return _errorStream;
    }

    // ---------------------------------------------------------------------
    // --- Fields.
    // ---------------------------------------------------------------------

    private Process      _process;
    private InputStream _errorStream;

    private String       _server;

    // ---------------------------------------------------------------------
    // --- Constructor.
    // ---------------------------------------------------------------------

    public OCVSForkConnection()
    {
        initFields();
    }
}
