// Stands in for the IDE host's class oracle.ide.wizard.Wizard: only the members this project calls.
package oracle.ide.wizard;

public class Wizard
{
}
