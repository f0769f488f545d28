/*
 * Registers the version-history command under the diff-other command id, adding no behaviour of
 * its own.
 */
package oracle.jdevimpl.vcs.cvs.op;

import oracle.jdeveloper.vcs.versionhistory.VersionHistoryCommand;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;

public class CVSOperationDiffOther extends VersionHistoryCommand
{
   public CVSOperationDiffOther()
   {
      super(CVSCommandConstants.OPERATION_DIFF_OTHER_CMD_ID);
   }
}
