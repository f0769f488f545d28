package oracle.jdevimpl.vcs.cvs.op;

import java.net.URL;
import java.util.Arrays;
import java.util.Collection;

import oracle.ide.model.Locatable;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;

/**
 * CVSOperationCommitProject
 */
public class CVSOperationCommitProject extends CVSOperationCommit
{

    public CVSOperationCommitProject()
    {
        super(CVSCommandConstants.OPERATION_COMMIT_PROJECT_CMD_ID);
    }

    /**
     * Available if a single project is selected
     */
    protected boolean isAvailableImpl() throws Exception
    {
        // Without a context project the command is unavailable.
        if (getContextProject() == null)
        { 
            return (false);
        }

        return (super.isAvailableImpl());
    }

    /**
     * Retrieve the node(s) for commit operation.
     * @return the folder nodes of the context project
     * @throws Exception
     */
    protected Locatable[] getLocatablesToCommit() throws Exception
    {
        // Commits the project's folder nodes, not the individual selected nodes.
        return (getProjectFolderNodes(getContextProject()));
    }

    /**
     * Return true if the project belongs to an open session.
     */
    protected boolean isOpenSessionCommitSelection(
        final Locatable[] locatables)
    {
        // The argument is ignored; the session check applies to the context project.
        return (isOpenSessionProject(getContextProject()));
    }

    /**
     * Get project sources.  This is done according to project so any/all
     * categories of files can be returned.
     * @param urls user selection
     * @return all project files
     */
    protected Collection collectAutoAddFilesURLs(final URL[] urls)
        throws Exception
    {
        // The URLs passed in are ignored; every URL listed for the context project is offered for
        // auto-add.
        return (Arrays.asList(VCSModelUtils.listProjectURLs(
            getContextProject(), null)));
    }
}
