/*
 * Picks the workspace or project out of a context, but only when it is the single selected
 * element. It also gives the folder that holds a workspace or project file, as a one-element URL
 * array, or an empty array when there is none.
 */
package oracle.jdevimpl.vcs.cvs;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;

/**
 * The workspace or project a context selects on its own, and the folders the folder operations
 * work on: the folder holding the workspace or project file.
 */
final class CVSFolderOperationUtil
{
  private CVSFolderOperationUtil()
  {
  }

  static Workspace getContextWorkspace(Context context)
  {
    Element element = getSingleSelection(context);
    return element instanceof Workspace ? (Workspace)element : null;
  }

  static Project getContextProject(Context context)
  {
    Element element = getSingleSelection(context);
    return element instanceof Project ? (Project)element : null;
  }

  static URL[] getWorkspaceFolderURLs(Workspace workspace)
  {
    return getFolderURLs(workspace);
  }

  static URL[] getProjectFolderURLs(Project project)
  {
    return getFolderURLs(project);
  }

  private static Element getSingleSelection(Context context)
  {
    Element[] selection = context != null ? context.getSelection() : null;
    // A null context, a null selection or a selection of two or more elements all give null.
    return selection != null && selection.length == 1 ? selection[0] : null;
  }

  private static URL[] getFolderURLs(Node node)
  {
    // For a project file /work/app/app.jpr the folder is /work/app. A node without a URL, or a URL
    // with no parent, yields an empty array rather than null, so callers can loop over the result
    // without checking it.
    URL folder = node != null && node.getURL() != null ? URLFileSystem.getParent(node.getURL()) : null;
    return folder != null ? new URL[] { folder } : new URL[0];
  }
}
