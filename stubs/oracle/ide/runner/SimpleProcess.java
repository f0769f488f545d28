// Stands in for the IDE host's class oracle.ide.runner.SimpleProcess: only the members this project calls.
package oracle.ide.runner;

public class SimpleProcess
{
}
