// Stands in for the IDE host's class oracle.ide.keyboard.KeyStrokeContextRegistry: only the members this project calls.
package oracle.ide.keyboard;

/** The accelerator definition files in force; the stand-in host binds no keys from them (the project ships none). */
public class KeyStrokeContextRegistry
{
  public void removeAcceleratorDefinitionFile(ClassLoader loader, String resource)
  {
  }
}
