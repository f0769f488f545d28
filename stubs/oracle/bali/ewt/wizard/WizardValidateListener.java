// Stands in for the IDE host's interface oracle.bali.ewt.wizard.WizardValidateListener: only the members this project calls.
package oracle.bali.ewt.wizard;

import java.util.EventListener;

public interface WizardValidateListener extends EventListener
{
  /** Next was pressed on the page; cancel the event to stay on it. */
  void wizardValidatePage(WizardEvent e);
}
