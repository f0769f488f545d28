package oracle.jdevimpl.vcs.cvs.util;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * The strings and icons of CVSArb as the classes of one package see them: a package may register
 * a subclass that maps the ids onto its own. Packages without one get CVSArb's.
 */
public class CVSResourceProxy
{
  private static final CVSResourceProxy DEFAULT = new CVSResourceProxy();

  private static final Map _proxies = new HashMap();

  public static synchronized void register(Package pkg, CVSResourceProxy proxy)
  {
    _proxies.put(pkg.getName(), proxy);
  }

  /** The proxy registered for the package of the class. */
  public static synchronized CVSResourceProxy getProxy(Class cls)
  {
    CVSResourceProxy proxy = (CVSResourceProxy)_proxies.get(cls.getPackage().getName());
    return proxy != null ? proxy : DEFAULT;
  }

  public String getString(int id)
  {
    return CVSArb.getString(id);
  }

  public Icon getIcon(int id)
  {
    return CVSArb.getIcon(id);
  }
}
