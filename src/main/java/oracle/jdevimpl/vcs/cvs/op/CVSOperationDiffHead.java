/*
 * Reuses the diff command under its own command id, always comparing the file against the
 * repository head instead of a working or previous revision.
 */
package oracle.jdevimpl.vcs.cvs.op;

import oracle.ide.model.Locatable;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.client.CVSRevisionNumber;

public class CVSOperationDiffHead extends CVSOperationDiff
{
   public CVSOperationDiffHead()
   {
      super(CVSCommandConstants.OPERATION_DIFF_HEAD_CMD_ID);
   }

   /////////////////////////////////////////////////////////////////////////
   // Overrides:
   /////////////////////////////////////////////////////////////////////////

   protected CVSRevisionNumber getContextRevisionNumber(
      Locatable[] contexts) throws Exception
   {
      // Returning HEAD makes doitImpl download HEAD and preselect the highest-revision log entry
      // in the history view.
      return CVSRevisionNumber.HEAD;
   }
}
