package oracle.jdevimpl.vcs.cvs.util;

import java.awt.Component;

import oracle.javatools.dialogs.MessageDialog;

/**
 * The yes/no confirmations of the CVS extension; true when the user chose yes.
 */
public final class CVSMessageDialog
{
  private CVSMessageDialog()
  {
  }

  public static boolean confirm(Component parent, String message, String title, String helpTopic)
  {
    return MessageDialog.confirm(parent, message, title, helpTopic);
  }

  /** defaultYes makes yes, else no, the default answer. */
  public static boolean confirm(Component parent, String message, String title, String helpTopic,
                                boolean defaultYes)
  {
    return MessageDialog.confirm(parent, message, title, helpTopic, defaultYes);
  }
}
