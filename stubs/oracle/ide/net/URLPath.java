// Stands in for the IDE host's class oracle.ide.net.URLPath: a list of URLs (ContentSet.getURLPath()).
package oracle.ide.net;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** An ordered list of URLs, such as the roots of a project's content. */
public class URLPath
{
  private final List _entries = new ArrayList();

  public synchronized URL[] getEntries()
  {
    return (URL[])_entries.toArray(new URL[0]);
  }

  public synchronized void setEntries(URL[] entries)
  {
    _entries.clear();
    _entries.addAll(Arrays.asList(entries));
  }

  public synchronized void add(URL entry)
  {
    _entries.add(entry);
  }
}
