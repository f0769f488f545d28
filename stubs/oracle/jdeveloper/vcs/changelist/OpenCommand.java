// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.OpenCommand: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;

/** Opens each selected file of the context in its default editor. */
public class OpenCommand
  extends Command
{
  public OpenCommand()
  {
    this(ChangeListWindow.OPEN_CMD_ID);
  }

  public OpenCommand(int cmdId)
  {
    super(cmdId);
  }

  public int doit()
    throws Exception
  {
    openDefaultEditorInFrame(getContext());
    return 0;
  }

  protected void openDefaultEditorInFrame(Context context)
  {
    Element[] selection = context.getSelection();
    for (int i = 0; i < selection.length; i++)
      if (selection[i] instanceof Node)
        EditorManager.getEditorManager().openDefaultEditorInFrame(new Context((Node) selection[i]));
  }
}
