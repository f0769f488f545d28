// Stands in for the IDE host's class oracle.ide.dialogs.SimpleInputDialog: only the members this project calls.
package oracle.ide.dialogs;

public class SimpleInputDialog
{
}
