// Stands in for the IDE host's class oracle.ide.DTCache: the design-time cache (Ide.getDTCache()), values kept for the session.
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

public class DTCache
{
  private final Map _data = new HashMap();

  public synchronized Object getData(String key)
  {
    return _data.get(key);
  }

  public synchronized void putData(String key, Object value)
  {
    _data.put(key, value);
  }

  public synchronized boolean getBoolean(String key, boolean defaultValue)
  {
    Object value = _data.get(key);
    return value instanceof Boolean ? ((Boolean)value).booleanValue() : defaultValue;
  }

  public synchronized void putBoolean(String key, boolean value)
  {
    _data.put(key, Boolean.valueOf(value));
  }
}
