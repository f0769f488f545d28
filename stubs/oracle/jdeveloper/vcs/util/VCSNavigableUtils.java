// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSNavigableUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import oracle.ide.panels.Navigable;

public class VCSNavigableUtils
{
  private static Navigable _versioningNavigable;

  /** The "General" preferences page shown by the given traversable class. */
  public static Navigable createGeneralNavigable(Class traversableClass)
  {
    return new Navigable("General", traversableClass);
  }

  /** The "Versioning" node of the preferences, under which extensions add their pages. */
  public static synchronized Navigable getVersioningNavigable()
  {
    if (_versioningNavigable == null)
      _versioningNavigable = new Navigable("Versioning", null);
    return _versioningNavigable;
  }
}
