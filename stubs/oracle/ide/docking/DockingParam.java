// Stands in for the IDE host's class oracle.ide.docking.DockingParam: only the members this project calls.
package oracle.ide.docking;

/** Where to dock a window; plain frames take no docking position. */
public class DockingParam
{
  public void setPosition(int position)
  {
  }
}
