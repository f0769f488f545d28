// Stands in for the IDE host's class oracle.ide.util.PatternFilter: only the members this project calls.
package oracle.ide.util;

/** A path pattern that includes or excludes; a bean so settings can persist it. */
public class PatternFilter
{
  private String _pattern;
  private boolean _exclude;

  public String getPattern()
  {
    return _pattern;
  }

  public void setPattern(String pattern)
  {
    _pattern = pattern;
  }

  public boolean isExclude()
  {
    return _exclude;
  }

  public void setExclude(boolean exclude)
  {
    _exclude = exclude;
  }
}
