// Stands in for the IDE host's wizard listeners (the type behind WizardAdapter and BaseWizard.addWizardListener).
package oracle.bali.ewt.wizard;

import java.util.EventListener;

public interface WizardListener extends EventListener
{
  /** Another page is shown. */
  void wizardSelectionChanged(WizardEvent e);

  /** Finish was pressed; cancel the event to keep the wizard open. */
  void wizardFinished(WizardEvent e);
}
