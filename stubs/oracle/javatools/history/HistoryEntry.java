// Stands in for the IDE host's interface oracle.javatools.history.HistoryEntry: only the members this project calls.
package oracle.javatools.history;

import oracle.javatools.compare.CompareContributor;

/** One revision in a history: a value per property, and its contents to compare. */
public interface HistoryEntry
{
  Object getValue(HistoryProperty property);

  CompareContributor getCompareContributor() throws Exception;
}
