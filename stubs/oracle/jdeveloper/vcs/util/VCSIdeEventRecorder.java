// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSIdeEventRecorder: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.IdeAdapter;
import oracle.ide.IdeEvent;

public class VCSIdeEventRecorder
{
  private static boolean _addinsLoaded;
  private static boolean _mainWindowOpened;
  private static final List _pending = new ArrayList();

  static
  {
    Ide.addIdeListener(new IdeAdapter()
    {
      public void addinsLoaded(IdeEvent e)
      {
        synchronized (VCSIdeEventRecorder.class)
        {
          _addinsLoaded = true;
        }
      }

      public void mainWindowOpened(IdeEvent e)
      {
        List pending;
        synchronized (VCSIdeEventRecorder.class)
        {
          _mainWindowOpened = true;
          pending = new ArrayList(_pending);
          _pending.clear();
        }
        for (int i = 0; i < pending.size(); i++)
          EventQueue.invokeLater((Runnable) pending.get(i));
      }
    });
  }

  /** True once the host has loaded its addins (always, after start-up). */
  public static synchronized boolean hasAddinsLoaded()
  {
    return _addinsLoaded || !Ide.isStarting();
  }

  /** Runs the task on the event thread once the main window is open. */
  public static void invokeAfterMainWindowOpened(Runnable task)
  {
    synchronized (VCSIdeEventRecorder.class)
    {
      if (!_mainWindowOpened && Ide.isStarting())
      {
        _pending.add(task);
        return;
      }
    }
    EventQueue.invokeLater(task);
  }
}
