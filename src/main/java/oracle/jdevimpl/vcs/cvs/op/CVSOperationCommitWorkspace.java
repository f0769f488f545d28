package oracle.jdevimpl.vcs.cvs.op;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.util.CVSListFilesUtil;

/**
 * CVSOperationCommitWorkspace
 */
public class CVSOperationCommitWorkspace extends CVSOperationCommit
{

    /**
     *  CVSOperationCommitWorkspace
     */
    public CVSOperationCommitWorkspace()
    {
        super(CVSCommandConstants.OPERATION_COMMIT_WORKSPACE_CMD_ID);
    }

    /**
     * Availability is based upon parent and having a workspace
     */
    protected boolean isAvailableImpl() throws Exception
    {
        // Without a context workspace the command is unavailable, before any parent check runs.
        if (getContextWorkspace() == null)
        { 
            return (false);
        }

        return (super.isAvailableImpl());
    }

    /**
     * Get locatables - override parent based implementation.
     * @return the folder nodes of the context workspace
     */
    protected Locatable[] getLocatablesToCommit() throws Exception
    {
        // Commits the workspace folder nodes rather than the selection.
        return (getWorkspaceFolderNodes(getContextWorkspace()));
    }

    /**
     * Return true if the workspace belongs to an open session.
     */
    protected boolean isOpenSessionCommitSelection(
        final Locatable[] locatables)
    {
        // The argument is ignored; the session check applies to the context workspace.
        return (isOpenSessionWorkspace(getContextWorkspace()));
    }

    /**
     * For workspace based, we could have a mix of files and folders.  Folders
     * are expanded to their files, other URLs are kept as they are.
     */
    protected Collection collectAutoAddFilesURLs(final URL[] urls)
        throws Exception
    {
        // Folder URLs are expanded and file URLs are kept, so the result can mix files from both
        // sources.
        final Collection files = new ArrayList();
        for (int i = 0; i < urls.length; i++)
        {
            if (URLFileSystem.isDirectoryPath(urls[i]))
            {
                // A folder is replaced by the files CVSListFilesUtil lists under it; the folder
                // URL itself is not added.
                files.addAll(CVSListFilesUtil.listFiles(urls[i], 1));
            }
            else
            {
                // Non-folder URLs are added unchanged, even if they do not exist.
                files.add(urls[i]);
            }
        }
        
        return (files);
    }
}
