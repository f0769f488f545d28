// Stands in for the IDE host's class oracle.bali.ewt.wizard.WizardDialog: only the members this project calls.
package oracle.bali.ewt.wizard;

import java.awt.Frame;

import oracle.bali.ewt.dialog.JEWTDialog;

/** The dialog of the wizard given to setWizard; the wizard's own buttons close it (runDialog: true on Finish). */
public class WizardDialog extends JEWTDialog
{
  public WizardDialog(BaseWizard wizard, Frame parent, boolean modal)
  {
    super(parent, null, 0);
    setModal(modal);
  }

  public void setWizard(BaseWizard wizard)
  {
    wizard._dialog = this;
    setContent(wizard);
  }

  void close(boolean cancelled)
  {
    dismissDialog(cancelled);
  }
}
