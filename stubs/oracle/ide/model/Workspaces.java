// Stands in for the IDE host's class oracle.ide.model.Workspaces: only the members this project calls.
package oracle.ide.model;

public class Workspaces
{
}
