// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSCommandStyle: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

public final class VCSCommandStyle
{
  /** The command acts on any number of selected items. */
  public static final VCSCommandStyle MULTI = new VCSCommandStyle();
  /** The command acts on exactly one selected item. */
  public static final VCSCommandStyle SINGLE = new VCSCommandStyle();

  private VCSCommandStyle()
  {
  }
}
