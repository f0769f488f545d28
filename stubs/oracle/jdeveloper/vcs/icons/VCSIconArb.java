// Stands in for the IDE host's class oracle.jdeveloper.vcs.icons.VCSIconArb: only the members this project calls.
package oracle.jdeveloper.vcs.icons;

import javax.swing.Icon;

/** The host's shared version-system icons. */
public class VCSIconArb
{
  /** The host's icon images are not part of the stand-ins, so no icon is found. */
  public static Icon getIcon(int index)
  {
    return null;
  }
}
