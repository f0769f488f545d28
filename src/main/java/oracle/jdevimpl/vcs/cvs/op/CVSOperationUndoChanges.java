/*
 * A replace-with-previous command under its own command id that changes only the confirmation
 * dialog, so the replacement itself runs as the superclass does it. The dialog lists the selected
 * nodes and points at the replace-previous help topic.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.util.Collection;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSComponents;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * Undoes the local changes of the selected files: they are replaced with their base revisions.
 */
public class CVSOperationUndoChanges extends CVSOperationReplacePrevious
{
  public CVSOperationUndoChanges()
  {
    super(OPERATION_UNDO_CHANGES_CMD_ID);
  }

  protected JEWTDialog createOperationDialog(final Collection nodes)
  {
    // The null options component means the dialog offers no options to choose.
    return VCSComponents.createOperationDialog(VCSWindowUtils.getCurrentWindow(),
                                               CVSArb.getString(437),
                                               CVSArb.getString(430),
                                               CVSComponents.createFileListerComponent(nodes, false),
                                               null,
                                               "f1_cvsreplaceprevious_html");
  }
}
