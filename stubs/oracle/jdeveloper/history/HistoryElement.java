// Stands in for the IDE host's interface oracle.jdeveloper.history.HistoryElement: a selected element of a history view, holding its entry.
package oracle.jdeveloper.history;

import oracle.javatools.history.HistoryEntry;

public interface HistoryElement
{
  HistoryEntry getEntry();
}
