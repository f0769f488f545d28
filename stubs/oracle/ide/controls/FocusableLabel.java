// Stands in for the IDE host's class oracle.ide.controls.FocusableLabel: only the members this project calls.
package oracle.ide.controls;

import javax.swing.JLabel;

/** A label that takes the keyboard focus, so screen readers reach its text. */
public class FocusableLabel extends JLabel
{
  public FocusableLabel(String text)
  {
    super(text);
    setFocusable(true);
  }
}
