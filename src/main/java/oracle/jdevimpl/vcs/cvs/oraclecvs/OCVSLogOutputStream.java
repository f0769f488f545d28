/*
 * Stream wrapper that copies each byte written to the server into the shared
 * OCVSLogStream._clientStream while logging is on and that stream is set.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// ---------------------------------------------------------------------
// ---    Output stream that logs client data.
// ---------------------------------------------------------------------
public class OCVSLogOutputStream
    extends FilterOutputStream
{
    // ---------------------------------------------------------------------
    // --- Public.
    // ---------------------------------------------------------------------

    public OCVSLogOutputStream( OutputStream outputStream )
    {
        super( outputStream );
    }

    public void setLogging( boolean logging ) { _logging = logging; }

    // ---------------------------------------------------------------------
    // --- OutputStream overrides.
    // ---------------------------------------------------------------------

    public void write( int c )
        throws IOException
    {
        // FilterOutputStream routes array writes through write(int), so this single override sees
        // every byte. Each byte is written first and then logged.
        super.write( c );
        if ( _logging && OCVSLogStream._clientStream != null ) {
            OCVSLogStream._clientStream.write( c );
        }
    }

    // ---------------------------------------------------------------------
    // --- Fields.
    // ---------------------------------------------------------------------

    private boolean _logging;
}
