// Stands in for the IDE host's class oracle.ide.VersionInfo: the version information (Ide.getVersionInfo()), the named versions of the parts.
package oracle.ide;

import java.util.LinkedHashMap;
import java.util.Map;

public class VersionInfo
{
  private final Map _components = new LinkedHashMap();

  public synchronized void addComponent(String name, String version)
  {
    _components.put(name, version);
  }

  public synchronized void removeComponent(String name)
  {
    _components.remove(name);
  }
}
