// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.browser.VersionBrowsableViewerAddin: only the members this project calls.
package oracle.jdevimpl.vcs.util.browser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import oracle.ide.Context;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;

/** Views a browsable node of its class (a file revision) read-only in a frame of its own. */
public class VersionBrowsableViewerAddin
  implements EditorAddin
{
  private final Class _browsableClass;

  public VersionBrowsableViewerAddin(Class browsableClass)
  {
    _browsableClass = browsableClass;
  }

  public boolean openEditor(Context context)
  {
    Node node = context.getNode();
    if (!_browsableClass.isInstance(node))
      return false;
    ByteArrayOutputStream contents = new ByteArrayOutputStream();
    try
    {
      ((DefaultBrowsable) node).writeFileContents(contents);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    EditorManager.showText(node.getShortLabel(), contents.toString());
    return true;
  }
}
