// Stands in for the IDE host's class oracle.ide.controls.Toolbar: only the members this project calls.
package oracle.ide.controls;

import javax.swing.JToolBar;

/** A tool bar that stays where its window puts it. */
public class Toolbar extends JToolBar
{
  public Toolbar()
  {
    setFloatable(false);
  }
}
