// Stands in for the IDE host's abstract class oracle.javatools.history.DefaultHistoryEntry: only the members this project calls.
package oracle.javatools.history;

import java.util.HashMap;
import java.util.Map;

/** An entry that keeps its values; subclasses supply the contents. */
public abstract class DefaultHistoryEntry implements HistoryEntry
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
