/*
 * Walks local resources and tells the CVS server the state of each one. Directories are announced
 * through session.sendDirectory, with static and sticky markers. Each file is classified as
 * modified, unchanged, questionable, absent or removed, based on whether it is on disk and on its
 * entry. visitDirectory sends the directory and then visitDirectoryContents, which handles entries
 * whose files are gone from disk before it handles the listed resources. sendFile computes the
 * state, then sends the entry through sendEntry and the state through sendFileState; both call
 * sendDirectory first, and _lastDirectory, shared by every call, keeps the same directory from
 * being sent twice in a row. Call the two setters before visiting, since they change how modified
 * and questionable files are reported.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;

// ---------------------------------------------------------------------
// ---    File state 'state' visitor.
// ---------------------------------------------------------------------
public class OCVSFileStateVisitor extends OCVSBaseResourceVisitor
{
    // ---    File state states ; modified < unchanged < questionable < absent < removed.
    public static final int FSTAT_MODIFIED     = 0;
    public static final int FSTAT_UNCHANGED    = 1;
    public static final int FSTAT_QUESTIONABLE = 2;
    public static final int FSTAT_ABSENT       = 3;
    public static final int FSTAT_REMOVED      = 4;

    /**
     * When true, modified files are reported through sendIsModified instead of sendModified.
     */
    private boolean _useIsModified;
    /**
     * When true, a file with no entry is uploaded as modified instead of being named as
     * questionable.
     */
    private boolean _suppressQuestionable;

    /**
     * Directory most recently sent to the server. sendDirectory returns early when asked for it
     * again, so several files in one directory produce a single Directory request. It is never
     * reset in this class.
     */
    private File    _lastDirectory;

    public void setUseIsModified( boolean useIsModified ) {
        _useIsModified = useIsModified;
    }

    public void setSuppressQuestionable( boolean suppressQuestionable ) {
        _suppressQuestionable = suppressQuestionable;
    }

    public void visitFile( OCVSSession session, OCVSFile file )
        throws IOException, ParseException, OCVSClientException
    {
        sendFile( session, file );
    }

    public void visitDirectory( OCVSSession session, OCVSDirectory directory )
        throws IOException, ParseException, OCVSClientException
    {
        // A questionable directory is not sent itself and its contents are not visited. Only its
        // name is reported under its parent, and nothing at all is sent when it has no parent.
        if ( directory.isQuestionable() ) {
            OCVSDirectory parentDirectory = directory.constructParentDirectory();
            if ( parentDirectory != null ) {
                visitQuestionableDirectory( session, parentDirectory, directory );
            }
            return;
        }

        sendDirectory( session, directory );
        visitDirectoryContents( session, directory );
    }

    protected void visitDirectoryContents( OCVSSession session, OCVSDirectory directory )
        throws IOException, ParseException, OCVSClientException
    {
        // ---    Entries of files missing on disk.
        OCVSEntry[] entries = directory.listEntries();
        for ( int i = 0 ; entries != null && i < entries.length ; i++ ) {
            // Only entries of type 0 are checked against disk. Each one whose file is missing
            // becomes a child file resource, so sendFile can classify it as absent or removed.
            if ( entries[i].getType() == 0 ) {
                // The entry's getUser() value is used as the file name inside the directory.
                File entryFile = new File( directory.getFile(), entries[i].getUser() );
                if ( !entryFile.exists() ) {
                    sendFile( session, (OCVSFile) directory.createChildResource( entryFile.getName() ) );
                }
            }
        }
        OCVSResource[] resources = directory.listResources();
        for ( int i = 0 ; resources != null && i < resources.length ; i++ ) {
            OCVSDirectory currentDirectory = null;
            if ( resources[i].isDirectory() ) {
                currentDirectory = (OCVSDirectory) resources[i];
            }
            // Questionable subdirectories are reported by name rather than descended into; every
            // other resource goes through the base visitor.
            if ( currentDirectory != null && currentDirectory.isQuestionable() ) {
                visitQuestionableDirectory( session, directory, currentDirectory );
            } else {
                super.visitChildResource( session, resources[i] );
            }
        }
    }

    protected void visitQuestionableDirectory( OCVSSession session, OCVSDirectory parent, OCVSDirectory directory )
        throws IOException, ParseException, OCVSClientException
    {
        sendDirectory( session, parent );
        // The name is sent after its parent directory so the server reads it relative to that
        // directory.
        session.sendQuestionable( directory.extractFileName() );
    }

    // ---------------------------------------------------------------------
    // --- File state helpers.
    // ---------------------------------------------------------------------

    protected void sendFile( OCVSSession session, OCVSFile file )
        throws IOException, ParseException, OCVSClientException
    {
        // -1 means not yet classified, and each check below applies only while the state is unset,
        // except that REMOVED can override ABSENT. Example: a missing file whose entry version is
        // "-1.3" ends as REMOVED; a missing file with version "1.3" stays ABSENT; a present file
        // with no entry is QUESTIONABLE.
        int state = -1;
        if ( !file.getFile().exists() ) {
            state = FSTAT_ABSENT;
        }
        OCVSEntry entry = file.readEntry();
        if ( state < 0 && entry == null ) {
            state = FSTAT_QUESTIONABLE;
        }
        // A version starting with "-" marks an entry scheduled for removal. This check wins over
        // ABSENT but not over QUESTIONABLE.
        if ( ( state < 0 || state == FSTAT_ABSENT ) && entry != null && entry.getVersion().startsWith( "-" ) ) {
            state = FSTAT_REMOVED;
        }
        if ( state < 0 ) {
            // Reaching here means the file exists and has an entry, so a timestamp is always
            // computed. Any difference from the entry's stored timestamp counts as modified.
            String fileTimestamp = entry != null ? file.createTimestamp() : "";
            if ( !fileTimestamp.equals( entry.getTimestamp() ) ) {
                state = FSTAT_MODIFIED;
            }
        }
        if ( state < 0 ) {
            state = FSTAT_UNCHANGED;
        }
        // Questionable files have no entry, so only their state is sent.
        if ( entry != null ) {
            sendEntry( session, entry, file, state );
        }
        sendFileState( session, file, state );
    }

    protected void sendDirectory( OCVSSession session, OCVSDirectory directory )
        throws IOException, ParseException, OCVSClientException
    {
        File directoryFile = directory.getFile();
        if ( !directoryFile.exists() ) {
            return;
        }
        // The request is skipped when this same directory was just sent. The check runs before the
        // parents are sent, so ancestors are resent only when the directory changes.
        if ( _lastDirectory != null ) {
            if ( directoryFile.equals( _lastDirectory ) ) {
                return;
            }
        }

        // ---    Send all parent directories first.
        OCVSDirectory parentDirectory = directory.constructParentDirectory();
        if ( parentDirectory != null ) {
            sendDirectory( session, parentDirectory );
        }
        // Recorded after the parent calls, because those recursive calls overwrite _lastDirectory
        // with each ancestor.
        _lastDirectory = directoryFile;

        // The remote path is built from the root's repository, and the local path has its server
        // separators trimmed.
        String remotePath = directory.constructRemotePath( session.getRoot().getRepository() );
        String localPath  = OCVSPathName.trimServerSeparators( directory.getLocalPath() );
        session.sendDirectory( localPath, remotePath );

        // ---    Static.
        if ( directory.isStaticDirectory() ) {
            session.sendStaticDirectory();
        }

        // ---    Sticky (tags/dates) ?
        String tagSpec = directory.readTagSpec();
        if ( tagSpec != null ) {
            session.sendSticky( tagSpec );
        }
    }

    protected void sendEntry( OCVSSession session, OCVSEntry entry, OCVSFile file, int state )
        throws IOException, ParseException, OCVSClientException
    {
        // Makes the file's parent the current directory before the Entry line, which the server
        // reads relative to it.
        sendDirectory( session, file.constructParentDirectory() );

        // Changes are made on a new OCVSEntry built from entry. Its conflict becomes "=" when the
        // file's timestamp still equals the recorded conflict value and "modified" otherwise, and
        // its timestamp is blanked before sending.
        OCVSEntry serverEntry = new OCVSEntry( entry );
        if ( entry.getConflict() != null ) {
            serverEntry.setConflict( file.createTimestamp().equals( entry.getConflict() ) ? "=" : "modified" );
        }
        serverEntry.setTimestamp( "" );
        session.sendEntry( serverEntry.toString() );
    }

    protected void sendFileState( OCVSSession session, OCVSFile file, int state )
        throws IOException, ParseException, OCVSClientException
    {
        // Absent and removed files send nothing beyond their entry, and they skip the directory
        // request as well.
        if ( state == FSTAT_ABSENT  ) { return; }
        if ( state == FSTAT_REMOVED ) { return; }

        sendDirectory( session, file.constructParentDirectory() );

        if ( state == FSTAT_QUESTIONABLE ) { sendQuestionableFile( session, file ); }
        if ( state == FSTAT_MODIFIED     ) { sendModifiedFile( session, file     ); }
        if ( state == FSTAT_UNCHANGED    ) { sendUnchangedFile( session, file    ); }
    }

    private void sendQuestionableFile( OCVSSession session, OCVSFile file )
        throws IOException
    {
        if ( _suppressQuestionable ) {
            // With suppression on, a file with no entry is uploaded as modified instead of being
            // named as questionable.
            sendModifiedFile( session, file );
        } else {
            session.sendQuestionable( file.extractFileName() );
        }
    }

    private void sendModifiedFile( OCVSSession session, OCVSFile file )
        throws IOException
    {
        // Uses the entry cached on the file. When there is no cached entry, the type becomes 1
        // (binary).
        OCVSEntry entry = file.getCachedEntry();
        // ---    0 = text, 1 = binary.
        int       type  = ( entry != null && !entry.isBinary() ) ? 0 : 1;
        // _useIsModified picks sendIsModified over sendModified; both calls receive the same file
        // and type.
        if ( _useIsModified ) {
            session.sendIsModified(file.getFile(), type);
        } else {
            session.sendModified(file.getFile(), type);
        }
    }

    private void sendUnchangedFile( OCVSSession session, OCVSFile file )
        throws IOException
    {
        session.sendUnchanged( file.extractFileName() );
    }
}
