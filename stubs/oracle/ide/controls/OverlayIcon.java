// Stands in for the IDE host's class oracle.ide.controls.OverlayIcon: only the members this project calls.
package oracle.ide.controls;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/** An icon with a second icon drawn over it; either may be null. */
public class OverlayIcon implements Icon
{
  private final Icon _icon;
  private final Icon _overlay;

  public OverlayIcon(Icon icon, Icon overlay)
  {
    _icon = icon;
    _overlay = overlay;
  }

  public void paintIcon(Component c, Graphics g, int x, int y)
  {
    if (_icon != null)
      _icon.paintIcon(c, g, x, y);
    if (_overlay != null)
      _overlay.paintIcon(c, g, x, y);
  }

  public int getIconWidth()
  {
    return Math.max(_icon != null ? _icon.getIconWidth() : 0,
                    _overlay != null ? _overlay.getIconWidth() : 0);
  }

  public int getIconHeight()
  {
    return Math.max(_icon != null ? _icon.getIconHeight() : 0,
                    _overlay != null ? _overlay.getIconHeight() : 0);
  }
}
