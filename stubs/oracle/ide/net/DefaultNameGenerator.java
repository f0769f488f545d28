// Stands in for the IDE host's class oracle.ide.net.DefaultNameGenerator: only the members this project calls.
package oracle.ide.net;

/** Gives base+n+suffix for n = start, start+1, ... (suffix may be null). */
public class DefaultNameGenerator
{
  private final String _base;
  private final String _suffix;
  private int _next;

  public DefaultNameGenerator(String base, String suffix, int start)
  {
    _base = base;
    _suffix = suffix != null ? suffix : "";
    _next = start;
  }

  String nextName()
  {
    return _base + (_next++) + _suffix;
  }
}
