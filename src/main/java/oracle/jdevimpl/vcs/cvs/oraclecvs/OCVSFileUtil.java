/*
 * Static file helpers for the CVS client. They read and write whole files as lines or bytes,
 * create temporary files, detect case sensitivity, convert end-of-line style to the platform's or
 * to LF, and rename with a copy-and-delete fallback. The methods hold no state other than the two
 * platform flags computed once at class load.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;

// ---------------------------------------------------------------------
// ---    File utilities.
// ---------------------------------------------------------------------
public class OCVSFileUtil
{
    // ---    Platform detection.
    public static final boolean IS_LF_PLATFORM   = System.getProperty( "line.separator" ).equals( "\n" );
    /**
     * Both flags compare line.separator once, at class load. On a platform with any other
     * separator, both are false.
     */
    public static final boolean IS_CRLF_PLATFORM = System.getProperty( "line.separator" ).equals( "\r\n" );

    private OCVSFileUtil() {}

    // ---------------------------------------------------------------------
    // ---    Helpers.
    // ---------------------------------------------------------------------

    public static final String[] readFileLines( File file )
        throws IOException
    {
        // Returns null rather than an empty array when the file is missing; an existing empty file
        // gives a zero-length array. readLine strips LF, CR and CRLF terminators.
        if ( !file.exists() ) {
            return null;
        }
        BufferedReader br = new BufferedReader( new FileReader( file ) );
        try {
            Collection lines = new ArrayList();
            for ( String line = null ; ( line = br.readLine() ) != null ; ) {
                lines.add( line );
            }
            return (String[]) lines.toArray( new String[ 0 ] );
        } finally {
            br.close();
        }
    }

    public static final void writeFileLines( File file, String[] lines )
        throws IOException
    {
        // Replaces any existing content, and writes each line followed by the platform separator.
        BufferedWriter bw = new BufferedWriter( new FileWriter( file ) );
        try {
            for ( int i = 0 ; i < lines.length ; i++ ) {
                bw.write( lines[i] );
                bw.newLine(); // Platform EOLs
            }
        } finally {
            bw.close();
        }
    }

    public static final byte[] readFileBytes( File file )
        throws IOException
    {
        // The array is sized from file.length(), capped at Integer.MAX_VALUE so the cast to int
        // cannot wrap.
        byte[] bytes = new byte[ (int) Math.min( file.length(), Integer.MAX_VALUE ) ];
        FileInputStream fis = new FileInputStream( file );
        fis.read( bytes ); // Assume successful.
        fis.close();
        return bytes;
    }

    public static final File createTempFile( String suffix )
        throws IOException
    {
        // Temporary files get the prefix "ocvs"; a null suffix gives ".tmp", as
        // File.createTempFile defines.
        return File.createTempFile( "ocvs", suffix );
    }

    public static final boolean isFileSystemCaseSensitive()
    {
        // On a case-insensitive file system, File.equals treats "A" and "a" as equal, so false is
        // returned. Nothing is created on disk.
        return !new File( "A" ).equals( new File( "a" ) );
    }

    public static final File createPlatformEOLFile( File file )
        throws IOException
    {
        // readLine accepts LF, CR or CRLF, and each line is rewritten with the platform separator
        // into a new temporary file. The caller owns that file, and the source is left untouched.
        File        newFile = createTempFile( null );
        try ( BufferedReader br   = new BufferedReader( new FileReader( file ) );
              BufferedWriter bw   = new BufferedWriter( new FileWriter( newFile ) ) ) {
            String         s;
            while ( ( s = br.readLine() ) != null ) {
                bw.write( s );
                bw.newLine(); // Platform EOLs
            }
        }
        return newFile;
    }

    public static final File createServerEOLFile( File file )
        throws IOException
    {
        File        newFile = createTempFile( null );
        try ( BufferedReader br   = new BufferedReader( new FileReader( file ) );
              BufferedWriter bw   = new BufferedWriter( new FileWriter( newFile ) ) ) {
            String         s;
            while ( ( s = br.readLine() ) != null ) {
                bw.write( s );
                // 0xA is LF. Every line, including the last, ends with it, so a source lacking a
                // final newline gains one.
                bw.write( 0xA ); // Use Unix EOLs
            }
        }
        return newFile;
    }

    public static final boolean renameTo( File fromFile, File toFile )
    {
        if ( fromFile.renameTo( toFile ) ) {
            return true;
        }
        // ---    No copy fallback on Windows.
        if ( OCVSRuntimeUtil.isWindows() ) {
            return false;
        }
        // The copy path never overwrites an existing target.
        if ( toFile.exists() ) {
            return false;
        }

        // ---    Fall back to copying the file and deleting the source.
        try {
            try ( FileChannel source      = new FileInputStream( fromFile ).getChannel();
                  FileChannel destination = new FileOutputStream( toFile ).getChannel() ) {
                // transferTo can move fewer bytes than asked, so the loop continues from pos until
                // it reaches size. Example: 3000 bytes moved as 2048 and then 952 ends with pos at
                // 3000. A non-positive return throws so the loop cannot spin forever.
                for ( long pos = 0, size = source.size() ; pos < size ; ) {
                    long n = source.transferTo( pos, size - pos, destination );
                    if ( n <= 0 ) {
                        throw new IOException( "Incomplete copy of " + fromFile );
                    }
                    pos += n;
                }
            }
            // The result reflects deleting the source, so a copy that succeeded but left the
            // source in place returns false.
            return fromFile.delete();
        } catch ( IOException ioe ) {
            ioe.printStackTrace();
            return false;
        }
    }
}
