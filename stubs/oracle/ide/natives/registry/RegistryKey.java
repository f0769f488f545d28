// Stands in for the IDE host's class oracle.ide.natives.registry.RegistryKey: only the members this project calls.
package oracle.ide.natives.registry;

public class RegistryKey
{
}
