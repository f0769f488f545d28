/*
 * Stream wrapper that copies every byte read from the server into the shared
 * OCVSLogStream._serverStream while logging is on and that stream is set. The bytes returned to
 * the caller are unchanged.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// ---------------------------------------------------------------------
// ---    Input stream that logs server responses.
// ---------------------------------------------------------------------
public class OCVSLogInputStream
    extends FilterInputStream
{
    // ---------------------------------------------------------------------
    // --- Public.
    // ---------------------------------------------------------------------

    public OCVSLogInputStream( InputStream inputStream )
    {
        super( inputStream );
    }

    public void setLogging( boolean logging ) { _logging = logging; }

    // ---------------------------------------------------------------------
    // --- InputStream overrides.
    // ---------------------------------------------------------------------

    public int read()
        throws IOException
    {
        int c = super.read();
        // -1 signals end of stream and is not logged.
        if ( c != -1 && _logging && OCVSLogStream._serverStream != null ) {
            OCVSLogStream._serverStream.write( c );
        }
        return c;
    }

    public int read( byte[] b, int off, int len )
        throws IOException
    {
        int n = super.read( b, off, len );
        // When n is -1 at end of stream, the loop runs zero times because i < off - 1 fails at
        // once. Example: off 4 and n 3 logs b[4] through b[6].
        if ( _logging && OCVSLogStream._serverStream != null ) {
            for ( int i = off ; i < off + n ; i++ ) {
                OCVSLogStream._serverStream.write( b[ i ] );
            }
        }
        return n;
    }

    // ---------------------------------------------------------------------
    // --- Fields.
    // ---------------------------------------------------------------------

    private boolean _logging;
}
