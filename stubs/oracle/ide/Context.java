// Stands in for the IDE host's class oracle.ide.Context: only the members this project calls.
package oracle.ide;

public class Context
{
}
