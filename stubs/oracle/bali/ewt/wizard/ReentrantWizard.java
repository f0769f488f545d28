// Stands in for the IDE host's class oracle.bali.ewt.wizard.ReentrantWizard: only the members this project calls.
package oracle.bali.ewt.wizard;

public class ReentrantWizard
{
}
