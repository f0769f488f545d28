// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSCommandUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import oracle.ide.model.Locatable;

/** Saves the dirty nodes before a command; the stand-in host keeps no unsaved text, so there are none. */
public class VCSCommandUtils
{
  public static boolean saveDirtyNodes(Locatable[] locatables)
  {
    return true;
  }

  public static boolean saveDirtyNodesSilently(Locatable[] locatables)
  {
    return true;
  }
}
