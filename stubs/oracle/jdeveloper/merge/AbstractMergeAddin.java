// Stands in for the IDE host's class oracle.jdeveloper.merge.AbstractMergeAddin: an editor addin that opens a merge editor on the files its subclass accepts.
package oracle.jdeveloper.merge;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.editor.EditorAddin;
import oracle.ide.model.Node;

public abstract class AbstractMergeAddin implements EditorAddin
{
  private final Class _editorClass;

  public AbstractMergeAddin(Class editorClass)
  {
    _editorClass = editorClass;
  }

  protected abstract boolean isEditorAvailable(URL url);

  /** Opens a merge editor on the context's node when the subclass makes one available for it. */
  public boolean openEditor(Context context)
  {
    Node node = context.getNode();
    if (node == null || !isEditorAvailable(node.getURL()))
      return false;
    MergeUtil.openMergeEditor(node, _editorClass);
    return true;
  }

  /** Closes the open merge editors of this addin's editor class. */
  public void closeEditors()
  {
    MergeUtil.closeEditors(_editorClass, null);
  }
}
