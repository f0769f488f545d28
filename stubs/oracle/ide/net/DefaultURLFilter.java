// Stands in for the IDE host's class oracle.ide.net.DefaultURLFilter: only the members this project calls.
package oracle.ide.net;

import java.net.URL;
import java.util.Arrays;

/** Accepts URLs whose suffix is one of the given ones; null accepts every URL. */
public class DefaultURLFilter implements URLFilter
{
  private final String[] _suffixes;

  public DefaultURLFilter(String[] suffixes)
  {
    _suffixes = suffixes;
  }

  public boolean accept(URL url)
  {
    return _suffixes == null || Arrays.asList(_suffixes).contains(URLFileSystem.getSuffix(url));
  }
}
