// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSWindowUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

public class VCSWindowUtils
{
  /** The active window, else the first showing frame, else null. */
  public static Window getCurrentWindow()
  {
    Window w = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    if (w != null)
      return w;
    Frame[] frames = Frame.getFrames();
    for (int i = 0; i < frames.length; i++)
      if (frames[i].isShowing())
        return frames[i];
    return null;
  }
}
