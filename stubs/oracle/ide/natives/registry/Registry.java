// Stands in for the IDE host's class oracle.ide.natives.registry.Registry: the Windows registry (NativeHandler.getRegistry()); there is none on this platform.
package oracle.ide.natives.registry;

public class Registry
{
  /** Always fails: this host has no registry. */
  public RegistryKey getCurrentUserKey() throws RegistryException
  {
    throw new RegistryException("No registry on this platform");
  }
}
