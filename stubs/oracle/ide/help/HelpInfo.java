// Stands in for the IDE host's class oracle.ide.help.HelpInfo: only the members this project calls.
package oracle.ide.help;

public class HelpInfo
{
}
