// Stands in for the IDE host's class oracle.jdeveloper.history.HistoryFilter: only the members this project calls.
package oracle.jdeveloper.history;

public class HistoryFilter
{
}
