// Stands in for the IDE host's class oracle.jdeveloper.history.RevisionIdentifier: the revision value of a history entry.
package oracle.jdeveloper.history;

import javax.swing.Icon;

public class RevisionIdentifier
{
  private final String _label;

  /** The plain history table shows the label alone, without the icon. */
  public RevisionIdentifier(Icon icon, String label)
  {
    _label = label;
  }

  public String getLabel()
  {
    return _label;
  }

  /** The plain history table does not mark the working revision. */
  public void setCurrent(boolean current)
  {
  }

  public String toString()
  {
    return _label;
  }
}
