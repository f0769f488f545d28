// Stands in for the IDE host's class oracle.bali.ewt.wizard.ReentrantWizard: only the members this project calls.
package oracle.bali.ewt.wizard;

/** A wizard whose pages may be finished from any of them. */
public class ReentrantWizard extends BaseWizard
{
}
