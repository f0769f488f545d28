// Stands in for the IDE host's class oracle.ide.log.LogPrintWriter: only the members this project calls.
package oracle.ide.log;

public class LogPrintWriter
{
}
