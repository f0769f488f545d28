// Stands in for the IDE host's class oracle.ide.controls.ToggleToolButton: only the members this project calls.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JToggleButton;

/** A tool bar button pressed while its action's state is on; a click flips the state, then runs it. */
public class ToggleToolButton extends JToggleButton
{
  public ToggleToolButton(final ToggleAction action)
  {
    super(action);
    setHideActionText(action.getValue(Action.SMALL_ICON) != null);
    setSelected(action.getState());
    addItemListener(e -> action.setState(isSelected()));
    action.addPropertyChangeListener(e -> {
      if ("State".equals(e.getPropertyName()))
        setSelected(action.getState());
    });
  }
}
