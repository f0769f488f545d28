// Stands in for the IDE host's class oracle.jdeveloper.externaltools.ExternalToolManager: holds the registry of external-tool macros.
package oracle.jdeveloper.externaltools;

import oracle.jdeveloper.externaltools.macro.MacroRegistry;

public class ExternalToolManager
{
  private static final ExternalToolManager INSTANCE = new ExternalToolManager();

  private final MacroRegistry _macroRegistry = new MacroRegistry();

  public static ExternalToolManager getExternalToolManager()
  {
    return INSTANCE;
  }

  public MacroRegistry getMacroRegistry()
  {
    return _macroRegistry;
  }
}
