package oracle.jdevimpl.vcs.cvs;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.controller.IdeAction;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.view.View;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.vcs.changelist.MultiChangeListWindow;
import oracle.jdeveloper.vcs.spi.VCSCommand;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokableState;
import oracle.jdeveloper.vcs.spi.VCSFileEventSender;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListAPI;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;

/**
 * The base of the CVS operations: the selection they work on (files, project or workspace
 * folders, change-list items), its session state and the events told after the work.
 */
public abstract class CVSAbstractCommand extends VCSCommand
{
  private final VCSCommandStyle _style;
  private IdeAction _action;

  /** A command that works on no selection, such as checkout. */
  protected CVSAbstractCommand(int id)
  {
    this(id, null);
  }

  protected CVSAbstractCommand(int id, VCSCommandStyle style)
  {
    super(id, style);
    _style = style;
  }

  /** A command without a style is available whatever is selected. */
  protected boolean isAvailableImpl() throws Exception
  {
    return _style == null || super.isAvailableImpl();
  }

  void setAction(IdeAction action)
  {
    _action = action;
  }

  /** Whether the command was started by the change-list window of the context, on its items. */
  protected boolean isActionLocal()
  {
    View view = getContext().getView();
    return _action != null && view instanceof MultiChangeListWindow &&
      ((MultiChangeListWindow)view).getLocalAction(getId()) == _action;
  }

  /** The items listed by the change-list window of the context. */
  protected Locatable[] getChangeListLocatables()
  {
    View view = getContext().getView();
    if (!(view instanceof MultiChangeListWindow))
      return new Locatable[0];
    return VCSModelUtils.getValidLocatables(
      ((MultiChangeListWindow)view).getChangeList().getElements(), getURLFilter());
  }

  protected Project getContextProject()
  {
    return CVSFolderOperationUtil.getContextProject(getContext());
  }

  protected Workspace getContextWorkspace()
  {
    return CVSFolderOperationUtil.getContextWorkspace(getContext());
  }

  protected Locatable[] getProjectFolderNodes(Project project) throws Exception
  {
    return VCSModelUtils.findOrCreateNodes(CVSFolderOperationUtil.getProjectFolderURLs(project));
  }

  protected Locatable[] getWorkspaceFolderNodes(Workspace workspace) throws Exception
  {
    return VCSModelUtils.findOrCreateNodes(CVSFolderOperationUtil.getWorkspaceFolderURLs(workspace));
  }

  protected URL[] getProjectSourcePathURLs(Project project)
  {
    return ProjectContent.getInstance(project).getContentSet(PathsConfiguration.JAVA_CONTENT_SET_KEY)
      .getURLPath().getEntries();
  }

  /** The root of the connection in the context, else of the first selected item's folder. */
  protected CVSRootString getContextRoot()
  {
    CVSConnectionData connection = CVSConnectionNodeUtils.getConnectionForContext(getContext());
    if (connection != null)
      return new CVSRootString(connection.getRoot());
    Locatable[] locatables = getContextLocatables();
    if (locatables.length == 0)
      return null;
    URL url = locatables[0].getURL();
    try
    {
      return CVSUtil.readAdminRoot(URLFileSystem.isDirectoryPath(url) ? url : URLFileSystem.getParent(url));
    }
    catch (IOException ioe)
    {
      return null;
    }
  }

  protected boolean isContextConnectionAndNotSupported()
  {
    CVSConnectionData connection = CVSConnectionNodeUtils.getConnectionForContext(getContext());
    return connection != null && !CVSConnectionListAPI.isSupportedConnection(connection);
  }

  protected boolean isOpenSessionSelection(Locatable[] locatables)
  {
    return isOpenSession(VCSModelUtils.convertNodesToURLs(locatables));
  }

  protected boolean isOpenSessionProject(Project project)
  {
    return project != null && isOpenSession(CVSFolderOperationUtil.getProjectFolderURLs(project));
  }

  protected boolean isOpenSessionWorkspace(Workspace workspace)
  {
    return workspace != null && isOpenSession(CVSFolderOperationUtil.getWorkspaceFolderURLs(workspace));
  }

  private boolean isOpenSession(URL[] urls)
  {
    for (int i = 0; i < urls.length; i++)
      if (!CVSUtil.isOpenSessionFile(urls[i]))
        return false;
    return urls.length > 0;
  }

  protected Collection getFilteredSelection() throws Exception
  {
    return getFilteredSelection(getContextLocatables());
  }

  protected Collection getFilteredSelection(VCSStatus[] statuses) throws Exception
  {
    return getFilteredSelection(getContextLocatables(), statuses);
  }

  /** Those of the locatables whose cached status is one of statuses, in a list that may be changed. */
  protected Collection getFilteredSelection(Locatable[] locatables, VCSStatus[] statuses)
    throws Exception
  {
    VCSStatusFilter filter = createStatusFilter(statuses);
    VCSStatus[] current = getStatusCache().get(VCSModelUtils.convertNodesToURLs(locatables));
    Collection selection = new ArrayList();
    for (int i = 0; i < locatables.length; i++)
      if (filter.accept(current[i]))
        selection.add(locatables[i]);
    return selection;
  }

  /** Drops the nodes a selected folder holds, since the operation on the folder covers them. */
  protected Collection coalesceNodesForFolderOperation(Collection nodes)
  {
    Collection kept = new ArrayList(Arrays.asList(
      VCSFileSystemUtils.coalesceURLs(VCSModelUtils.convertNodesToURLs(nodes))));
    Collection coalesced = new ArrayList();
    for (Iterator itr = nodes.iterator(); itr.hasNext(); )
    {
      Locatable node = (Locatable)itr.next();
      if (kept.remove(node.getURL()))
        coalesced.add(node);
    }
    return coalesced;
  }

  /** The same for the URLs to run on, unless the operation keeps to each folder itself (-l). */
  protected VCSDirectoryInvokableState coalesceStateForFolderOperation(Map options,
                                                                      VCSDirectoryInvokableState state)
  {
    if (options != null && Boolean.TRUE.equals(options.get(CVSOptionId.COMMON_LOCAL_FOLDER_ONLY)))
      return state;
    return new VCSDirectoryInvokableState(VCSFileSystemUtils.coalesceURLs(state.getURLs()));
  }

  /** Marks each node read-only or not, as its file now is. */
  protected void updateReadOnlyStates(Node[] nodes)
  {
    for (int i = 0; i < nodes.length; i++)
    {
      if (URLFileSystem.isReadOnly(nodes[i].getURL()))
        nodes[i].getAttributes().set(ElementAttributes.READ_ONLY);
      else
        nodes[i].getAttributes().unset(ElementAttributes.READ_ONLY);
    }
  }

  protected void fireFileStructureChanged(URL[] urls)
  {
    VCSFileEventSender.fireFileStructureChanged(urls);
  }

  protected void fireSomeFilesCreated(URL[] urls)
  {
    VCSFileEventSender.fireFileStructureChanged(urls);
  }

  protected void fireSomeFilesDeleted(URL[] urls)
  {
    VCSFileEventSender.fireFileStructureChanged(urls);
  }
}
