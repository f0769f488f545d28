package oracle.jdevimpl.vcs.cvs.op;

import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.client.CVSRevisionNumber;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;

/**
 * With this class the HEAD revision of a file can be opened directly without
 * the display of a dialog.
 */
public class CVSOperationOpenHeadRevision extends CVSOperationOpenRevision
{

    //-------------------------------------------------------------------------
    public CVSOperationOpenHeadRevision ()
    //-------------------------------------------------------------------------
    {
        super(CVSCommandConstants.OPERATION_OPEN_HEAD_REVISION_CMD_ID);
    }


    //-------------------------------------------------------------------------
    // Protected methods
    //-------------------------------------------------------------------------


    //-------------------------------------------------------------------------
    protected int doitImpl() throws Exception
    //-------------------------------------------------------------------------
    {
        // A repository file node has no CVS/Repository file beside it: it is opened as it is, as
        // in the base class.
        if (CVSConnectionNodeUtils.getFileNodeClass().isInstance(getContext().getNode()))
            return super.doitImpl();

        // Opens the HEAD revision of the first context file at once. The history dialog of the
        // base class is never shown, so nothing can be cancelled.
        openRepositoryRevision(CVSRevisionNumber.HEAD.toString());
        return 0;
    }
}
