// Stands in for the IDE host's class oracle.ide.explorer.IconOverlay: only the members this project calls.
package oracle.ide.explorer;

import javax.swing.Icon;

import oracle.ide.model.Displayable;

/** An icon drawn over an element's icon, with a label decoration and a tool tip. */
public class IconOverlay implements Displayable
{
  private final Icon _icon;
  private final String _shortLabel;
  private final String _toolTipText;

  public IconOverlay(Icon icon, String shortLabel, String toolTipText)
  {
    _icon = icon;
    _shortLabel = shortLabel;
    _toolTipText = toolTipText;
  }

  public Icon getIcon()
  {
    return _icon;
  }

  public String getShortLabel()
  {
    return _shortLabel;
  }

  public String getToolTipText()
  {
    return _toolTipText;
  }

  public Displayable getDisplayable()
  {
    return this;
  }
}
