// Stands in for the IDE host's class oracle.javatools.history.DefaultHistoryEntry: only the members this project calls.
package oracle.javatools.history;

import java.util.HashMap;
import java.util.Map;

public class DefaultHistoryEntry implements HistoryEntry
{
  private final Map _values = new HashMap();

  public synchronized Object getValue(HistoryProperty property)
  {
    return _values.get(property);
  }

  public synchronized void setValue(HistoryProperty property, Object value)
  {
    _values.put(property, value);
  }
}
