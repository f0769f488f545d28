// Stands in for the IDE host's class oracle.ide.controls.SortedComboBoxModel: only the members this project calls.
package oracle.ide.controls;

public class SortedComboBoxModel
{
}
