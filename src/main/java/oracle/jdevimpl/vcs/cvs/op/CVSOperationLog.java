/*
 * Supplies the CVS version-history (log) command by plugging the CVS status cache and a status
 * filter into the shared version-history command.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;
import oracle.jdeveloper.vcs.versionhistory.VersionHistoryCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;

/**
 * Implementation of the operation "Log"
 */
public class CVSOperationLog extends VersionHistoryCommand
{
    
    public CVSOperationLog()
    {
        super(CVSCommandConstants.OPERATION_LOG_CMD_ID);
    }
    
    @Override
    protected boolean isAvailableImpl(URL url) throws Exception
    {
        // Directories are excluded even when the inherited check accepts them.
        return (super.isAvailableImpl(url) && !URLFileSystem.isDirectoryPath(url));
    }
    
    @Override
    protected VCSStatusCache getStatusCache()
    {
        return CVSClient.getInstance().getStatusCache();
    }
    
    @Override
    protected VCSStatusFilter getStatusFilter()
    {
        return new VCSStatusFilter()
        {
            @Override
            public boolean accept(VCSStatus status)
            {
                // Versioned files are accepted except those only scheduled for addition, which
                // have no committed revisions in the repository yet.
                return (status.isVersioned()
                    && status != CVSFileStatus.STATUS_ADDED);
            }
        };
    }

}
