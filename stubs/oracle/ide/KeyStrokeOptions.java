// Stands in for the IDE host's key stroke options (reached through Ide.getSettings().getKeyStrokeOptions()).
package oracle.ide;

/** This host keeps no key maps, so no postponed ones wait to be resolved. */
public class KeyStrokeOptions
{
  public void solvePostponedMaps()
  {
  }
}
