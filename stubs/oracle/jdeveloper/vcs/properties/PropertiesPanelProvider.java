// Stands in for the IDE host's interface oracle.jdeveloper.vcs.properties.PropertiesPanelProvider: only the members this project calls.
package oracle.jdeveloper.vcs.properties;

import oracle.ide.Context;

public interface PropertiesPanelProvider
{
  boolean isHandled(Context context);

  PropertiesPanel createPanel(Context context);
}
