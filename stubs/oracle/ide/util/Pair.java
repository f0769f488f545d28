// Stands in for the IDE host's class oracle.ide.util.Pair: only the members this project calls.
package oracle.ide.util;

public class Pair
{
  private final Object _first;
  private final Object _second;

  public Pair(Object first, Object second)
  {
    _first = first;
    _second = second;
  }

  public Object getFirst()
  {
    return _first;
  }

  public Object getSecond()
  {
    return _second;
  }
}
