// Stands in for the IDE host's class oracle.ide.controller.IdeAction: only the members this project calls.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JComponent;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.util.ArrayResourceBundle;
import oracle.ide.view.View;

/**
 * A Swing action registered under a command id. Its controllers are asked in the order they were
 * added; the first that answers true has enabled (update) or run (handleEvent) it. Run unanswered,
 * the action invokes its command class, if it has one.
 */
public class IdeAction extends AbstractAction
{
  private static final Map<Integer, IdeAction> _actions = new HashMap<Integer, IdeAction>();

  private final int _cmdId;
  private final String _command;
  private final List<Controller> _controllers = new ArrayList<Controller>();

  private IdeAction(int cmdId, String command, String name, Icon icon)
  {
    super(name, icon);
    _cmdId = cmdId;
    _command = command;
  }

  public static synchronized IdeAction find(int cmdId)
  {
    return _actions.get(cmdId);
  }

  public static IdeAction get(int cmdId, String command, String name)
  {
    return get(cmdId, command, name, null, null, null, null, true);
  }

  public static IdeAction get(int cmdId, String command, String name, String category,
                              Integer mnemonic, ArrayResourceBundle bundle, int iconKey,
                              Object data, boolean enabled)
  {
    return get(cmdId, command, name, category, mnemonic,
               bundle != null ? bundle.getIconImpl(iconKey) : null, data, enabled);
  }

  /** Returns the action already registered under cmdId, else registers a new one. */
  public static synchronized IdeAction get(int cmdId, String command, String name,
                                           String category, Integer mnemonic, Icon icon,
                                           Object data, boolean enabled)
  {
    IdeAction action = _actions.get(cmdId);
    if (action == null)
    {
      action = new IdeAction(cmdId, command, name, icon);
      if (mnemonic != null && mnemonic.intValue() != 0)
        action.putValue(MNEMONIC_KEY, mnemonic);
      action.setEnabled(enabled);
      _actions.put(cmdId, action);
    }
    return action;
  }

  public static synchronized void remove(int cmdId)
  {
    _actions.remove(cmdId);
  }

  public int getCommandId()
  {
    return _cmdId;
  }

  /** The class name of the command this action runs. */
  public String getCommand()
  {
    return _command;
  }

  public synchronized void addController(Controller controller)
  {
    _controllers.add(controller);
  }

  public synchronized void removeController(Controller controller)
  {
    _controllers.remove(controller);
  }

  private synchronized Controller[] getControllers()
  {
    return _controllers.toArray(new Controller[0]);
  }

  public void updateAction(Context context)
  {
    for (Controller c : getControllers())
      if (c.update(this, context))
        return;
  }

  public void performAction() throws Exception
  {
    performAction(currentContext());
  }

  public void performAction(Context context) throws Exception
  {
    for (Controller c : getControllers())
      if (c.handleEvent(this, context))
        return;
    if (_command != null)
      CommandProcessor.getInstance().invoke(CommandProcessor.createCommand(_command, context));
  }

  /** Fires a "State" property change. */
  public void setState(boolean state)
  {
    putValue("State", Boolean.valueOf(state));
  }

  /** Runs in the context the source component carries (context menus set one), else the current one. */
  public void actionPerformed(ActionEvent e)
  {
    Object context = e.getSource() instanceof JComponent ?
      ((JComponent)e.getSource()).getClientProperty(Context.class) : null;
    try
    {
      performAction(context != null ? (Context)context : currentContext());
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /** The context of the main window's last active view, or an empty one. */
  static Context currentContext()
  {
    View view = Ide.getMainWindow() != null ? Ide.getMainWindow().getLastActiveView() : null;
    Context context = view != null ? view.getContext() : null;
    return context != null ? context : new Context();
  }
}
