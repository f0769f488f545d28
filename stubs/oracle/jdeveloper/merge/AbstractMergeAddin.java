// Stands in for the IDE host's class oracle.jdeveloper.merge.AbstractMergeAddin: offers a merge editor class for the files it accepts.
package oracle.jdeveloper.merge;

import java.net.URL;

public abstract class AbstractMergeAddin
{
  private final Class _editorClass;

  public AbstractMergeAddin(Class editorClass)
  {
    _editorClass = editorClass;
  }

  protected abstract boolean isEditorAvailable(URL url);

  /** Closes the open merge editors of this addin's editor class. */
  public void closeEditors()
  {
    MergeUtil.closeEditors(_editorClass, null);
  }
}
