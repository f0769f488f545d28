// Stands in for the IDE host's class oracle.ide.controls.WaitCursor: only the members this project calls.
package oracle.ide.controls;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;

/** Shows the wait cursor between show and hide: over a component, or over all windows. */
public class WaitCursor
{
  private final Component[] _components;

  public WaitCursor()
  {
    _components = null;
  }

  public WaitCursor(Component component)
  {
    _components = new Component[] { component };
  }

  private Component[] components()
  {
    return _components != null ? _components : Window.getWindows();
  }

  public void show()
  {
    for (Component c : components())
      c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  public void hide()
  {
    for (Component c : components())
      c.setCursor(null);
  }
}
