// Stands in for the IDE host's class oracle.ide.docking.DockStation: only the members this project calls.
package oracle.ide.docking;

public class DockStation
{
}
