/*
 * Builds the CVS entries for an IDE context menu. These are one top-level "dynamic" command picked
 * from the state of the selection, a versioning submenu of every CVS command available for the
 * context, and the shared compare submenu. getContextMenuItems first asks getDynamicCommand for
 * the most relevant operation, then builds the submenu while recording which command ids were
 * added. It uses those ids to decide whether the submenu is worth showing or should be collapsed
 * into a single top-level item. Every candidate command is kept only if it reports itself
 * available for the context.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Component;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JMenu;

import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Dirtyable;
import oracle.ide.model.Locatable;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.properties.PropertiesCommand;
import oracle.jdeveloper.vcs.spi.VCSContextMenuListener;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.util.VCSContextUtils;
import oracle.jdeveloper.vcs.util.VCSMenuUtils;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionElement;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;

class CVSContextMenuListener extends VCSContextMenuListener
{
  protected Component[] getContextMenuItems(Context context)
  {
    //don't show it in the connection nodes
    if (context.getElement() != null && context.getElement() instanceof CVSConnectionElement)
      return null;

    // Components are returned in insertion order: dynamic command first, then the versioning
    // submenu, then whatever the compare helper appends.
    Collection<Component> menuItems = new ArrayList<Component>();

    Command dynamicCommand = getDynamicCommand(context);

    CVSConnectionListData connectionList = CVSConnectionNodes.getConnectionListAPI();
    // Filled by createVersioningSubmenu with the id of every item it managed to add; the
    // collapsing logic below depends on it.
    Collection<Integer> cmdIds = new ArrayList<Integer>();
    JMenu contextMenu = null;
    // With no CVS connections configured the submenu is never built, cmdIds stays empty, and only
    // the dynamic command and compare items can appear.
    if (connectionList.getConnectionCount() > 0)
    {
      contextMenu = createVersioningSubmenu(context, cmdIds);
    }

    // An empty submenu is dropped rather than shown with no entries.
    if (cmdIds.size() <= 0)
      contextMenu = null;
    
    //if the submenu would only contain a single command other than "properties",
    //put that command on the top level instead
    if (cmdIds.size() == 1)
    {
      // Collapsing example: if Commit is the only submenu entry and there is no dynamic command,
      // the submenu is dropped and a Commit command is built from its action to stand alone. If
      // the dynamic command is Update, both the Update item and the one-entry submenu are kept.
      int singleCmdId = cmdIds.iterator().next();
      if (singleCmdId == PropertiesCommand.PROPERTIES_CMD_ID)
      {
        //do nothing
      }
      else
      {
        if (dynamicCommand == null || dynamicCommand.getId() == singleCmdId)
          contextMenu = null; //no need for submenu
        // Builds the stand-alone command from the action's command name, so it still passes the
        // availability check in createCommand.
        if (dynamicCommand == null)
          dynamicCommand = createCommand(IdeAction.find(singleCmdId).getCommand(), context);
      }
    }
    
    if (dynamicCommand != null)
    {
      menuItems.add(VCSMenuUtils.createMenuItem(dynamicCommand.getId(), 0.1f));
    }
    if (contextMenu != null)
    {
      menuItems.add(contextMenu);
    }
    // Added last so the compare entries follow the CVS-specific items.
    VCSMenuUtils.addCompareSubmenu(menuItems, context);
    
    return menuItems.toArray(new Component[0]);
  }
  
  /**
   * Returns the single most relevant available operation for the context,
   * or null if none applies.
   */
  private Command getDynamicCommand(Context context)
  {
    // Inheriting a connection takes priority over every status-based choice below.
    Command dynamicCommand = createCommand("oracle.jdevimpl.vcs.cvs.op.CVSOperationInheritConnection", context);
    if (dynamicCommand != null)
    {
      return dynamicCommand;
    }
    
    // A workspace in the context takes precedence over a project: the project is only looked up
    // when no workspace was found. Each level is checked in the same order: conflicts lead to
    // Merge, an empty container to Checkout, and folders with no known CVS root to Import.
    Workspace workspace = CVSFolderOperationUtil.getContextWorkspace(context); 
    Project project = null;
    
    if (workspace != null)
    {
      if (getStatus(workspace) == CVSFileStatus.STATUS_CONFLICTS)
        return createCommand("oracle.jdevimpl.vcs.cvs.op.CVSOperationMerge", context); 
      if (isWorkspaceEmpty(workspace))
        return createCommand("oracle.jdevimpl.vcs.cvs.op.CVSOperationCheckout", context); 
      URL[] urls = CVSFolderOperationUtil.getWorkspaceFolderURLs(workspace);
      if (getRootForURLs(urls) == null)
        return createCommand("oracle.jdevimpl.vcs.cvs.op.CVSOperationImport", context); 
    }
    
    if (workspace == null)
      project = CVSFolderOperationUtil.getContextProject(context);

    if (project != null)
    {
      if (getStatus(project) == CVSFileStatus.STATUS_CONFLICTS)
        return createCommand("oracle.jdevimpl.vcs.cvs.op.CVSOperationMerge", context); 
      if (isProjectEmpty(project))
        return createCommand("oracle.jdevimpl.vcs.cvs.op.CVSOperationCheckout", context); 
      URL[] urls = CVSFolderOperationUtil.getProjectFolderURLs(project);
      if (getRootForURLs(urls) == null)
        return createCommand("oracle.jdevimpl.vcs.cvs.op.CVSOperationImport", context); 
    }

    // The remaining Update and per-file suggestions require at least one configured connection.
    CVSConnectionListData connectionList = CVSConnectionNodes.getConnectionListAPI();
    if (connectionList.getConnectionCount() <= 0)
      return null;

    if (workspace != null)
      return createCommand("oracle.jdevimpl.vcs.cvs.op.CVSOperationUpdateWorkspace", context);
    if (project != null)
      return createCommand("oracle.jdevimpl.vcs.cvs.op.CVSOperationUpdateProject", context);

    // Per-file suggestions only apply to a single selected locatable passing the CVS URL filter;
    // zero or several give no dynamic command.
    Locatable[] locatables =
      VCSContextUtils.getContextLocatables(context, CVSClient.getInstance().getURLFilter());
    if (locatables.length != 1)
      return null;

    String commandName = null;
    VCSStatus status = getStatus(locatables[0]);
    // Dirtiness splits STATUS_UNMODIFIED_READWRITE. A clean read-write file gets Update, while one
    // with unsaved editor changes gets Commit.
    boolean dirty =
      locatables[0] instanceof Dirtyable && ((Dirtyable)locatables[0]).isDirty();

    // A status equals only one constant, so at most one branch assigns commandName. A status
    // matching none of them, including a null status from a failed cache lookup, leaves it null.
    if (status == CVSFileStatus.STATUS_SANDBOX ||
        !dirty && status == CVSFileStatus.STATUS_UNMODIFIED_READWRITE)
      commandName = "oracle.jdevimpl.vcs.cvs.op.CVSOperationUpdate";
    if (status == CVSFileStatus.STATUS_UNADDED)
      commandName = "oracle.jdevimpl.vcs.cvs.op.CVSOperationAdd";
    if (status == CVSFileStatus.STATUS_CONFLICTS)
      commandName = "oracle.jdevimpl.vcs.cvs.op.CVSOperationMerge";
    if (status == CVSFileStatus.STATUS_LOCALLY_CHANGED || 
        status == CVSFileStatus.STATUS_REMOVED ||
        status == CVSFileStatus.STATUS_ADDED ||
        dirty && status == CVSFileStatus.STATUS_UNMODIFIED_READWRITE)
      commandName = "oracle.jdevimpl.vcs.cvs.op.CVSOperationCommit";
    if (status == CVSFileStatus.STATUS_UNMODIFIED_READONLY)
      commandName = "oracle.jdevimpl.vcs.cvs.op.CVSOperationEdit";

    if (commandName == null)
    {
      return null;
    }

    return createCommand(commandName, context);
  }
  
  /**
   * Looks the URL up in the client's status cache; any exception is turned into null, which
   * matches no status branch in getDynamicCommand.
   */
  private VCSStatus getStatus(Locatable locatable)
  {
    try
    {
      return CVSClient.getInstance().getStatusCache().get(locatable.getURL());
    }
    catch (Exception e)
    {
      return null;
    }
  }
  
  /**
   * Creates the named command through the command processor and keeps it only if it reports itself
   * available, so every caller can treat null as "not applicable here".
   */
  private Command createCommand(String commandName, Context context)
  {
    CVSAbstractCommand command = (CVSAbstractCommand)CommandProcessor.createCommand(commandName, context);
    return command.isAvailable() ? command : null;
  }
  
  private boolean isProjectEmpty(Project project)
  {
    return false;
  }
  
  private boolean isWorkspaceEmpty(Workspace workspace)
  {
    return isDataContainerEmpty(workspace);
  }
  
  /**
   * A container counts as empty when its list of children is empty.
   */
  private boolean isDataContainerEmpty(DataContainer dataContainer)
  {
    return dataContainer.getListOfChildren().isEmpty();
  }
  
  /**
   * Returns the first CVS root found among the folders, or null if none has one. An IOException
   * stops the search and also yields null, which getDynamicCommand then treats as unversioned and
   * may answer with Import.
   */
  private String getRootForURLs(URL[] urls)
  {
    try
    {
      for (int i = 0; i < urls.length; i++)
      {
        // Roots are cached per directory, so a file URL is looked up through its parent folder.
        URL url = URLFileSystem.isDirectoryPath(urls[i]) ? urls[i] : URLFileSystem.getParent(urls[i]);
        CVSRootString root = CVSRootCache.getInstance().getRoot(url);
        if (root != null)
          return root.toString();
      }
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace();
    }
    return null;
  }
  
  /**
   * Sections group the items: login in 1; update, status, commit, add, remove, edit, unedit, undo
   * and watch in 2; tagging in 3; log in 4; properties in 5. Each block bumps the section before
   * adding its items.
   */
  private JMenu createVersioningSubmenu(Context context, Collection<Integer> cmdIds)
  {
    JMenu menu = VCSMenuUtils.createVersioningSubmenu();
    float section = 1;
    addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_LOGIN_CMD_ID, section, context, cmdIds);
    {
      section += 1;
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_UPDATE_PROJECT_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_UPDATE_WORKSPACE_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_UPDATE_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_STATUS_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_COMMIT_PROJECT_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_COMMIT_WORKSPACE_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_COMMIT_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_ADD_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_REMOVE_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_EDIT_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_UNEDIT_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_UNDO_CHANGES_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_WATCH_CMD_ID, section, context, cmdIds);
    }
    {
      section += 1;
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_ASSIGN_PROJECT_TAG_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_ASSIGN_WORKSPACE_TAG_CMD_ID, section, context, cmdIds);
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_ASSIGN_TAG_CMD_ID, section, context, cmdIds);
    }
    {
      section += 1;
      addDynamicMenuItem(menu, CVSCommandConstants.OPERATION_LOG_CMD_ID, section, context, cmdIds);
    }
    {
      //add the properties command
      section += 1;
      addDynamicMenuItem(menu, PropertiesCommand.PROPERTIES_CMD_ID, section, context, cmdIds);
    }
    return menu;
  }
  
  /**
   * Records the id only when the shared helper actually added an item, so cmdIds reflects what the
   * submenu really contains.
   */
  private void addDynamicMenuItem(JMenu menu, int cmdId, float section,  Context context, Collection<Integer> cmdIds)
  {
    if (VCSMenuUtils.addDynamicMenuItem(menu, cmdId, section, context) != null)
    {
      cmdIds.add(new Integer(cmdId));
    }
  }
}
