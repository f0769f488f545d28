// Stands in for the IDE host's class oracle.ide.cmd.RevertNodeCommand: only the members this project calls.
package oracle.ide.cmd;

public class RevertNodeCommand
{
}
