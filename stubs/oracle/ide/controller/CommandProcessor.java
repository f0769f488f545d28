// Stands in for the IDE host's class oracle.ide.controller.CommandProcessor: only the members this project calls.
package oracle.ide.controller;

public class CommandProcessor
{
}
