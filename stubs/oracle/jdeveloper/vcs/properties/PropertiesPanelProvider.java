// Stands in for the IDE host's interface oracle.jdeveloper.vcs.properties.PropertiesPanelProvider: only the members this project calls.
package oracle.jdeveloper.vcs.properties;

import oracle.ide.Context;
import oracle.ide.help.HelpInfo;

public interface PropertiesPanelProvider
{
  HelpInfo getHelpInfo();

  boolean isHandled(Context context);

  PropertiesPanel createPanel(Context context);
}
