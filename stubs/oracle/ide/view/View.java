// Stands in for the IDE host's class oracle.ide.view.View: only the members this project calls.
package oracle.ide.view;

public class View
{
}
