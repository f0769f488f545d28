// Stands in for the IDE host's class oracle.ide.controller.Command: only the members this project calls.
package oracle.ide.controller;

public class Command
{
}
