// Stands in for the IDE host's class oracle.jdeveloper.history.HistoryProvider: supplies the history of the files it handles; each new provider joins the HistoryManager.
package oracle.jdeveloper.history;

import java.net.URL;

import oracle.javatools.compare.CompareContributor;
import oracle.javatools.history.HistoryEntry;
import oracle.javatools.history.HistoryProperty;

public abstract class HistoryProvider
{
  protected HistoryProvider()
  {
    HistoryManager.getHistoryManager().addProvider(this);
  }

  public abstract HistoryProperty[] getProperties();

  public abstract boolean isProviderFor(URL url);

  public abstract HistoryEntry[] getEntries(URL url, HistoryFilter filter);

  /** The contributor for an entry, or null when the entry supplies its own. */
  public abstract CompareContributor getCompareContributor(HistoryEntry entry);

  /** Entries of the provider's type, or null for all. */
  public abstract HistoryFilter getTypeFilter();
}
