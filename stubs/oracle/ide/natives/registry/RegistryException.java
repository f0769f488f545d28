// Stands in for the IDE host's class oracle.ide.natives.registry.RegistryException: only the members this project calls.
package oracle.ide.natives.registry;

public class RegistryException extends Exception
{
  public RegistryException(String message)
  {
    super(message);
  }
}
