// Stands in for the IDE host's class oracle.ide.dialogs.MessageDialog: only the members this project calls.
package oracle.ide.dialogs;

import java.awt.Component;

public class MessageDialog
{
  /** Shows an error message (the stand-in host has no help for the topic). */
  public static void error(Component parent, String message, String title, String helpTopic)
  {
    oracle.javatools.dialogs.MessageDialog.error(parent, message, title, helpTopic);
  }
}
