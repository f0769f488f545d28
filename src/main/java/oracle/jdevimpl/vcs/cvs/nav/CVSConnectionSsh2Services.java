package oracle.jdevimpl.vcs.cvs.nav;

import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSProcessIO;
import oracle.jdevimpl.vcs.cvs.runner.CVSInternalClientRunner;

/**
 * The ssh2 default implementation of connection services.
 */
class CVSConnectionSsh2Services extends CVSConnectionPServerServices {

    /**
     * Unlike pserver, no conversion and no debug password check; the root is used exactly as
     * given.
     */
    protected CVSRootString processRootString(CVSRootString rootString)
    throws Exception {
        // Leave the root as it was provided.
        return rootString;
    }

    /**
     * Installs the ssh2 prompter on the IO before each command runs.
     */
    protected void initializeProcessIO(OCVSProcessIO io) {
        io.setPrompter(new CVSInternalClientRunner.Ssh2Prompter());
    }
    
}
