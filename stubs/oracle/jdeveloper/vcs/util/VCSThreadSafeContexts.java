// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSThreadSafeContexts: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import oracle.ide.Context;

public class VCSThreadSafeContexts
{
  /** A fresh context owned by the caller, so it may be filled on any thread. */
  public static Context createContext()
  {
    return new Context();
  }
}
