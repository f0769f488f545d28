// Stands in for the IDE host's class oracle.ide.keyboard.KeyStrokeContextRegistry: only the members this project calls.
package oracle.ide.keyboard;

import java.util.HashSet;
import java.util.Set;

/**
 * The accelerator definition files in force. The stand-in host binds no keys from them (the
 * project ships none), it only keeps the list.
 */
public class KeyStrokeContextRegistry
{
  private final Set<String> _files = new HashSet<String>();

  public synchronized void addAcceleratorDefinitionFile(ClassLoader loader, String resource)
  {
    _files.add(resource);
  }

  public synchronized void removeAcceleratorDefinitionFile(ClassLoader loader, String resource)
  {
    _files.remove(resource);
  }
}
