// Stands in for the IDE host's class oracle.ide.controls.checkboxlist.CheckBoxListModel: only the members this project calls.
package oracle.ide.controls.checkboxlist;

public class CheckBoxListModel
{
}
