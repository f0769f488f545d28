// Stands in for the IDE host's class oracle.ideri.navigator.DefaultNavigatorManager: only the members this project calls.
package oracle.ideri.navigator;

public class DefaultNavigatorManager
{
}
