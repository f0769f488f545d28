// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.browser.BrowsableCache: only the members this project calls.
package oracle.jdevimpl.vcs.util.browser;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** The browsable nodes by URL. */
public class BrowsableCache
{
  private static final Map _browsables = new HashMap();

  public static synchronized Object find(URL url)
  {
    return _browsables.get(url.toString());
  }

  static synchronized void put(URL url, DefaultBrowsable browsable)
  {
    if (url != null)
      _browsables.put(url.toString(), browsable);
  }
}
