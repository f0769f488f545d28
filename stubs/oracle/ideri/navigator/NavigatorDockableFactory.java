// Stands in for the IDE host's class oracle.ideri.navigator.NavigatorDockableFactory: only the members this project calls.
package oracle.ideri.navigator;

public class NavigatorDockableFactory
{
}
