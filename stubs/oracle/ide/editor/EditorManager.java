// Stands in for the IDE host's class oracle.ide.editor.EditorManager: only the members this project calls.
package oracle.ide.editor;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.Context;
import oracle.ide.net.URLFileSystem;

/** Opens nodes: through the first registered addin that handles them, else in a plain text frame. */
public class EditorManager
{
  private static final EditorManager _manager = new EditorManager();

  private final List<EditorAddin> _addins = new ArrayList<EditorAddin>();

  public static EditorManager getEditorManager()
  {
    return _manager;
  }

  public synchronized void registerDynamic(EditorAddin addin)
  {
    _addins.add(addin);
  }

  public synchronized void unregisterDynamic(EditorAddin addin)
  {
    _addins.remove(addin);
  }

  public void openDefaultEditorInFrame(Context context)
  {
    EditorAddin[] addins;
    synchronized (this)
    {
      addins = _addins.toArray(new EditorAddin[0]);
    }
    for (EditorAddin addin : addins)
      if (addin.openEditor(context))
        return;
    if (context.getNode() != null)
      openDefaultEditorInFrame(context.getNode().getURL());
  }

  /** Shows the text of the URL in a frame of its own. */
  public void openDefaultEditorInFrame(URL url)
  {
    try (InputStream in = URLFileSystem.openInputStream(url))
    {
      showText(URLFileSystem.getFileName(url), new String(in.readAllBytes()));
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  /** Shows the text read-only in a frame with the title. */
  public static void showText(String title, String text)
  {
    JTextArea area = new JTextArea(text);
    area.setEditable(false);
    area.setCaretPosition(0);
    JFrame frame = new JFrame(title);
    frame.getContentPane().add(new JScrollPane(area));
    frame.setSize(600, 500);
    frame.setVisible(true);
  }
}
