// Stands in for the IDE host's class oracle.jdevimpl.resource.CompareArb: only the members this project calls.
package oracle.jdevimpl.resource;

import javax.swing.Icon;

/** The host's compare resources. */
public class CompareArb
{
  /** The host's icon images are not part of the stand-ins, so no icon is found. */
  public static Icon getIcon(int index)
  {
    return null;
  }
}
