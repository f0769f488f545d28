// Stands in for the IDE host's class oracle.jdevimpl.history.HistoryAddin: only the members this project calls.
package oracle.jdevimpl.history;

public class HistoryAddin
{
}
