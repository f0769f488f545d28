// Stands in for the IDE host's class oracle.ide.docking.DockableFactory: only the members this project calls.
package oracle.ide.docking;

public class DockableFactory
{
}
