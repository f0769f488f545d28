// Stands in for the IDE host's class oracle.ide.component.NewFilePanel: only the members this project calls.
package oracle.ide.component;

public class NewFilePanel
{
}
