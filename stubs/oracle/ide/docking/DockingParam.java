// Stands in for the IDE host's class oracle.ide.docking.DockingParam: only the members this project calls.
package oracle.ide.docking;

public class DockingParam
{
}
