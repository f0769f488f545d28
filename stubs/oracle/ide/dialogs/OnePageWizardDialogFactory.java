// Stands in for the IDE host's class oracle.ide.dialogs.OnePageWizardDialogFactory: only the members this project calls.
package oracle.ide.dialogs;

public class OnePageWizardDialogFactory
{
}
