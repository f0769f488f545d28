package oracle.jdevimpl.vcs.cvs.runner;

import oracle.jdevimpl.vcs.cvs.CVSClient;

/**
 * Factory class for CVS runners.
 */
public abstract class CVSRunnerFactory {
	/**
	 * Implementation class singleton
	 */
	private static CVSRunnerFactory _instance;
	// --------------------------------------------------------------
	/**
	 * Constructor
	 */
	private CVSRunnerFactory() {
	}
	// --------------------------------------------------------------
	/**
	 * Fetch the implementation class.
	 * @return an extension of this class.
	 */
	final public static CVSRunnerFactory getInstance() {
		// Created lazily on the first call; every later call returns that same instance.
		if (_instance == null) {
			_instance = new RunnerFactoryImpl();
		}
		return _instance;
	}
	// --------------------------------------------------------------
	/**
	 * Create the appropriate runner based on your client configuration.
	 */
	public CVSRunner createRunner() {

		// If external client is activated...
		Boolean extc = (Boolean)
			CVSClient.getInstance().getProperties().get ("cvs_external_client");
		// A missing property gives null, which selects the internal client, the same as false.
		if (extc != null && extc) {

			// ...create external client runner.
			return new CVSExternalClientRunner();
		}
		
		// else create internal client runner.
		else {
			return new CVSInternalClientRunner();
		}
	}
	// ------------------------------------------------------------------------
	/**
	 * Implementation class
	 */
	private static class RunnerFactoryImpl extends CVSRunnerFactory {
		// no implementation
	}
}
