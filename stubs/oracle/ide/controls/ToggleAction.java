// Stands in for the IDE host's abstract class oracle.ide.controls.ToggleAction: only the members this project calls.
package oracle.ide.controls;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/** An action with an on/off state, kept as its "State" value. */
public abstract class ToggleAction extends AbstractAction
{
  public ToggleAction(String name, Icon icon)
  {
    super(name, icon);
  }

  public void setBooleanValue(String key, boolean value)
  {
    putValue(key, Boolean.valueOf(value));
  }

  public boolean getState()
  {
    return Boolean.TRUE.equals(getValue("State"));
  }

  public void setState(boolean state)
  {
    setBooleanValue("State", state);
  }
}
