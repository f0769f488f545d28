// Stands in for the IDE host's class oracle.ide.navigator.NavigatorWindow: only the members this project calls.
package oracle.ide.navigator;

public class NavigatorWindow
{
}
