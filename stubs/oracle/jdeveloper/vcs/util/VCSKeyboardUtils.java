// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSKeyboardUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import oracle.ide.controller.IdeAction;

/** The groups of actions whose keystrokes the user may assign, and the accelerator files; the stand-in host binds no keys. */
public class VCSKeyboardUtils
{
  public static void addKeyStrokeContext(IdeAction[] actions, String name)
  {
  }

  public static void removeKeyStrokeContext(String name)
  {
  }

  public static void addAcceleratorDefinitionFile(ClassLoader loader, String resource)
  {
  }

  public static void removeAcceleratorDefinitionFile(ClassLoader loader, String resource)
  {
  }
}
