// Stands in for the IDE host's class oracle.jdeveloper.history.HistoryEntrySelector: picks the entry of a history to select first.
package oracle.jdeveloper.history;

import oracle.javatools.history.HistoryEntry;
import oracle.javatools.history.HistoryModel;

public class HistoryEntrySelector
{
  private final String _revision;

  public HistoryEntrySelector()
  {
    this(null);
  }

  /** Selects the entry of that revision. */
  public HistoryEntrySelector(String revision)
  {
    _revision = revision;
  }

  /** The entry whose revision label is this selector's revision, or null. */
  public HistoryEntry select(HistoryModel model)
  {
    for (int i = 0; i < model.getSize(); i++)
    {
      Object revision = model.getEntry(i).getValue(SharedProperties.getRevisionProperty());
      if (revision instanceof RevisionIdentifier && ((RevisionIdentifier)revision).getLabel().equals(_revision))
        return model.getEntry(i);
    }
    return null;
  }
}
