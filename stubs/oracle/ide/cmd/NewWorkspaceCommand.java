// Stands in for the IDE host's class oracle.ide.cmd.NewWorkspaceCommand: only the members this project calls.
package oracle.ide.cmd;

public class NewWorkspaceCommand
{
}
