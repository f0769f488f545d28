/*
 * Prepares a connection root for use with a local CVS executable. It throws a
 * CVSNavServicesException built from resource strings when no executable is installed, or when the
 * active client's reported response contains "(client)". Otherwise it returns a new root string
 * converted by CVSRootConversion for local client use.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import oracle.jdevimpl.vcs.cvs.CVSActiveClient;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSClientInfo;
import oracle.jdevimpl.vcs.cvs.client.CVSRootConversion;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.error.CVSNavServicesException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

class CVSConnectionLocalServices extends CVSConnectionPServerServices {
    protected CVSRootString processRootString(CVSRootString rootString) throws Exception {
        CVSClient client = CVSClient.getInstance();
        client.verifyClientState();
        if (!client.isExecutableInstalled()) {
            throw (new CVSNavServicesException(CVSArb.getString(156), CVSArb.getString(155)) );
        }
        CVSClientInfo clientInfo = CVSActiveClient.getClientInformation();
        // A missing client info or response skips this check.
        if (clientInfo != null && clientInfo.getResponse() != null && clientInfo.getResponse().indexOf("(client)") >= 0) {
            throw (new CVSNavServicesException(CVSArb.getString(156), CVSArb.getString(155)));
        }
        return (new CVSRootString(CVSRootConversion.convertExtensionToClientRootLocal(rootString).toString()));
    }
}
