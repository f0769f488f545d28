// Stands in for the IDE host's class oracle.ide.KeyStrokeOptions: the key stroke options (Ide.getSettings().getKeyStrokeOptions()).
package oracle.ide;

/** This host keeps no key maps, so no postponed ones wait to be resolved. */
public class KeyStrokeOptions
{
  public void solvePostponedMaps()
  {
  }
}
