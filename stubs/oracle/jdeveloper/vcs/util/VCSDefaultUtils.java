// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSDefaultUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import oracle.ide.explorer.IconOverlay;
import oracle.jdeveloper.vcs.spi.VCSStatus;

public class VCSDefaultUtils
{
  /** A new status (distinct from every other) for files the version system does not know. */
  public static VCSStatus createUnrecognizedStatus()
  {
    return new VCSStatus()
    {
      public boolean isVersioned()
      {
        return false;
      }

      public boolean isCandidate()
      {
        return false;
      }

      public IconOverlay getOverlay()
      {
        return null;
      }
    };
  }
}
