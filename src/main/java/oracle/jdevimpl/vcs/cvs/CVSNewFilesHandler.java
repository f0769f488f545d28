/*
 * Reacts, on the Swing event thread, to the files a checkout added, as recorded by a
 * CVSNewFilesWatcher. It first fires a file-structure event for the new regular files. New
 * workspace files are then opened. Otherwise, new project files are added to the active workspace,
 * and for plain new files a dialog lets the user add their top CVS directory to the active
 * project, make a new project around it, or open the files in editors. When no workspace is
 * active, one named after the module is created in the checkout directory before the new files are
 * handled. Each newly opened workspace or project is selected in the navigator when the context's
 * view is a navigator window.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.EventQueue;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.NewWorkspaceCommand;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.jdeveloper.cmd.NewEmptyProjectCommand;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.vcs.spi.VCSFileEventSender;
import oracle.jdevimpl.vcs.cvs.control.CVSNewProjectPanel;
import oracle.jdevimpl.vcs.cvs.control.CVSSimpleChoiceDialog;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.util.CVSAdminPropertyKey;

public final class CVSNewFilesHandler
  implements CVSAdminPropertyKey
{
  /**
   * No instances are made; every member is static.
   */
  private CVSNewFilesHandler()
  {
    super();
    return;
  }

  /**
   * Entry point that may be called from any thread. Any exception thrown while handling the files
   * is swallowed here.
   */
  public static final void handleNewFiles(final Context context,
                                          final CVSNewFilesWatcher watcher,
                                          final URL checkoutDirectoryUrl,
                                          final String moduleName)
  {
    // Off the dispatch thread, this re-posts the same call to the event queue and returns at once.
    // The re-posted call passes this test, so IDE model and dialog work only runs on the dispatch
    // thread.
    if( !EventQueue.isDispatchThread() ){
      EventQueue.invokeLater(new Runnable(){
        public void run(){
          handleNewFiles(context, watcher, checkoutDirectoryUrl, moduleName);
          return;
        }
      });
      return;
    }

    try{
      _handleNewFiles(context, watcher, checkoutDirectoryUrl, moduleName);
    }catch( Exception exception ){
      // exceptions are dropped here
    }

    return;
  }

  /**
   * Workspaces take precedence. If any new .jws file was found, only the workspaces are opened,
   * and new projects and regular files get nothing beyond the event fired above.
   */
  private static final void _handleNewFiles(final Context context,
                                            final CVSNewFilesWatcher watcher,
                                            final URL checkoutDirectoryUrl,
                                            final String moduleName)
    throws Exception
  {
    // notify listeners of the new regular files
    VCSFileEventSender.fireFileStructureChanged(
      (URL[])watcher.getNewRegularURLs().toArray(new URL[0]));
    if( watcher.hasNewWorkspaceURLs() ){
      openWorkspaces(context, watcher.getNewWorkspaceURLs());
    }else if( watcher.hasNewProjectURLs() ||
              watcher.hasNewRegularURLs() ){
      // without an active workspace a new one is created
      // in the checkout directory for the new files
      Workspace activeWorkspace;
      // With no open workspace, creating one is deferred until after a repaint. Failures there go
      // to the client's exception handler, because the try block in handleNewFiles no longer
      // surrounds this code.
      if( (activeWorkspace = determineActiveWorkspace(context)) == null ){
        IdeUtil.invokeAfterRepaint(new Runnable(){
          public void run(){
            try{
              Workspace workspace = NewWorkspaceCommand.createEmptyWorkspace(
                context, createWorkspaceURL(checkoutDirectoryUrl, moduleName));
              // Makes the checkout directory the IDE's work directory for workspaces.
              Ide.getWorkspaces().setWorkDirectory(checkoutDirectoryUrl);
              handleNewFiles0(context, watcher, checkoutDirectoryUrl,
                              moduleName, workspace);
            }catch( Exception exception ){
              // exceptions go to the exception handler here
              CVSClient.getInstance().getExceptionHandler().handleException(exception);
            }

            return;
          }
        });
      }else{
        handleNewFiles0(context, watcher, checkoutDirectoryUrl, moduleName,
                        activeWorkspace);
      }
    }

    return;
  }

  /**
   * Does nothing unless a workspace is given. New project files take precedence over regular
   * files, so the dialog only appears when no .jpr was found.
   */
  private static final void handleNewFiles0(Context context,
                                            CVSNewFilesWatcher watcher,
                                            URL checkoutDirectoryUrl,
                                            String moduleName,
                                            Workspace activeWorkspace)
    throws Exception
  {
    if( activeWorkspace == null ){
      return;
    }

    if( watcher.hasNewProjectURLs() ){
      openProjectsInWorkspace(context,
                              activeWorkspace, watcher.getNewProjectURLs());
    }else{
      // This is the watcher's own collection, which the deferred editor-opening task below reads
      // later.
      final Collection urls = watcher.getNewRegularURLs();

      // determine the user's options for these files
      List choices = new ArrayList();
      choices.add(CVSArb.getString(228));
      choices.add(CVSArb.getString(229));
      choices.add(CVSArb.getString(230));
      choices.add(CVSArb.getString(231));

      final Project activeProject = determineActiveProject(context);

      if( activeProject != null ){
        ContentSet contentSet =
        ProjectContent.getInstance(activeProject).getContentSet(
          PathsConfiguration.JAVA_CONTENT_SET_KEY);
        final URL newProjectDirectoryUrl = getNewProjectDirectory(urls);
        // If the active project's Java content set can already hold the top CVS directory of the
        // new files, the files are already covered, so no dialog is shown.
        if( contentSet.canHaveMember(newProjectDirectoryUrl) ){
          // if the new files already are part of the active project then do nothing
          return;
        }
      }

      if( activeProject == null ){
        // Without an active project the add-to-project entry is dropped and the dialog offers
        // three entries. Positions therefore shift, which is why each branch below compares the
        // chosen index with indexOf instead of a fixed position.
        choices.remove(CVSArb.getString(228));
      }

      CVSSimpleChoiceDialog choiceDialog = new CVSSimpleChoiceDialog(
        CVSArb.getString(226),
        CVSArb.getString(227),
        (String[])choices.toArray(new String[0]), null);

      // A false result from show() ends the handling without taking any action.
      if( !choiceDialog.show() ){
        return;
      }

      // run the user's choice
      if( choices.indexOf(CVSArb.getString(228)) ==
          choiceDialog.getChoice() ){
        final URL newProjectDirectoryUrl = getNewProjectDirectory(urls);
        ContentSet contentSet =
        ProjectContent.getInstance(activeProject).getContentSet(
          PathsConfiguration.JAVA_CONTENT_SET_KEY);
        // Appends the directory to the active project's Java content path, then fires a structure
        // change so that views refresh.
        contentSet.getURLPath().add(newProjectDirectoryUrl);
        UpdateMessage.fireStructureChanged(activeProject);
      }

      if( choices.indexOf(CVSArb.getString(229)) ==
          choiceDialog.getChoice() ){
        final URL newProjectDirectoryUrl = getNewProjectDirectory(urls);
        // Proposes a project file in the new directory, named after the module with its separators
        // replaced. A null result ends the handling without creating a project.
        URL projectUrl = CVSNewProjectPanel.getProjectURL(
          newProjectDirectoryUrl, convertToFileName(moduleName));
        if( projectUrl == null ){
          return;
        }
        Project project = NewEmptyProjectCommand.createProjectInWorkspace(
          projectUrl, activeWorkspace);
        ContentSet contentSet =
        ProjectContent.getInstance(project).getContentSet(
          PathsConfiguration.JAVA_CONTENT_SET_KEY);
        // Clears the new project's default Java content path so that the checked-out directory is
        // its only entry. The project is saved before its change is announced and it is selected.
        contentSet.getURLPath().setEntries(new URL[0]);
        contentSet.getURLPath().add(newProjectDirectoryUrl);
        project.save();
        UpdateMessage.fireStructureChanged(project);
        selectNavigatorTNode(context, project);
      }

      // Editors are opened after a repaint. Workspace and project files are skipped, and a file
      // that fails to open is passed over so the rest still open. Choosing the last dialog entry
      // matches none of these branches.
      if( choices.indexOf(CVSArb.getString(230)) ==  choiceDialog.getChoice() ){
        IdeUtil.invokeAfterRepaint(new Runnable(){
          public void run(){
            Iterator itr = urls.iterator();
            while( itr.hasNext() ){
              URL url = (URL)itr.next();
              String suffix = URLFileSystem.getSuffix(url);
              if( suffix.equals(".jpr") ||
                  suffix.equals(".jws") ){
                continue;
              }
              try{
                EditorManager.getEditorManager().openDefaultEditorInFrame(url);
              }catch( Exception e ){
                // exceptions are dropped here
                continue;
              }
            }
            return;
          }
        });
      }
    }

    return;
  }

  /**
   * Replaces both kinds of slash with a hyphen, so "a/b\c" becomes "a-b-c".
   */
  private static final String convertToFileName(String moduleName)
  {
    return moduleName.replace('/', '-').replace('\\', '-');
  }

  /**
   * Picks the first unused workspace file name in the checkout directory. For the module "foo/bar"
   * it tries "foo-bar.jws", then "foo-bar2.jws", then "foo-bar3.jws", and so on.
   */
  private static final URL createWorkspaceURL(URL            checkoutDirectoryUrl,
                                              String         moduleName)
  {
    String  workspaceName = convertToFileName(moduleName);
    URL workspaceUrl = URLFactory.newURL(
      checkoutDirectoryUrl, workspaceName+".jws");
    // The suffix starts at 2 and is incremented after each use. The loop stops at the first URL
    // that does not exist.
    for( int index = 2; URLFileSystem.exists(workspaceUrl); ){
      workspaceUrl = URLFactory.newURL(
        checkoutDirectoryUrl, workspaceName+Integer.toString(index++)+".jws");
    }

    return workspaceUrl;
  }

  /**
   * Returns quietly when there is no workspaces root. Each URL is resolved through the node cache,
   * and URLs that are not workspaces, or are already open, are skipped. Each remaining workspace
   * is added, announced with a child-added event, and selected.
   */
  private static final void openWorkspaces(Context    context,
                                           Collection workspaces)
    throws IllegalAccessException, InstantiationException
  {
    Workspaces workspacesNode = Ide.getWorkspaces();
    if( workspacesNode == null ){
      return;
    }

    Iterator itr = workspaces.iterator();
    while( itr.hasNext() ){
      URL url = (URL)itr.next();
      Node node = NodeFactory.findOrCreate(url);
      if( node == null ||
          !(node instanceof Workspace) ||
          workspacesNode.containsChild(node) ){
        continue;
      }
      workspacesNode.add((Workspace)node);
      UpdateMessage.fireChildAdded(workspacesNode, node);
      selectNavigatorTNode(context, node);
    }

    return;
  }

  /**
   * A node already cached for a project URL is reported with a printed stack trace and then
   * removed from the cache. The project is therefore loaded again from the file the checkout
   * wrote. Non-projects and projects already in the workspace are skipped.
   */
  private static final void openProjectsInWorkspace(Context    context,
                                                    Workspace  workspace,
                                                    Collection projects)
    throws IllegalAccessException, InstantiationException
  {
    Iterator itr = projects.iterator();
    while( itr.hasNext() ){
      URL url = (URL)itr.next();

      // report a node that is already cached for the project
      if( NodeFactory.find(url) != null ){
        new IllegalStateException(
          "CVS: node exists for project " + url).printStackTrace();
      }

      // drop any cached node so the project is loaded afresh
      NodeFactory.uncache(url);
      Node node = NodeFactory.findOrCreate(url);
      if( node == null ||
          !(node instanceof Project) ||
          workspace.containsChild(node) ){
        // not a project, or already managed by the workspace
        continue;
      }
      workspace.add((Project)node, true);

      selectNavigatorTNode(context, node);
    }

    return;
  }

  /**
   * Uses only the first URL. It walks up through that URL's parent directories while they are
   * under CVS and returns the highest one reached. For example, /w/mod/src/A.java gives /w/mod
   * when /w/mod and /w/mod/src are under CVS but /w is not. It returns null for an empty
   * collection, or when the immediate parent is not under CVS.
   */
  private static final URL getNewProjectDirectory(Collection urls)
  {
    if( urls.size() <= 0 ){
      return null;
    }

    URL url = (URL)urls.iterator().next();
    URL directoryUrl = null;
    while( true ){
      url = URLFileSystem.getParent(url);
      if( url == null || !CVSUtil.isUnderCVS(url) ){
        break;
      }
      directoryUrl = url;
    }

    return directoryUrl;
  }

  /**
   * Prefers the context's workspace, then the IDE's active one, and returns it only if it is among
   * the open workspaces. When both are null, it returns the first open workspace. It returns null
   * when nothing matches or no workspace is open.
   */
  private static final Workspace determineActiveWorkspace(Context context)
  {
    Workspace workspace = context.getWorkspace();

    if( workspace == null ){
      workspace = Ide.getActiveWorkspace();
    }

    Object node;
    Workspaces workspacesNode = Ide.getWorkspaces();
    for( Iterator itr = workspacesNode.getChildren();
         itr.hasNext(); ){
      node = itr.next();
      if( !(node instanceof Workspace) ){
        continue;
      }
      if( workspace == null || node == workspace ){
        return (Workspace)node;
      }
    }

    return null;
  }

  /**
   * The context's project wins over the IDE's active project. The result may be null.
   */
  private static final Project determineActiveProject(Context context)
  {
    return (context.getProject() != null) ?
      context.getProject() : Ide.getActiveProject();
  }

  private static final void selectNavigatorTNode(final Context context,
                                                 final Element element)
  {
    _selectNavigatorTNode(context, element);

    return;
  }

  /**
   * Does nothing unless the context's view is a navigator window. It searches the tree
   * breadth-first from the root and leaves the selection unchanged when the element is not shown.
   */
  private static final void _selectNavigatorTNode(final Context context,
                                                  final Element element)
  {
    if( !(context.getView() instanceof NavigatorWindow) ){
      return;
    }
    TreeExplorer navigatorTreeExplorer =
      ((NavigatorWindow)context.getView()).getTreeExplorer();
    TNode elementTNode =
    navigatorTreeExplorer.searchTNodeBreadthFirst(
      element, navigatorTreeExplorer.getRoot());
    if( elementTNode == null ){
      return;
    }
    navigatorTreeExplorer.setSelected(elementTNode);

    return;
  }

}
