// Stands in for the IDE host's class oracle.ide.IdeActivationEvent: only the members this project calls.
package oracle.ide;

public class IdeActivationEvent
{
}
