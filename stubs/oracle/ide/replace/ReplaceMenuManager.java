// Stands in for the IDE host's class oracle.ide.replace.ReplaceMenuManager: only the members this project calls.
package oracle.ide.replace;

public class ReplaceMenuManager
{
}
