// Stands in for the IDE host's class oracle.ide.controller.CommandProcessor: only the members this project calls.
package oracle.ide.controller;

import oracle.ide.Context;

public class CommandProcessor
{
  private static final CommandProcessor _instance = new CommandProcessor();

  public static CommandProcessor getInstance()
  {
    return _instance;
  }

  /** Instantiates the named command class through its no-argument constructor. */
  public static Command createCommand(String className, Context context)
  {
    try
    {
      Command command = (Command)Class.forName(className).getDeclaredConstructor().newInstance();
      command.setContext(context);
      return command;
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalArgumentException(className, e);
    }
  }

  /** Runs the command on the calling thread and returns its result. */
  public int invoke(Command command) throws Exception
  {
    return command.doit();
  }
}
