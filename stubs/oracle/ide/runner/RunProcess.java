// Stands in for the IDE host's class oracle.ide.runner.RunProcess: only the members this project calls.
package oracle.ide.runner;

public class RunProcess
{
}
