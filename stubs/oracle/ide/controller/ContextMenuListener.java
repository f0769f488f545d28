// Stands in for the IDE host's interface oracle.ide.controller.ContextMenuListener: only the members this project calls.
package oracle.ide.controller;

public interface ContextMenuListener
{
}
