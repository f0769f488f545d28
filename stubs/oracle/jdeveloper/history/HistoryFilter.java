// Stands in for the IDE host's interface oracle.jdeveloper.history.HistoryFilter: picks the history entries to show.
package oracle.jdeveloper.history;

import oracle.javatools.history.HistoryEntry;

public interface HistoryFilter
{
  boolean accept(HistoryEntry entry);
}
