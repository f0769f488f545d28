// Stands in for the IDE host's class oracle.jdevimpl.history.HistoryViewer: only the members this project calls.
package oracle.jdevimpl.history;

public class HistoryViewer
{
}
