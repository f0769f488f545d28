// Stands in for the IDE host's class oracle.ide.controls.WaitCursor: only the members this project calls.
package oracle.ide.controls;

public class WaitCursor
{
}
