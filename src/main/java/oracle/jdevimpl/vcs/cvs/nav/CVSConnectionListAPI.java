/*
 * Filters a connection list so only connections whose stored root uses a supported access method
 * are visible. Each name-based lookup first checks the name through isSupportedName and then
 * delegates to the superclass, and an unsupported entry looks absent, as null or false. The static
 * checks judge a root string on its own. An empty access method is accepted with the external
 * client, but with the internal client it is accepted only if the parsed root is not an access
 * fork. Any other method name must appear in the connect wizard's access options.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSRoot;
import oracle.jdevimpl.vcs.cvs.wiz.connect.CVSConnectAccessMethod;
import oracle.jdevimpl.vcs.cvs.wiz.connect.CVSConnectRoot;

public class CVSConnectionListAPI extends CVSConnectionListData {
    CVSConnectionListAPI(CVSConnectionListNode owner, CVSConnectionListModel model) {
        super(owner, model);
    }

    public Collection getConnectionNames() {
        // Copies the superclass names so removing unsupported entries never alters the underlying
        // collection; the caller gets a read-only view of the copy.
        Collection connectionNames = new ArrayList(super.getConnectionNames());
        for (Iterator itr = connectionNames.iterator(); itr.hasNext(); ) {
            if (!isSupportedName((String)itr.next())) {
                itr.remove();
            }
        }
        return (Collections.unmodifiableCollection(connectionNames) );
    }

    public boolean hasConnection(String name) {
        return (isSupportedName(name) && super.hasConnection(name));
    }

    public Map getConnectionDetails(String name) {
        return (isSupportedName(name) ? super.getConnectionDetails(name) : null);
    }

    public String getConnectionRoot(String name) {
        return (isSupportedName(name) ? super.getConnectionRoot(name) : null);
    }

    public String getRootConnection(String root) {
        String connectionName = super.getRootConnection(root);
        // Reverse lookup by root: a match is still hidden when its own stored root is unsupported.
        return (connectionName != null && isSupportedName(connectionName) ? connectionName : null );
    }

    public int getConnectionCount() {
        // Counts after filtering, so the result always agrees with getConnectionNames rather than
        // with the full list.
        return (getConnectionNames().size());
    }

    public CVSConnectionData getConnectionAPI(String name) {
        return (isSupportedName(name) ? super.getConnectionAPI(name) : null);
    }

    public static final boolean isSupportedConnection(CVSConnectionData connection) {
        return (isSupportedRoot(connection.getRoot()));
    }

    public static final boolean isSupportedDetails(Map connectionDetails) {
        return (connectionDetails != null && isSupportedRoot((String)connectionDetails.get(CVSConnectionDetailsKey.KEY_CONNECTION_ROOT) ));
    }

    public static final boolean isSupportedRoot(String connectionRoot) {
        String accessMethodName = CVSConnectRoot.getAccessMethodName(new CVSRootString(connectionRoot).getAccessMethod());
        // With no access method name, the answer depends on which CVS client is in use.
        if (accessMethodName == null || accessMethodName.equals("")) {
            if (!CVSClient.getInstance().isUsingInternalClient()) {
                return (true);
            } else {
                try {
                    return (!OCVSRoot.parseRootSpec(connectionRoot).isAccessFork() );
                } catch (ParseException pe) {
                    // A root the internal client cannot parse counts as unsupported.
                    return (false);
                }
            }
        }
        return (CVSConnectAccessMethod.getAccessOptions().contains(accessMethodName));
    }

    private boolean isSupportedName(String connectionName) {
        // Calls the superclass directly because the overridden getConnectionDetails calls back
        // into this method; a name with no details is unsupported.
        Map connectionDetails = super.getConnectionDetails(connectionName);
        return (connectionDetails != null && isSupportedRoot((String)connectionDetails.get(CVSConnectionDetailsKey.KEY_CONNECTION_ROOT) ));
    }

}
