// Stands in for the IDE host's class oracle.ide.net.JarIndex: only the members this project calls.
package oracle.ide.net;

/** This host keeps no index of archive contents, so there is nothing to flush. */
public class JarIndex
{
  public static void flushCache()
  {
  }
}
