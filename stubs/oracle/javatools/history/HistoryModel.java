// Stands in for the IDE host's class oracle.javatools.history.HistoryModel: only the members this project calls.
package oracle.javatools.history;

/** The entries of one file's history and the properties they have. */
public class HistoryModel
{
  private final HistoryProperty[] _properties;
  private final HistoryEntry[] _entries;

  public HistoryModel(HistoryProperty[] properties, HistoryEntry[] entries)
  {
    _properties = properties;
    _entries = entries;
  }

  public HistoryProperty[] getProperties()
  {
    return _properties;
  }

  public int getSize()
  {
    return _entries.length;
  }

  public HistoryEntry getEntry(int index)
  {
    return _entries[index];
  }
}
