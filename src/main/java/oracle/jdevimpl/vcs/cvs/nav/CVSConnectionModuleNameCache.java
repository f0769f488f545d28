package oracle.jdevimpl.vcs.cvs.nav;

import java.util.HashMap;
import java.util.Map;

/**
 * The module names opened by name for each root; kept in memory only.
 */
public final class CVSConnectionModuleNameCache
{
  private static final Map _names = new HashMap();

  private CVSConnectionModuleNameCache()
  {
  }

  public static synchronized String[] getNames(String root)
  {
    return (String[])_names.get(root);
  }

  public static synchronized void putNames(String root, String[] names)
  {
    _names.put(root, names);
  }

  public static synchronized void removeNames(String root)
  {
    _names.remove(root);
  }
}
