// Stands in for the IDE host's abstract class oracle.ide.navigator.NavigatorManager: only the members this project calls.
package oracle.ide.navigator;

/** Base of the managers of navigator windows. */
public abstract class NavigatorManager
{
  /** The manager of the host's own connections navigator; the stand-in host has none (null). */
  public static NavigatorManager getConnectionNavigatorManager()
  {
    return null;
  }
}
