// Stands in for the IDE host's class oracle.javatools.history.HistoryModel: only the members this project calls.
package oracle.javatools.history;

public class HistoryModel
{
}
