/*
 * Implements the import command. Its arguments are the repository, vendor tag and release tag, and
 * the tree is walked from a single empty path rather than from given files. processOptions turns a
 * message file into the log message and fills in the defaults for message and vendor branch. The
 * import-specific visitor reports files as modified and sends no entries. No file arguments are
 * sent after the resources.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Map;

// ---------------------------------------------------------------------
// ---    Import command implementation.
// ---------------------------------------------------------------------
public class OCVSImport
    extends OCVSCommand
{
    // ---------------------------------------------------------------------
    // --- Public.
    // ---------------------------------------------------------------------

    public static final OCVSOption OPTION_READ_MESSAGE_FROM_FILE    = new OCVSOption( 0 );
    public static final OCVSOption OPTION_LOG_MESSAGE               = new OCVSOption( "-m", 2 );
    public static final OCVSOption OPTION_MORE_FILES_TO_IGNORE      = new OCVSOption( "-I", 2 );
    public static final OCVSOption OPTION_WRAPPERS_SPECIFICATION_LINE = new OCVSOption( "-W", 2 );
    public static final OCVSOption OPTION_VENDOR_BRANCH_ID         = new OCVSOption( "-b", 2 );

    public OCVSImport()
    {
        super( "import" );
    }

    // ---------------------------------------------------------------------
    // --- OCVSCommand overrides.
    // ---------------------------------------------------------------------

    public String getCommandId() {
        return "import";
    }

    protected int indexOfFileArgument( String[] arguments )
        throws OCVSClientException
    {
        // Arguments are checked in order, so the message names the first one missing. With three
        // or more present, file arguments would start at index 3.
        if ( arguments.length <= 0 ) {
            throw new OCVSClientException( "must specify repository" );
        }
        if ( arguments.length <= 1 ) {
            throw new OCVSClientException( "must specify vendor tag" );
        }
        if ( arguments.length <= 2 ) {
            throw new OCVSClientException( "must specify release tag" );
        }
        return 3;
    }

    protected String[] processArguments( OCVSSession session, String[] arguments )
        throws OCVSClientException
    {
        // Arguments pass through unchanged.
        return arguments;
    }

    protected void processOptions( OCVSSession session, Map options )
        throws IOException, OCVSClientException
    {
        super.processOptions( session, options );

        // The message-file option and -m cannot both be given. The file's raw bytes then become
        // the -m value, so the log message may be a byte array rather than a String.
        if ( options.containsKey( OPTION_READ_MESSAGE_FROM_FILE ) ) {
            if ( options.containsKey( OPTION_LOG_MESSAGE ) ) {
                throw new OCVSClientException( "cannot specify both a message and a log file" );
            }
            File logFile = new File( (String) options.get( OPTION_READ_MESSAGE_FROM_FILE ) );
            if ( !logFile.exists() ) {
                // The doubled apostrophe prints as a single one under MessageFormat, giving "can't
                // stat".
                throw new OCVSClientException( MessageFormat.format( "can''t stat {0}: No such file or directory",
                                                                     new Object[] { logFile.getPath() } ) );
            }
            options.put( OPTION_LOG_MESSAGE, OCVSFileUtil.readFileBytes( logFile ) );
        }
        // ---    Log message should always be present.
        if ( !options.containsKey( OPTION_LOG_MESSAGE ) ) {
            // An empty message is used when none was given.
            options.put( OPTION_LOG_MESSAGE, "" );
        }
        // ---    Default vendor branch.
        if ( !options.containsKey( OPTION_VENDOR_BRANCH_ID ) ) {
            // The vendor branch defaults to "1.1.1" unless -b was given.
            options.put( OPTION_VENDOR_BRANCH_ID, "1.1.1" );
        }
    }

    protected OCVSResource[] createResourceStructure( OCVSSession session,
                                                      Map options,
                                                      String[] paths )
        throws IOException, ParseException, OCVSClientException
    {
        // The given paths are ignored, and the structure is built from a single empty path.
        return createResourceStructure( session, new String[] { "" } ); // Not the file list.
    }

    protected OCVSResource[] processResources( OCVSSession session, OCVSResource[] resources )
        throws IOException, OCVSClientException
    {
        return resources;
    }

    protected OCVSFileStateVisitor createResourceVisitor()
    {
        // This visitor reports questionable and unchanged files as modified and sends no Entry
        // lines.
        return new OCVSImportFileStateVisitor();
    }

    /**
     * Left empty, so no file names follow the resources.
     */
    protected void sendResourceArguments( OCVSSession session, OCVSResource[] resources )
        throws IOException, OCVSClientException
    {
    }
}
