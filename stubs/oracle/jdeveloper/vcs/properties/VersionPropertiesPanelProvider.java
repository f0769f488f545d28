// Stands in for the IDE host's class oracle.jdeveloper.vcs.properties.VersionPropertiesPanelProvider: only the members this project calls.
package oracle.jdeveloper.vcs.properties;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;

/** Handles a context of one versioned file. */
public abstract class VersionPropertiesPanelProvider
  implements PropertiesPanelProvider
{
  private final VCSStatusCache _statusCache;

  public VersionPropertiesPanelProvider(VCSStatusCache statusCache)
  {
    _statusCache = statusCache;
  }

  public boolean isHandled(Context context)
  {
    URL url = getContextURL(context);
    try
    {
      VCSStatus status = url == null ? null : _statusCache.get(url);
      return status != null && status.isVersioned();
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /** The single selected element, else the context's node. */
  protected Element getContextElement(Context context)
  {
    Element[] selection = context.getSelection();
    if (selection != null && selection.length > 0)
      return selection.length == 1 ? selection[0] : null;
    return context.getNode();
  }

  protected URL getContextURL(Context context)
  {
    Element element = getContextElement(context);
    return element instanceof Locatable ? ((Locatable) element).getURL() : null;
  }
}
