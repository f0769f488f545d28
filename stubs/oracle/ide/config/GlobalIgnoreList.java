// Stands in for the IDE host's class oracle.ide.config.GlobalIgnoreList: only the members this project calls.
package oracle.ide.config;

/** The files every version system ignores, kept in the IDE settings (saved with them). */
public class GlobalIgnoreList
{
  public static synchronized PatternFilters getPatternFilters()
  {
    ClientSetting settings = ClientSetting.findOrCreate("ide");
    PatternFilters filters = (PatternFilters)settings.getData("globalIgnoreList");
    if (filters == null)
      settings.putData("globalIgnoreList", filters = new PatternFilters());
    return filters;
  }
}
