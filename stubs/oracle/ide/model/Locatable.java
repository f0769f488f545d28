// Stands in for the IDE host's interface oracle.ide.model.Locatable: only the members this project calls.
package oracle.ide.model;

import java.net.URL;

public interface Locatable
{
  URL getURL();
}
