// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSConfigUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import oracle.ide.config.GlobalIgnoreList;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Pair;
import oracle.ide.util.PatternFilter;

public class VCSConfigUtils
{
  /**
   * True when an exclude pattern of the global ignore list matches the URL. A pattern without '/'
   * is matched against the file name, one with '/' against the end of the path ("**" spans
   * directories, "*" and "?" stay within a name).
   */
  public static boolean isGloballyIgnored(URL url)
  {
    PatternFilter[] filters = GlobalIgnoreList.getPatternFilters().getFilters();
    String path = url.getPath();
    if (path.endsWith("/"))
      path = path.substring(0, path.length() - 1);
    String name = URLFileSystem.getFileName(url);
    for (int i = 0; i < filters.length; i++)
    {
      String pattern = filters[i].getPattern();
      boolean matched = pattern.indexOf('/') < 0 ?
        toRegex(pattern).matcher(name).matches() :
        Pattern.compile("(?:.*/)?" + toRegex(pattern).pattern()).matcher(path).matches();
      if (matched && filters[i].isExclude())
        return true;
    }
    return false;
  }

  /** Adds the pattern (first) with its exclude flag (second, a Boolean). */
  public static void addGlobalIgnoreFilter(Pair filter)
  {
    List filters = new ArrayList(Arrays.asList(GlobalIgnoreList.getPatternFilters().getFilters()));
    PatternFilter patternFilter = new PatternFilter();
    patternFilter.setPattern((String) filter.getFirst());
    patternFilter.setExclude(((Boolean) filter.getSecond()).booleanValue());
    filters.add(patternFilter);
    GlobalIgnoreList.getPatternFilters().setFilters(
      (PatternFilter[]) filters.toArray(new PatternFilter[0]));
  }

  public static void removeGlobalIgnoreFilter(String pattern)
  {
    List filters = new ArrayList(Arrays.asList(GlobalIgnoreList.getPatternFilters().getFilters()));
    for (int i = filters.size() - 1; i >= 0; i--)
      if (((PatternFilter) filters.get(i)).getPattern().equals(pattern))
        filters.remove(i);
    GlobalIgnoreList.getPatternFilters().setFilters(
      (PatternFilter[]) filters.toArray(new PatternFilter[0]));
  }

  /** The stand-in host has no listeners on the ignore settings; readers ask the list each time. */
  public static void fireGlobalIgnoreSettingsChanged()
  {
  }

  private static Pattern toRegex(String glob)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < glob.length(); i++)
    {
      char c = glob.charAt(i);
      if (glob.startsWith("**/", i))
      {
        sb.append("(?:.*/)?");
        i += 2;
      }
      else if (glob.startsWith("/**", i) && i + 3 == glob.length())
      {
        sb.append("(?:/.*)?");
        i += 2;
      }
      else if (glob.startsWith("**", i))
      {
        sb.append(".*");
        i++;
      }
      else if (c == '*')
        sb.append("[^/]*");
      else if (c == '?')
        sb.append("[^/]");
      else
        sb.append(Pattern.quote(String.valueOf(c)));
    }
    return Pattern.compile(sb.toString());
  }
}
