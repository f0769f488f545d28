// Stands in for the IDE host's class oracle.jdeveloper.vcs.patch.AbstractPatchCommand: only the members this project calls.
package oracle.jdeveloper.vcs.patch;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.spi.VCSCommand;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;

/** The base of a version system's generate-patch command. */
public abstract class AbstractPatchCommand
  extends VCSCommand
{
  protected AbstractPatchCommand(int cmdId)
  {
    super(cmdId, VCSCommandStyle.MULTI);
  }

  /** The project, when the context's single selection is a project; otherwise null. */
  protected Project getContextProject()
  {
    Element[] selection = getContext().getSelection();
    return selection != null && selection.length == 1 && selection[0] instanceof Project ?
      (Project) selection[0] : null;
  }

  /** The node of the directory holding the project file. */
  protected Locatable[] getProjectFolderNodes(Project project)
    throws Exception
  {
    URL folder = VCSFileSystemUtils.getDirectoryPathURL(URLFileSystem.getParent(project.getURL()));
    return new Locatable[] { NodeFactory.findOrCreate(folder) };
  }

  /** The nodes inside the project's folder, the project standing for that folder, or null when none is. */
  protected Collection processNodesForProjectOperation(Project project, Collection nodes)
    throws Exception
  {
    URL folder = URLFileSystem.getParent(project.getURL());
    Collection result = new ArrayList();
    for (Iterator itr = nodes.iterator(); itr.hasNext();)
    {
      Locatable node = (Locatable) itr.next();
      if (node == project)
        node = getProjectFolderNodes(project)[0];
      if (VCSFileSystemUtils.isBaseURLFor(folder, node.getURL()))
        result.add(node);
    }
    return result.isEmpty() ? null : result;
  }

  /** The deepest directory holding all the URLs (a directory holds itself), or null. */
  protected URL getOperationWorkingDirectoryURL(URL[] urls)
  {
    URL common = null;
    for (int i = 0; i < urls.length; i++)
    {
      URL dir = URLFileSystem.isDirectoryPath(urls[i]) ? urls[i] : URLFileSystem.getParent(urls[i]);
      if (common == null)
        common = dir;
      while (common != null && !VCSFileSystemUtils.isBaseURLFor(common, dir))
        common = URLFileSystem.getParent(common);
      if (common == null)
        return null;
    }
    return common;
  }

  protected void savePatchToClipboard(String patch)
  {
    StringSelection contents = new StringSelection(patch);
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(contents, contents);
  }

  /** Writes the patch in the encoding and, if asked, opens the file in its editor. */
  protected void savePatchToURL(String patch, String encoding, final URL url, boolean open)
    throws Exception
  {
    try (OutputStream out = URLFileSystem.openOutputStream(url))
    {
      out.write(patch.getBytes(encoding));
    }
    if (open)
      EventQueue.invokeLater(new Runnable()
      {
        public void run()
        {
          try
          {
            EditorManager.getEditorManager()
              .openDefaultEditorInFrame(new Context(NodeFactory.findOrCreate(url)));
          }
          catch (Exception e)
          {
            getExceptionHandler().handleException(e);
          }
        }
      });
  }

  /**
   * Proposes "patch.diff" in the URLs' working directory; the panel is any file chooser panel
   * with a public setURL(URL).
   */
  protected void initializeFileChooserPanel(Object fileChooserPanel, URL[] urls)
  {
    URL dir = getOperationWorkingDirectoryURL(urls);
    if (dir == null)
      return;
    try
    {
      fileChooserPanel.getClass().getMethod("setURL", URL.class)
        .invoke(fileChooserPanel, URLFactory.newURL(dir, "patch.diff"));
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(e);
    }
  }

  /** Makes the options at least 400 pixels wide. */
  protected void initializePreferredSizeOfUI(Component ui)
  {
    Dimension size = ui.getPreferredSize();
    ui.setPreferredSize(new Dimension(Math.max(size.width, 400), size.height));
  }
}
