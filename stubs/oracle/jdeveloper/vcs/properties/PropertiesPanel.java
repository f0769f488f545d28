// Stands in for the IDE host's class oracle.jdeveloper.vcs.properties.PropertiesPanel: only the members this project calls.
package oracle.jdeveloper.vcs.properties;

import java.awt.Component;

/** The version properties of one file, shown by PropertiesCommand. */
public abstract class PropertiesPanel
{
  public abstract Component getComponent();

  /** Called when the panel is closed. */
  public abstract void stopWorkerThreads();
}
