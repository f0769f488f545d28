// Stands in for the IDE host's interface oracle.ide.net.URLFilter: only the members this project calls.
package oracle.ide.net;

import java.net.URL;

public interface URLFilter
{
  boolean accept(URL url);
}
