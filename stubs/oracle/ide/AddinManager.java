// Stands in for the IDE host's class oracle.ide.AddinManager: only the members this project calls.
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

/** The addin instances by class; the host makes each one with loadAddin. */
public class AddinManager
{
  private static final AddinManager _instance = new AddinManager();

  private final Map _addins = new HashMap();

  public static AddinManager getAddinManager()
  {
    return _instance;
  }

  /** The loaded instance of the class, or null. */
  public synchronized Object getAddin(Class addinClass)
  {
    return _addins.get(addinClass);
  }

  /** Makes the addin with its no-argument constructor and registers it; the caller initializes it. */
  public synchronized Object loadAddin(Class addinClass) throws Exception
  {
    Object addin = addinClass.getDeclaredConstructor().newInstance();
    _addins.put(addinClass, addin);
    return addin;
  }
}
