package oracle.jdevimpl.vcs.cvs.util;

import oracle.bali.ewt.dialog.JEWTDialog;

/**
 * Runs the modal dialogs of the CVS extension.
 */
public final class CVSDialogRunner
{
  private CVSDialogRunner()
  {
  }

  /** Shows the dialog until it closes; true when it closed through OK. */
  public static boolean runDialog(JEWTDialog dialog)
  {
    return dialog.runDialog();
  }
}
