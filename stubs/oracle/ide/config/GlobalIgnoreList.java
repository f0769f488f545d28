// Stands in for the IDE host's class oracle.ide.config.GlobalIgnoreList: only the members this project calls.
package oracle.ide.config;

public class GlobalIgnoreList
{
}
