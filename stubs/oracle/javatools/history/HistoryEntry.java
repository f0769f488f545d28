// Stands in for the IDE host's interface oracle.javatools.history.HistoryEntry: only the members this project calls.
package oracle.javatools.history;

/** One revision in a history: a value per property. */
public interface HistoryEntry
{
  Object getValue(HistoryProperty property);
}
