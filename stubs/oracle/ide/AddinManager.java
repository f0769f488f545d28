// Stands in for the IDE host's class oracle.ide.AddinManager: only the members this project calls.
package oracle.ide;

public class AddinManager
{
}
