// Stands in for the IDE host's class oracle.ide.controller.MenuManager: only the members this project calls.
package oracle.ide.controller;

public class MenuManager
{
}
