// Stands in for the IDE host's interface oracle.bali.ewt.wizard.WizardValidateListener: only the members this project calls.
package oracle.bali.ewt.wizard;

public interface WizardValidateListener
{
}
