// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.OpenCommand: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

public class OpenCommand
{
}
