// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.DelimitedStrings: only the members this project calls.
package oracle.jdevimpl.vcs.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits text at any of the delimiter characters, keeping empty fields ("\tb" gives "", "b").
 */
public class DelimitedStrings
{
  private final String _delimiters;

  public DelimitedStrings(String delimiters, String quotes)
  {
    _delimiters = delimiters;
  }

  public static DelimitedStrings getTabSeparatedInstance()
  {
    return new DelimitedStrings("\t", null);
  }

  public String[] parse(String text)
  {
    List fields = new ArrayList();
    StringBuilder field = new StringBuilder();
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (_delimiters.indexOf(c) >= 0)
      {
        fields.add(field.toString());
        field.setLength(0);
      }
      else
        field.append(c);
    }
    fields.add(field.toString());
    return (String[])fields.toArray(new String[0]);
  }
}
