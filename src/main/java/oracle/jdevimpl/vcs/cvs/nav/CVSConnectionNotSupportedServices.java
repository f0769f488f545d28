/*
 * Stands in for connection services on connections that cannot be browsed. Each of the four query
 * methods fails at once with a CVSOperationException carrying a resource message, so callers get
 * an error instead of data.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import oracle.jdevimpl.vcs.cvs.error.CVSOperationException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * The not-supported implementation of connection services.
 */
class CVSConnectionNotSupportedServices extends CVSConnectionServices {

    public CVSConnectionModuleData[] getModuleList(String root) throws Exception {
        throw createSupportException();
    }

    public CVSConnectionDirectoryData[] getRootDirectoryList(String root)
    throws Exception {
        throw createSupportException();
    }

    public CVSConnectionFileData[] getDirectoryList(String root, String path)
    throws Exception {
        throw createSupportException();
    }

    public byte[] getRevisionContents(CVSConnectionFileURL url)
    throws Exception {
        throw createSupportException();
    }

    /**
     * A new exception is built on each call, so every failure has its own stack trace.
     */
    private Exception createSupportException() {
        return new CVSOperationException(CVSArb.getString(238));
    }
    
}
