// Stands in for the IDE host's class oracle.jdeveloper.externaltools.macro.MacroExpander: a ${macro} of external-tool command lines.
package oracle.jdeveloper.externaltools.macro;

import oracle.ide.Context;

public abstract class MacroExpander
{
  /** The name inside ${...}. */
  public abstract String getMacro();

  /** The text for the context, or null when there is none. */
  public abstract String expand(Context context);
}
