// Stands in for the IDE host's class oracle.ide.IdeAdapter: only the members this project calls.
package oracle.ide;

/** Told of the IDE's start-up steps; see Ide.addIdeListener and Ide.started. */
public class IdeAdapter
{
  public void addinsLoaded(IdeEvent e)
  {
  }

  public void mainWindowOpened(IdeEvent e)
  {
  }
}
