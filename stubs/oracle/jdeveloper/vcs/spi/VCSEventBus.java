// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSEventBus: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

/** Hands IDE events to the components on the bus. */
public final class VCSEventBus
{
  private static final Collection _components = new ArrayList();

  private VCSEventBus()
  {
  }

  public static synchronized void addToBus(VCSEBComponent component)
  {
    _components.add(component);
  }

  public static synchronized void removeFromBus(VCSEBComponent component)
  {
    _components.remove(component);
  }

  /** Called once files have been saved, with their URLs. */
  public static void fireNodesSaved(URL[] urls)
  {
    Object[] components;
    synchronized (VCSEventBus.class)
    {
      components = _components.toArray();
    }
    for (int i = 0; i < components.length; i++)
      if (components[i] instanceof VCSSingleNodeObserver)
        ((VCSSingleNodeObserver)components[i]).nodeSaved(urls);
  }
}
