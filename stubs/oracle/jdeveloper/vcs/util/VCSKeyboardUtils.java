// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSKeyboardUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

public class VCSKeyboardUtils
{
  private static final Map _contexts = new HashMap();

  /** Names the group of actions whose keystrokes the user may assign. */
  public static synchronized void addKeyStrokeContext(IdeAction[] actions, String name)
  {
    _contexts.put(name, actions);
  }

  public static synchronized void removeKeyStrokeContext(String name)
  {
    _contexts.remove(name);
  }

  public static void addAcceleratorDefinitionFile(ClassLoader loader, String resource)
  {
    Ide.getKeyStrokeContextRegistry().addAcceleratorDefinitionFile(loader, resource);
  }

  public static void removeAcceleratorDefinitionFile(ClassLoader loader, String resource)
  {
    Ide.getKeyStrokeContextRegistry().removeAcceleratorDefinitionFile(loader, resource);
  }
}
