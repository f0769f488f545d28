// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSIdeCommandProcessor: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.awt.EventQueue;

import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;

public class VCSIdeCommandProcessor
{
  /** Invokes the command on the event thread and waits; its exception is rethrown here. */
  public static void invokeAndWait(final Command command)
    throws Exception
  {
    final Exception[] failure = new Exception[1];
    Runnable r = new Runnable()
    {
      public void run()
      {
        try
        {
          CommandProcessor.getInstance().invoke(command);
        }
        catch (Exception e)
        {
          failure[0] = e;
        }
      }
    };
    if (EventQueue.isDispatchThread())
      r.run();
    else
      EventQueue.invokeAndWait(r);
    if (failure[0] != null)
      throw failure[0];
  }
}
