// Stands in for the IDE host's class oracle.jdeveloper.externaltools.macro.MacroRegistry (returned by ExternalToolManager.getMacroRegistry()): the registered macros, and their expansion in a text.
package oracle.jdeveloper.externaltools.macro;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Context;

public class MacroRegistry
{
  private final List _macros = new CopyOnWriteArrayList();

  public void register(MacroExpander macro)
  {
    _macros.add(macro);
  }

  public void deregister(MacroExpander macro)
  {
    _macros.remove(macro);
  }

  /** Replaces each ${macro} of a registered macro with its expansion (empty for null). */
  public String expand(String text, Context context)
  {
    for (Iterator i = _macros.iterator(); i.hasNext(); )
    {
      MacroExpander macro = (MacroExpander)i.next();
      String key = "${" + macro.getMacro() + "}";
      if (text.contains(key))
      {
        String value = macro.expand(context);
        text = text.replace(key, value != null ? value : "");
      }
    }
    return text;
  }
}
