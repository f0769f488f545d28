// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSController: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * Runs the actions whose command class lies in the given package or below it. For each update or
 * event it loads the action's command class with the class loader of this controller's class,
 * creates the command and gives it the context: an update enables the action when the command is
 * an available VCSCommand, an event invokes the command.
 */
public class VCSController implements Controller
{
  private final String _packagePrefix;

  public VCSController(Package commandPackage)
  {
    _packagePrefix = commandPackage.getName() + ".";
  }

  public boolean update(IdeAction action, Context context)
  {
    if (!isHandled(action))
      return false;
    updateImpl(action, context);
    return true;
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    if (!isHandled(action))
      return false;
    handleEventImpl(action, context);
    return true;
  }

  protected void updateImpl(IdeAction action, Context context)
  {
    Command command = createCommand(action, context);
    action.setEnabled(command instanceof VCSCommand && ((VCSCommand)command).isAvailable());
  }

  protected void handleEventImpl(IdeAction action, Context context)
  {
    Command command = createCommand(action, context);
    if (command == null)
      return;
    try
    {
      invokeCommand(action, command);
    }
    catch (Exception e)
    {
      new VCSExceptionHandler().handleException(e);
    }
  }

  protected int invokeCommand(IdeAction action, Command command) throws Exception
  {
    return command.doit();
  }

  private boolean isHandled(IdeAction action)
  {
    return action.getCommand() != null && action.getCommand().startsWith(_packagePrefix);
  }

  /** Null when the command class is missing. */
  private Command createCommand(IdeAction action, Context context)
  {
    try
    {
      Command command = (Command)Class.forName(action.getCommand(), true, getClass().getClassLoader())
                                      .getDeclaredConstructor().newInstance();
      command.setContext(context);
      return command;
    }
    catch (ReflectiveOperationException e)
    {
      return null;
    }
  }
}
