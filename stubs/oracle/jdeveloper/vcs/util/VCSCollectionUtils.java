// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSCollectionUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.lang.reflect.Array;
import java.util.Collection;

public class VCSCollectionUtils
{
  /** The collection's elements in an array whose component type is the given class. */
  public static Object[] toArrayType(Collection c, Class componentType)
  {
    return c.toArray((Object[]) Array.newInstance(componentType, c.size()));
  }
}
