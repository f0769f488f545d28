// Stands in for the IDE host's class oracle.bali.ewt.wizard.WizardPage: only the members this project calls.
package oracle.bali.ewt.wizard;

public class WizardPage
{
}
