// Stands in for the IDE host's class oracle.jdeveloper.history.DefaultHistoryProperty: a named column of a history table.
package oracle.jdeveloper.history;

import oracle.javatools.history.HistoryProperty;

public class DefaultHistoryProperty extends HistoryProperty
{
  private final String _name;

  /** Only the name is kept: it heads the column in the plain history table. */
  public DefaultHistoryProperty(String id, String name, String description, Class type, String prototype)
  {
    _name = name;
  }

  public String toString()
  {
    return _name;
  }
}
