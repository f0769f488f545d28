package oracle.jdevimpl.vcs.cvs.runner;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandOptionsTraversable;
import oracle.jdevimpl.vcs.cvs.CVSGlobalOptionId;
import oracle.jdevimpl.vcs.cvs.CVSInternalClientSupport;
import oracle.jdevimpl.vcs.cvs.CVSRootCache;
import oracle.jdevimpl.vcs.cvs.CVSRootContext;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.error.CVSMonitorException;
import oracle.jdevimpl.vcs.cvs.error.CVSOperationException;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionCommandLine;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.util.CVSEnvironmentVars;

/**
 * Static helpers shared by CVS runners: error monitors, building the command line, the
 * environment, and timeout and error reporting.
 */
public class CVSRunnerUtil {

	/**
	 * Constructor.  This is a static class, so this constructor should never be called.
	 */
	private CVSRunnerUtil() {
	}

	// ---------------------------------------------------------------------------------------------
	// initialise a new runner
	// ---------------------------------------------------------------------------------------------

	/**
	 * Initial setup of the runner upon construction.
	 * @param runner the runner to initialse
	 */
	static final void constructRunner (CVSRunner runner) {

		// set up any generic monitors here...
		runner.addErrorMonitor (new BlockMonitor());
		// An SSH host key prompt fails the operation through the monitor's exception.
		runner.addErrorMonitor (new SSHHostMonitor1());
		runner.addErrorMonitor (new SSHHostMonitor2());
		runner.addErrorMonitor (new RSHFailMonitor());

		// fetch the client configuration to copy common properties
		CVSClient cl = CVSClient.getInstance();
		// Without a client the runner keeps only the monitors. Globals and timeout are left unset.
		if (cl == null) return;

		// copy global options from the default configuration
		runner.getParameters().setGlobals (
			CVSCommandOptionsTraversable.createGlobalOptionsMap (cl)
		);

		Integer ti = (Integer)
			cl.getProperties().get ("property_operation_timeout");

		// With no configured timeout the runner keeps its current value. Otherwise seconds become
		// milliseconds, so 30 becomes 30000.
		if (ti == null) return;

		// the timeout is configured in seconds, the runner expects milliseconds
		runner.setTimeout ((int)(ti.intValue() * Math.pow (10, 3)));
	}

	/**
	 * Setup the runner immediately before execution.
	 * @param runner the runner to prepare
	 */
	static final void preExecution (final CVSRunner runner) {
		// The listener only logs. It reports a timeout unless the run is quiet or an exit code is
		// already recorded, and only when the timeout is positive.
		runner.setRunProcessListener (new CVSProcessListener() {
			public final void processFinished (int exitCode) {
				long to = runner.getTimeout();
				if (runner.getParameters().isQuiet() || runner.getExitCode() != null) return;
				if (runner.isTimedOut() && to > 0) {
					CVSClient.getInstance().getLogWriter().println ("cvs client> " + getTimeoutErrorMessage (to, runner.getParameters().getContext()));
				}
			}
		});
	}

	/**
	 * Check for errors after an execution.
	 * @param runner the runner to check
	 */
	static final void postExecution (CVSRunner runner) throws Exception {
		if (runner.getErrorText() != null) {
			// Throws only for the repository-root failure pattern. Any other error text passes
			// without an exception.
			checkErrors (runner);
		}
	}

	/**
	 * Finally clear up after an execution.
	 * @param runner the runner to tidy up
	 */
	static final void postExecutionFinal (CVSRunner runner) {
		// Removes the listener installed by preExecution.
		runner.setRunProcessListener (null);
		// The performance caches are cleared unless the parameters ask to keep them.
		if (! runner.getParameters().isKeepCachedFiles()) CVSUtil.clearPerformanceCaches();
	}

	// ---------------------------------------------------------------------------------------------
	// utility methods for manipulating the execution commands
	// ---------------------------------------------------------------------------------------------

	/**
	 * Assemble a full error text buffer.
	 * @param errorText an interim error text
	 */
	static final String getErrorText (CVSRunner runner, String errorText) {
		long to = runner.getTimeout();
		// The timeout line is added only for a timed-out run with a positive timeout. Otherwise
		// errorText comes back unchanged, even when null.
		if (runner.isTimedOut() && to > 0) {
			StringBuffer sb = new StringBuffer();
			sb.append (errorText);
			sb.append ('\n');
			sb.append (getTimeoutErrorMessage (to, runner.getParameters().getContext()));
			return sb.toString();
		}
		else return errorText;
	}

	/**
	 * Assemble the full command array.
	 * @param cmdarray a command array representing the cvs command
	 * @return a full array for execuction
	 */
	static final String[] createCommandSpi (CVSRunner runner, String[] cmdarray) {
		// The executable is always element 0, e.g. [exe, "-d", root, "-q", cmd..., builder
		// options, options, files].
		Collection cmd = new ArrayList();
		cmd.add (CVSClient.getInstance().getExecutablePath());
		return addCommandParts (runner, cmdarray, cmd);
	}

	/**
	 * Add the command parts to the input collection.  The root switch and global options
	 * come first, followed by <code>cmdarray</code>, the builder options, any
	 * <code>options</code> and finally any <code>files</code>.
	 */
	static final String[] addCommandParts (CVSRunner runner, String[] cmdarray, Collection cmd) {

		// make sure there is always a good parameter collection
		if (cmd == null) cmd = new ArrayList();

		// add the root switch and path (if available)
		String root = runner.getParameters().getRoot();
		// The root switch and global options must come before the command name. CVS reads global
		// options only in front of the command.
		if (root != null) {
			cmd.add (CVS_ROOT_SWITCH);
			cmd.add (root);
		}

		// add any global options
		if (runner.getParameters().getGlobals() != null) {
			// Each global is filtered by isGlobalSupported, so this may add nothing.
			cmd.addAll (Arrays.asList (CVSRunnerUtil.createGlobalOptionsCommandLine (runner.getParameters().getGlobals())));
		}

		// add the command itself
		for (int i = 0; i < cmdarray.length; i ++) {
			// cmdarray must not be null. A null array throws here.
			cmd.add (cmdarray[i]);
		}

		// add the builder options as a block
		if (runner.getParameters().getBuilderOptions() != null) {
			cmd.addAll (Arrays.asList (CVSOptionCommandLine.createOptionsCommandLine (runner.getParameters().getBuilderOptions())));
		}

		// add any application options
		if (runner.getParameters().getOptions() != null) {
			// Options and files are appended as given, with no filtering or quoting.
			cmd.addAll (runner.getParameters().getOptions());
		}

		// add any files
		if (runner.getParameters().getFiles() != null) {
			cmd.addAll (runner.getParameters().getFiles());
		}

		// convert the collection to an array
		return (String[]) cmd.toArray(new String[0]);
	}

	/**
	 * Internal Java process execution specific code.  This method assembles the environment
	 * variables that will be applied as part of the execution context.
	 */
	static final void preExecSpi (CVSRunner runner) {

		// attempt to fetch a root context based on the supplied parameters
		CVSRootContext context = getExecutionContext (runner);

		// fetch the environment variable collection
		Map envpMap = CVSEnvironmentVars.getInstance().getVariables();

		String rsh = null;
		String server = null;
		if (context != null) {
			rsh = context.getCVSRsh();
			server = context.getCVSServer();
		}

		// An empty value counts as unset and leaves any existing map entry as it was.
		if (rsh != null && !rsh.equals ("")) {
			// CVS_RSH gets the name part of the configured path, not the full path.
			rsh = URLFileSystem.getName (URLFactory.newFileURL (rsh));
			envpMap.put ("CVS_RSH", rsh);
		}
		if (server != null && !server.equals ("")) {
			envpMap.put ("CVS_SERVER", server);
		}
		// CVS_RSH and CVS_SERVER were put into the map returned by getVariables before it is
		// handed to the runner.
		runner.setEnvpMapInternal (envpMap);
	}

	/**
	 * Derives an execution context from the supplied context or working directory.
	 * @return a CVS root context for the supplied directory
	 */
	static final CVSRootContext getExecutionContext (CVSRunner runner) {

		// if we have been explicitly supplied a context, then no derivation is necessary
		if (runner.getParameters().getContext() != null) return runner.getParameters().getContext();

		// otherwise we have to derive a context from the working directory

		// fetch the directory URL
		URL url = runner.getDirURL();
		// With no explicit context and no directory there is no context, so no CVS_RSH or
		// CVS_SERVER comes from one.
		if (url == null) return null;

		CVSRootString root = null;
		try {
			// An IOException is printed and treated as no root, so the result is null.
			root = CVSRootCache.getInstance().getRoot (url);
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		if (root == null) return null;

		// generate a context based on the root
		return new CVSRootContext (root);
	}
	// ------------------------------------------------------------------------
	/**
	 * Check the CVS error text for an inaccessible repository root.
	 */
	private static final void checkErrors (CVSRunner runner) throws Exception {
		if (runner.getErrorText() == null) return;

		// for repository being inaccessible...
		if (!RE_ROOT_ERROR.matcher (runner.getErrorText()).find())
		  return;

		// Only an abort line that mentions CVSROOT raises this. "." does not match a newline, so
		// "aborted]" and "CVSROOT" must be on the same line.
		throw new CVSOperationException (
		  CVSArb.format (132, runner.getParameters().getRoot())
		);
	}

	/**
	 * Generate a timeout message which takes into account the execution context.  If access
	 * is through external SSH, the user is given further feedback to this effect.
	 * @param timeout timeout value in milliseconds.
	 * @return the formatted timeout message.
	 */
	private static final String getTimeoutErrorMessage (long timeout, CVSRootContext context) {

		// generate the initial error message
		String etb = CVSArb.format (133,
			String.valueOf ((int) Math.ceil (((float)timeout) / 1000))
		);

		// further explain if accessing through external SSH
		if (context != null && context.isAccessExternalSSH()) {
			// The seconds figure above is rounded up, so 1500 ms reports 2.
			StringBuffer sb = new StringBuffer();
			// The SSH hint is still added when the base message is null or empty, just without the
			// separating newline.
			if (etb != null && etb.length() > 0) {
				sb.append (etb);
				sb.append ('\n');
			}
			sb.append (CVSArb.getString (134));
			return sb.toString();
		}
		else return etb;
	}

	/**
	 * Assemble any global command switches from the parameters collection
	 */
	private static final String[] createGlobalOptionsCommandLine (Map globalsMap) {
		// Switches come out in the fixed order -l, -q, -r, -x, -z. Each needs a TRUE Boolean and
		// support by the client in use. A non-Boolean value throws ClassCastException.
		Object obj = null;
		Collection cmd = new ArrayList();

		// no history logging
		obj = globalsMap.get (CVSGlobalOptionId.L_NO_HISTORY_LOGGING);
		if (obj != null && ((Boolean) obj).booleanValue()
			&& isGlobalSupported (CVSGlobalOptionId.L_NO_HISTORY_LOGGING))
			cmd.add ("-l");

		// quiet
		obj = globalsMap.get (CVSGlobalOptionId.Q_BE_QUIET);
		if (obj != null && ((Boolean) obj).booleanValue()
			&& isGlobalSupported (CVSGlobalOptionId.Q_BE_QUIET))
			cmd.add ("-q");

		// read only
		obj = globalsMap.get (CVSGlobalOptionId.R_MAKE_NEW_FILES_READ_ONLY);
		if (obj != null && ((Boolean) obj).booleanValue()
			&& isGlobalSupported (CVSGlobalOptionId.R_MAKE_NEW_FILES_READ_ONLY))
			cmd.add ("-r");

		// encryption
		obj = globalsMap.get (CVSGlobalOptionId.X_ENCRYPT);
		if (obj != null && ((Boolean) obj).booleanValue()
			&& isGlobalSupported (CVSGlobalOptionId.X_ENCRYPT))
			cmd.add ("-x");

		// gzip (level only applies when -z turned on).
		obj = globalsMap.get (CVSGlobalOptionId.Z_SET_GZIP_LEVEL);
		if (obj != null && ((Boolean) obj).booleanValue()
			&& isGlobalSupported (CVSGlobalOptionId.Z_SET_GZIP_LEVEL)) {
			// -z is emitted only when both the flag and a level are present, e.g. level 6 adds
			// "-z", "6". The level must be an Integer.
			obj = globalsMap.get (CVSGlobalOptionId.Z_GZIP_LEVEL);
			if (obj != null) {
				cmd.add ("-z");
				cmd.add (Integer.toString (((Integer) obj).intValue()));
			}
		}
		return (String[]) cmd.toArray (new String[0]);
	}

	/**
	 * Is a global option supported by the client in use
	 * @param id an ID
	 * @return true if the option is supported, false otherwise
	 */
	private static final boolean isGlobalSupported (CVSGlobalOptionId id) {
		// The external client accepts every option. The internal client is checked against its
		// supported list.
		return !CVSClient.getInstance().isUsingInternalClient()
			|| CVSInternalClientSupport.isSupportedGlobalOption (id);
	}
	// ------------------------------------------------------------------------
	/**
	 * Monitor for SSH host key prompts, which fail the operation.
	 */
	private static abstract class SSHAbstractHostMonitor extends CVSProcessStreamMonitor {

		/**
		 * Subclasses supply the text to watch for. Any match aborts with a monitor exception.
		 */
		private SSHAbstractHostMonitor (String pattern) {
			super (pattern);
		}
		final protected void patternMatched (CVSProcess process) throws Exception {
			throw new CVSMonitorException (CVSArb.getString (135));
		}
	}
	/**
	 * Monitor for the SSH host authenticity prompt.
	 */
	private static class SSHHostMonitor1 extends SSHAbstractHostMonitor {

		private SSHHostMonitor1 () {
			super ("The authenticity of host");
		}
	}
	/**
	 * Monitor for an unknown SSH host key.
	 */
	private static class SSHHostMonitor2 extends SSHAbstractHostMonitor {

		private SSHHostMonitor2 () {
			super ("Host key not found");
		}
	}
	/**
	 * Monitor for failed RSH access, reported as an unrecognized response.
	 */
	private static class RSHFailMonitor extends CVSProcessStreamMonitor {

		private RSHFailMonitor () {
			super ("warning: unrecognized response");
		}
		final protected void patternMatched (CVSProcess process) throws Exception {
			throw new CVSMonitorException (CVSArb.getString (137));
		}
	}
	/**
	 * Monitors for a lock wait on the CVS server.
	 */
	private static class BlockMonitor extends CVSProcessStreamMonitor {

		protected final void streamLine (String line, CVSProcess process) throws Exception {
			// Both substrings must appear on the same line, e.g. "waiting for x's lock in /repo".
			if (line.indexOf ("waiting for") < 0) return;
			if (line.indexOf ("lock in") < 0) return;
			throw new CVSMonitorException (CVSArb.getString (136));
		}
	}
	// ------------------------------------------------------------------------
	/**
	 * Name of the -d root switch
	 */
	public static final String CVS_ROOT_SWITCH = "-d";

	/**
	 * Root error pattern
	 */
	private static final Pattern RE_ROOT_ERROR = Pattern.compile ("aborted\\].*CVSROOT");
}
