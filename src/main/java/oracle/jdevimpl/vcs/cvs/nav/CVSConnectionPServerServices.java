/*
 * Lists the top-level directories of a repository and fetches a file's contents at a given
 * revision by driving the internal CVS protocol client against a pserver-style root. Each query
 * first converts the root with processRootString and looks up the stored login password for the
 * original root. It then runs an anonymous OCVSUpdate that authenticates with that password,
 * ignores file arguments and sends hand-built requests. The directory listing parses "New
 * directory ... ignored" lines from the captured error stream, while the revision fetch captures
 * the file the server sends through a custom Updated handler. Server failures go through
 * handleServerException, and subclasses can change root conversion and process I/O set-up through
 * the two protected hooks.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Encodings;
import oracle.ide.util.IdeUtil;
import oracle.jdeveloper.vcs.util.VCSStreamUtils;
import oracle.jdevimpl.vcs.cvs.CVSActiveClient;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSEncodingUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSRootConversion;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.error.CVSOperationException;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.login.CVSLogin;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSCheckedInHandler;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSClientException;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSCommand;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSEntry;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSException;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSLogStream;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSMergedHandler;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSPServerConnection;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSProcessIO;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSRemovedHandler;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSResource;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSResponseRegistry;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSRoot;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSServerException;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSSession;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSUpdate;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSUpdatedHandler;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSValidRequestsHandler;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * The pserver default implementation of connection services.
 */
class CVSConnectionPServerServices extends CVSConnectionDefaultServices {

    /**
     * When the system property jdev.cvs.debugbrowser is true, points the static OCVSLogStream
     * client and server streams at standard output and standard error.
     */
    private void configureDebugBrowser() {
        if (Boolean.getBoolean("jdev.cvs.debugbrowser")) {
        OCVSLogStream._clientStream = System.out;
        OCVSLogStream._serverStream = System.err;
        }
    }
    
    CVSConnectionDirectoryData[] getRootDirectoryList(String root)
    throws Exception {
        try {
            // The inherited listing is tried first; only an UnsupportedOperationException from it
            // leads to the pserver query below, and other exceptions propagate.
            return super.getRootDirectoryList(root);
        } catch (UnsupportedOperationException uoe) {
        }
        
        final CVSRootString rootStringOriginal = new CVSRootString(root);
        CVSRootString rootString = processRootString(rootStringOriginal);
    // The password is looked up for the unconverted root, not for the converted one.
    final String spw = CVSLogin.getMethod(rootStringOriginal).getLoginPassword(rootStringOriginal);
        final String repository = convertPathToPServerRepository(rootString.getRepository());
        
        OCVSCommand command = new OCVSUpdate() {
            protected void authenticateUserForPServer(OCVSPServerConnection connection, OCVSRoot root, boolean verifyOnly, String password) throws IOException, OCVSException {
                // Replaces the password passed in by the command with the stored login password.
                super.authenticateUserForPServer(connection, root, verifyOnly, spw);
            }

            protected int indexOfFileArgument(Map options, String[] arguments)
            throws OCVSClientException {
                return -1; // files list ignored
            }

            protected void sessionPrepared(OCVSSession session, Map options, OCVSResource[] resources)
            throws IOException, ParseException, OCVSException {
                // Sends the current directory mapped to the repository path, so the update runs at
                // the repository's top level.
                session.sendDirectory(".", repository);
            }
            
        };
        Map options = new HashMap();
        // The command runs against the converted root string; the other two entries are stored
        // with null values.
        options.put(OCVSCommand.OPTION_OVERRIDE_CVSROOT, rootString.toString());
        options.put(OCVSCommand.OPTION_DO_NOT_EXEC_DISK, null);
        options.put(OCVSUpdate.OPTION_CREATE_AND_UPDATE_NEW_DIRS, null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ByteArrayOutputStream byteArrayErrorStream = new ByteArrayOutputStream();
        OCVSProcessIO io = new OCVSProcessIO(null,
                new PrintStream(byteArrayOutputStream), new PrintStream(byteArrayErrorStream));
        initializeProcessIO(io);
        try {
            int exitCode = command.executeCommand(io, null, options, new String[0]);
            // A non-zero exit reaches the caller as an UnsupportedOperationException.
            if (exitCode != 0) throw new UnsupportedOperationException();
        } catch (OCVSServerException ocvsse) {
            // Check for errors
            handleServerException(ocvsse, byteArrayErrorStream.toString(), rootStringOriginal);
        }
        // This point is reached only after a normal exit, because handleServerException always
        // throws; the listing is read from the error stream, not from standard output.
        String errorText = byteArrayErrorStream.toString();
        BufferedReader bufferedReader = new BufferedReader(new StringReader(errorText));
        Collection directoryData = new ArrayList();
        final boolean[] exit = new boolean[1];
        while (!exit[0]) {
            String line = bufferedReader.readLine();
            if (line == null) break;
            // Look for the initial "Updating ." line.
            if (line.indexOf("Updating") >= 0 &&
                line.indexOf(" .") < 0) {
            }
            // The leading .* accepts any prefix; for the line cvs update: New directory `src' --
            // ignored, group 1 is src.
            Pattern pattern = Pattern.compile(".*New directory `(.*)' -- ignored");
            Matcher matcher = pattern.matcher(line);
            if (matcher.matches()) {
                directoryData.add(new CVSConnectionDirectoryData(matcher.group(1)));
            }
        }
        // Entries keep the order of the server's messages; an error stream with no matching lines
        // gives an empty array.
        return (CVSConnectionDirectoryData[])directoryData
                                             .toArray(new CVSConnectionDirectoryData[0]);
    }

    byte[] getRevisionContents(CVSConnectionFileURL url) throws Exception {
        try {
            // Any exception, including the IllegalStateException raised when no file arrives,
            // sends the call on to the inherited implementation.
            return _getRevisionContents(url);
        } catch (Exception e) {}
        // Fall back to the default implementation on any failure.
        return super.getRevisionContents(url);
    }

    protected CVSRootString processRootString(CVSRootString rootString) throws Exception {
        // In debug-browser mode, a root with no stored password is refused with
        // UnsupportedOperationException; getRootDirectoryList passes this to its caller, while
        // getRevisionContents catches it and falls back.
        if (Boolean.getBoolean("jdev.cvs.debugbrowser")) {
            if (CVSLogin.getMethod(rootString).getLoginPassword(rootString) == null) throw new UnsupportedOperationException();
        }
        // Converts the root to a pserver client root through CVSRootConversion, then rebuilds a
        // CVSRootString from the result's text.
        return new CVSRootString(CVSRootConversion.convertExtensionToClientRootPServer(rootString).toString());
    }

    /**
     * Empty hook that runs before each command; a subclass can use it to set up the process I/O,
     * for example by attaching a prompter.
     */
    protected void initializeProcessIO(OCVSProcessIO io) {}
    
    private byte[] _getRevisionContents(CVSConnectionFileURL url) throws Exception {

        final CVSRootString rootStringOriginal = new CVSRootString(url.getRoot());
        CVSRootString rootString = processRootString(rootStringOriginal);
    final String spw = CVSLogin.getMethod(rootStringOriginal).getLoginPassword(rootStringOriginal);
        final String repository = convertPathToPServerRepository(rootString.getRepository());

        final String fileName = CVSConnectionFilePathUtils.getFileName(url.getPath());
        // For the path a/b/F.java, the file name is F.java and the directory is the parent a/b
        // placed under the repository path by createChildPath.
        final String directory = CVSConnectionFilePathUtils.createChildPath(repository,
                                 CVSConnectionFilePathUtils.getParent(url.getPath()));
        
        OCVSCommand command = new OCVSUpdate() {
            protected void authenticateUserForPServer(OCVSPServerConnection connection, OCVSRoot root, boolean verifyOnly, String password) throws IOException, OCVSException {
                super.authenticateUserForPServer(connection, root, verifyOnly, spw);
            }

            protected int indexOfFileArgument(Map options, String[] arguments)
            throws OCVSClientException {
                return -1; // files list ignored
            }

            protected void sessionStarted(OCVSSession session, Map options, OCVSResource[] resources)
            throws IOException, ParseException, OCVSException {
                // The no-exec-disk flag is dropped once the session has started, so it applies
                // only up to that point.
                options.remove(OCVSCommand.OPTION_DO_NOT_EXEC_DISK);
            }

            protected void sessionPrepared(OCVSSession session, Map options, OCVSResource[] resources)
            throws IOException, ParseException, OCVSException {
                session.sendDirectory(".", directory);
                // The Entry line has only the name filled in, and the file is declared Unchanged
                // and named as the argument. This asks the server to send that file at the
                // revision set in OPTION_USE_FILE_REVISION.
                session.sendEntry("/" + fileName + "////");
                session.sendUnchanged(fileName);
                session.sendArgument(fileName);
            }
            
        };
        Map options = new HashMap();
        options.put(OCVSCommand.OPTION_OVERRIDE_CVSROOT, rootString.toString());
        options.put(OCVSCommand.OPTION_DO_NOT_EXEC_DISK, null);
        options.put(OCVSUpdate.OPTION_USE_FILE_REVISION, url.getRevision());
        // DO_NOT_CONVERT_EOLS is set when the root has its own encoding, or when the external
        // client is in use and the IDE encoding differs from the default.
        if (CVSEncodingUtil.getEncodingForRoot(url.getRoot()) != null ||
        	(!CVSClient.getInstance().isUsingInternalClient() && 
        			!IdeUtil.getIdeEncoding().equals(Encodings.getDefaultEncoding()))) {
	        // Leave the file contents unconverted when a non-default encoding applies.
	        options.put(OCVSCommand.OPTION_DO_NOT_CONVERT_EOLS, null);
        }

        // A one-element array, so the anonymous handler can hand the received file back to this
        // method.
        final File[] contentsFile = new File[1];

        OCVSUpdatedHandler updatedHandler = new OCVSUpdatedHandler() {
            protected boolean isNoExecDisk(OCVSSession session) {
                return false;
            }

            public void handleResponse(OCVSSession session, String argument)
            throws ParseException, IOException, OCVSClientException {
                receivePathName(session, argument);
                String newEntriesLine = session.receiveLine();
                OCVSEntry entry = OCVSEntry.parseEntrySpec(newEntriesLine);
                // Binary entries are received in mode 1 and text entries in mode 0; the returned
                // File holds the contents.
                final int type = entry.isBinary() ? 1 : 0;
                contentsFile[0] = session.receiveModeFile(type);
            }
        };

        // Only these five response handlers are registered for this command.
        OCVSResponseRegistry responseRegistry = new OCVSResponseRegistry();
        responseRegistry.registerResponseHandler(new OCVSValidRequestsHandler());
        responseRegistry.registerResponseHandler(new OCVSCheckedInHandler());
        responseRegistry.registerResponseHandler(new OCVSMergedHandler());
        responseRegistry.registerResponseHandler(new OCVSRemovedHandler());
        responseRegistry.registerResponseHandler(updatedHandler);
        command.setResponseRegistry(responseRegistry);
        ByteArrayOutputStream byteArrayErrorStream = new ByteArrayOutputStream();
        // Standard output goes to a pipe that is never read; only the error text is kept for error
        // reporting.
        OCVSProcessIO io = new OCVSProcessIO(null,
                new PrintStream(new PipedOutputStream()), new PrintStream(byteArrayErrorStream));
        initializeProcessIO(io);
        try {
            command.executeCommand(io, null, options, new String[0]);
        } catch (OCVSServerException ocvsse) {
            // Check for errors
            handleServerException(ocvsse, byteArrayErrorStream.toString(), rootStringOriginal);
        }
        
        // No Updated response means no file; the IllegalStateException makes getRevisionContents
        // fall back.
        if (contentsFile[0] == null) throw new IllegalStateException();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        URL dataFileUrl = contentsFile[0].toURL();
        VCSStreamUtils.pipeStreamData(URLFileSystem.openInputStream(dataFileUrl),
                byteArrayOutputStream);
        byteArrayOutputStream.close();
        // The received file is deleted once its bytes have been copied into memory.
        URLFileSystem.delete(dataFileUrl);
        return byteArrayOutputStream.toByteArray();
    }

    private String convertPathToPServerRepository(String path) {
        // Returns the path unchanged.
        return path;
    }

    private void handleServerException(OCVSServerException ocvsse,
    String errorText, CVSRootString rootString)
    throws Exception {
        // For local access with a CVSNT client, a "no such repository" error becomes a message
        // naming the repository. Every other case becomes a CVSProcessException with the captured
        // error text, so this method never returns normally.
        if (errorText != null && errorText.indexOf("no such repository") >= 0) {
            if (rootString.isAccessLocal() && CVSActiveClient.isClientCVSNT()) {
                throw new CVSOperationException(CVSArb.format(191, rootString.getRepository()));
            }
        }
        throw new CVSProcessException(CVSArb.getString(192), errorText);
    }
    
    CVSConnectionPServerServices() {
        configureDebugBrowser();
    }

    /**
     * A Runnable that sets the first element of the flag array it was given to true; it also holds
     * a reference to the services object.
     */
    static final class ExitFlagSetter implements Runnable {

        public void run() {
            exit[0] = true;
        }

        public ExitFlagSetter(CVSConnectionPServerServices outer, boolean[] exitFlag) {
            super();
            exit = exitFlag;
            services = outer;
        }

        private final boolean exit[];
        final CVSConnectionPServerServices services;
        
    }
    
}
