// Stands in for the IDE host's class oracle.ide.dialogs.OnePageWizardDialogFactory: only the members this project calls.
package oracle.ide.dialogs;

import java.awt.Component;
import java.awt.KeyboardFocusManager;

import oracle.bali.ewt.dialog.JEWTDialog;

/** Dialogs of a single page: the content, its initial focus and the buttons of the mask. */
public class OnePageWizardDialogFactory
{
  public static JEWTDialog createJEWTDialog(Component content, Component focus, String title,
                                            int buttons)
  {
    return createJEWTDialog(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(),
                            content, focus, title, buttons);
  }

  public static JEWTDialog createJEWTDialog(Component parent, Component content, Component focus,
                                            String title, int buttons)
  {
    JEWTDialog dialog = JEWTDialog.createDialog(parent, title, buttons);
    dialog.setContent(content);
    dialog.setInitialFocus(focus);
    return dialog;
  }
}
