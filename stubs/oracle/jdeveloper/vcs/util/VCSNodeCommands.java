// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSNodeCommands: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.model.Element;
import oracle.ide.model.Node;

public class VCSNodeCommands
{
  private static final int QUIET_CLOSE_CMD_ID =
    Ide.findOrCreateCmdID("oracle.jdeveloper.vcs.util.VCSNodeCommands.QuietClose");

  /** A command that closes the context's selected nodes without asking to save them. */
  public static Command createQuietCloseNodeCommand(Context context)
  {
    Command command = new Command(QUIET_CLOSE_CMD_ID)
    {
      public int doit()
        throws Exception
      {
        Element[] selection = getContext().getSelection();
        for (int i = 0; i < selection.length; i++)
          if (selection[i] instanceof Node)
            ((Node) selection[i]).close();
        return 0;
      }
    };
    command.setContext(context);
    return command;
  }
}
