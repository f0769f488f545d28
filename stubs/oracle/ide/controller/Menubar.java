// Stands in for the IDE host's class oracle.ide.controller.Menubar: only the members this project calls.
package oracle.ide.controller;

public class Menubar
{
}
