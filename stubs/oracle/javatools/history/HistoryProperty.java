// Stands in for the IDE host's class oracle.javatools.history.HistoryProperty: only the members this project calls.
package oracle.javatools.history;

public class HistoryProperty
{
}
