// Stands in for the IDE host's class oracle.ide.dialogs.MessageDialog: only the members this project calls.
package oracle.ide.dialogs;

public class MessageDialog
{
}
