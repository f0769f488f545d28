// Stands in for the IDE host's class oracle.jdeveloper.vcs.properties.PropertiesPanelRegistry: only the members this project calls.
package oracle.jdeveloper.vcs.properties;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/** The providers PropertiesCommand asks, in registration order. */
public class PropertiesPanelRegistry
{
  private static final List _providers = new ArrayList();

  /** The first registration also makes the Properties action, enabled where a provider handles. */
  public static synchronized void registerPanelProvider(PropertiesPanelProvider provider)
  {
    _providers.add(provider);
    if (IdeAction.find(PropertiesCommand.PROPERTIES_CMD_ID) == null)
      IdeAction.get(PropertiesCommand.PROPERTIES_CMD_ID, PropertiesCommand.class.getName(),
                    "Properties...").addController(new Controller()
      {
        public boolean update(IdeAction action, Context context)
        {
          action.setEnabled(findProvider(context) != null);
          return true;
        }

        public boolean handleEvent(IdeAction action, Context context)
        {
          return false;
        }
      });
  }

  public static synchronized void deregisterPanelProvider(PropertiesPanelProvider provider)
  {
    _providers.remove(provider);
  }

  /** The first provider that handles the context, or null. */
  static synchronized PropertiesPanelProvider findProvider(Context context)
  {
    for (int i = 0; i < _providers.size(); i++)
    {
      PropertiesPanelProvider provider = (PropertiesPanelProvider) _providers.get(i);
      if (provider.isHandled(context))
        return provider;
    }
    return null;
  }
}
