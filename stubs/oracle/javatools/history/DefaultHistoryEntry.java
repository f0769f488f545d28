// Stands in for the IDE host's class oracle.javatools.history.DefaultHistoryEntry: only the members this project calls.
package oracle.javatools.history;

public class DefaultHistoryEntry
{
}
