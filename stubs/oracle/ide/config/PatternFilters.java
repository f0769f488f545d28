// Stands in for the IDE host's class oracle.ide.config.PatternFilters: the list of pattern filters (GlobalIgnoreList.getPatternFilters()).
package oracle.ide.config;

import oracle.ide.util.PatternFilter;

/** An ordered array of filters; a bean so the settings can keep it. */
public class PatternFilters
{
  private PatternFilter[] _filters = new PatternFilter[0];

  public synchronized PatternFilter[] getFilters()
  {
    return (PatternFilter[])_filters.clone();
  }

  public synchronized void setFilters(PatternFilter[] filters)
  {
    _filters = (PatternFilter[])filters.clone();
  }
}
