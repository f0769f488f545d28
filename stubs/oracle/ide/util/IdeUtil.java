// Stands in for the IDE host's class oracle.ide.util.IdeUtil: only the members this project calls.
package oracle.ide.util;

import java.awt.EventQueue;

public class IdeUtil
{
  public static String getProgramName()
  {
    return System.getProperty("ide.program.name", "IDE");
  }

  /** The IDE's own text encoding: the property ide.encoding, else the platform's. */
  public static String getIdeEncoding()
  {
    return System.getProperty("ide.encoding", Encodings.getDefaultEncoding());
  }

  /** Queued behind the pending events, repaints included. */
  public static void invokeAfterRepaint(Runnable r)
  {
    EventQueue.invokeLater(r);
  }
}
