// Stands in for the IDE host's class oracle.jdeveloper.history.HistoryElement: only the members this project calls.
package oracle.jdeveloper.history;

public class HistoryElement
{
}
