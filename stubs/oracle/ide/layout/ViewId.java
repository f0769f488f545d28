// Stands in for the IDE host's class oracle.ide.layout.ViewId: only the members this project calls.
package oracle.ide.layout;

public class ViewId
{
}
