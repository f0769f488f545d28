// Stands in for the IDE host's class oracle.jdeveloper.merge.MergeUtil: opens merge editors on files and keeps track of them.
package oracle.jdeveloper.merge;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.model.Node;

public class MergeUtil
{
  private static final List EDITORS = new ArrayList();

  /** Opens a new merge editor of the given TextMergeEditor class on the node. */
  public static Editor openMergeEditor(Node node, Class editorClass)
  {
    TextMergeEditor editor;
    try
    {
      editor = (TextMergeEditor)editorClass.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalArgumentException(e);
    }
    editor.setContext(new Context(node));
    try
    {
      editor.openMerge();
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    synchronized (EDITORS)
    {
      EDITORS.add(editor);
    }
    return editor;
  }

  /** Closes the node's merge editors of the class, then opens a new one. */
  public static void reopenMergeEditor(Node node, Class editorClass)
  {
    closeEditors(editorClass, node);
    openMergeEditor(node, editorClass);
  }

  /** Closes the open editors of the class, on the node or, for null, on any node. */
  static void closeEditors(Class editorClass, Node node)
  {
    List closing = new ArrayList();
    synchronized (EDITORS)
    {
      for (Iterator i = EDITORS.iterator(); i.hasNext(); )
      {
        TextMergeEditor editor = (TextMergeEditor)i.next();
        if (editor.getClass() == editorClass && (node == null || editor.getContext().getNode().getURL().equals(node.getURL())))
          closing.add(editor);
      }
    }
    for (Iterator i = closing.iterator(); i.hasNext(); )
      ((TextMergeEditor)i.next()).close();
  }

  static void editorClosed(TextMergeEditor editor)
  {
    synchronized (EDITORS)
    {
      EDITORS.remove(editor);
    }
  }
}
