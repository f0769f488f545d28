// Stands in for the IDE host's class oracle.jdeveloper.cmd.NewEmptyProjectCommand: only the members this project calls.
package oracle.jdeveloper.cmd;

public class NewEmptyProjectCommand
{
}
