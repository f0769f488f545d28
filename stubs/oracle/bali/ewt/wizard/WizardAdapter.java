// Stands in for the IDE host's class oracle.bali.ewt.wizard.WizardAdapter: only the members this project calls.
package oracle.bali.ewt.wizard;

public class WizardAdapter implements WizardListener
{
  public void wizardSelectionChanged(WizardEvent e)
  {
  }

  public void wizardFinished(WizardEvent e)
  {
  }
}
