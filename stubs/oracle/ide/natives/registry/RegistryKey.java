// Stands in for the IDE host's interface oracle.ide.natives.registry.RegistryKey: only the members this project calls.
package oracle.ide.natives.registry;

import java.util.Iterator;

/** A key of the registry; access is a Windows access mask. */
public interface RegistryKey
{
  RegistryKey openKey(String name, long access) throws RegistryException;

  RegistryKey createKey(String name, boolean isVolatile, long access) throws RegistryException;

  Iterator iterateValues() throws RegistryException;

  String getStringValue(String name) throws RegistryException;

  void setStringValue(String name, String value) throws RegistryException;

  void deleteValue(String name) throws RegistryException;

  void close() throws RegistryException;
}
