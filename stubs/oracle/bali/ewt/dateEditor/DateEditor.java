// Stands in for the IDE host's class oracle.bali.ewt.dateEditor.DateEditor: only the members this project calls.
package oracle.bali.ewt.dateEditor;

public class DateEditor
{
}
