// Stands in for the IDE host's interface oracle.ide.IdeActivationListener: only the members this project calls.
package oracle.ide;

public interface IdeActivationListener
{
}
