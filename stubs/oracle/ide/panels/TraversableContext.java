// Stands in for the IDE host's class oracle.ide.panels.TraversableContext: only the members this project calls.
package oracle.ide.panels;

import oracle.ide.config.ClientSetting;

/** What the pages of a preferences dialog edit: the data of a client setting, by key. */
public class TraversableContext
{
  private final ClientSetting _settings;

  public TraversableContext(ClientSetting settings)
  {
    _settings = settings;
  }

  public Object get(String key)
  {
    return _settings.getData(key);
  }
}
