// Stands in for the IDE host's class oracle.ide.natives.NativeHandler: only the members this project calls.
package oracle.ide.natives;

import oracle.ide.natives.registry.Registry;

public class NativeHandler
{
  private static final Registry _registry = new Registry();

  public static Registry getRegistry()
  {
    return _registry;
  }
}
