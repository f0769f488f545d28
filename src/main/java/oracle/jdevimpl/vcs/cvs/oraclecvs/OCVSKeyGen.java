/*
 * Local keygen command that creates an RSA or DSA key pair with JSch. It writes the private key to
 * the given file and the public key to that path plus ".pub", using the third argument as the
 * comment. No server is contacted.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.KeyPair;

import java.io.File;
import java.util.Map;

// ---------------------------------------------------------------------
// ---    Key pair generation command.
// ---------------------------------------------------------------------
public class OCVSKeyGen
    extends OCVSCommand
{
    // ---------------------------------------------------------------------
    // --- Public.
    // ---------------------------------------------------------------------

    public OCVSKeyGen()
    {
        super( null );
    }

    // ---------------------------------------------------------------------
    // --- OCVSCommand overrides.
    // ---------------------------------------------------------------------

    public String getCommandId() {
        return "keygen";
    }

    public int executeCommand( OCVSProcessIO io,
                               File workingDirectory, Map options, String arguments[] )
        throws Exception
    {
        // Type, output file and comment are required. throwUsageException always throws, so
        // execution never continues past it.
        if ( arguments.length < 3 ) {
            throwUsageException();
        }
        int type = -1;
        if ( arguments[ 0 ].equals( "rsa" ) ) {
            type = KeyPair.RSA;
        }
        if ( arguments[ 0 ].equals( "dsa" ) ) {
            type = KeyPair.DSA;
        }
        if ( type < 0 ) {
            throwUsageException();
        }

        String  passphrase = io.getPrompter().promptSsh2Passphrase( "Enter passphrase (empty for no passphrase)" );
        // A null passphrase is treated as a cancel and returns -1 without writing anything.
        if ( passphrase == null ) {
            return -1;
        }

        JSch    jsch    = new JSch();
        File    keyFile = new File( arguments[ 1 ] );
        // A relative output path is resolved against the working directory.
        if ( !keyFile.isAbsolute() ) {
            keyFile = new File( workingDirectory, keyFile.getPath() );
        }
        KeyPair kpair   = KeyPair.genKeyPair( jsch, type );
        // An empty passphrase leaves the private key unencrypted.
        kpair.writePrivateKey( keyFile.getPath(), passphrase.length() > 0 ? passphrase.getBytes() : null );
        // The public key goes to the same path with ".pub" appended, and arguments[2] becomes its
        // comment.
        kpair.writePublicKey( keyFile.getPath() + ".pub", arguments[ 2 ] );
        io._out.println( "Finger print: " + kpair.getFingerPrint() );
        // The pair is released only after both files and the fingerprint have been written.
        kpair.dispose();
        return 0;
    }

    private static final void throwUsageException()
        throws OCVSClientException
    {
        throw new OCVSClientException( "arguments - rsa|dsa output_keyfile comment" );
    }
}
