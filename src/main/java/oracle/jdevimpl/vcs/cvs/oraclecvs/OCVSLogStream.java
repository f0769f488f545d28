/*
 * Holds the two global log sinks read by the logging input and output streams; a null field turns
 * off logging in that direction.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.OutputStream;

// ---------------------------------------------------------------------
// ---    Shared client and server log streams.
// ---------------------------------------------------------------------
public class OCVSLogStream
{
    public static OutputStream _clientStream;
    public static OutputStream _serverStream;

    private OCVSLogStream() {}
}
