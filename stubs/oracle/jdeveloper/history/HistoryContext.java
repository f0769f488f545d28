// Stands in for the IDE host's class oracle.jdeveloper.history.HistoryContext: only the members this project calls.
package oracle.jdeveloper.history;

public class HistoryContext
{
}
