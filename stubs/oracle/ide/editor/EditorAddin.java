// Stands in for the IDE host's editor addins (a type the project names through EditorManager.registerDynamic).
package oracle.ide.editor;

import oracle.ide.Context;

/** Opens its own editor for the nodes it handles. */
public interface EditorAddin
{
  /** Opens an editor for the context's node and answers true, or answers false: not handled. */
  boolean openEditor(Context context);
}
