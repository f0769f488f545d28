/*
 * Lets the user name a top-level directory for a CVS connection, checks on the server that it
 * exists, and then adds a node for it under the connection node, selects that node in the
 * navigator and records the name in a per-root module name cache. doitImpl runs first, on the
 * caller's thread: it finds the context connection node, makes sure the user is logged in and asks
 * for the name. It then schedules _doitImpl to run after the next repaint, which reads the context
 * connection node again and does the server check and the tree changes. Exceptions thrown in that
 * deferred step go to the CVS client's exception handler.
 */
package oracle.jdevimpl.vcs.cvs.nav.cmd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.dialogs.SimpleInputDialog;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.util.IdeUtil;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionFileData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionMenuHandler;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionModuleNameCache;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNode;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;

public class CVSOpenDirectoryCmd
  extends CVSAbstractConnectionCmd
{
  public CVSOpenDirectoryCmd()
  {
    super(CVSConnectionMenuHandler.CVS_OPEN_DIRECTORY_CMD_ID);
  }


  /**
   * Returns -1 when there is no connection node, 1 when login fails or the prompt is cancelled,
   * and 0 once the work is scheduled; the 0 does not mean the directory was found.
   */
  public int doitImpl()
    throws Exception
  {
    final CVSConnectionNode node = getContextConnectionNode();
    if (node == null)
    {
      return -1;
    }
    if (!node.ensureConnectionLogin())
    {
      return 1;
    }
    final String directoryName = obtainDirectoryNameFromUser();
    if (directoryName == null)
    {
      return 1;
    }
    IdeUtil.invokeAfterRepaint(new Runnable()
                               {
                                 public void run()
                                 {
                                   try
                                   {
                                     _doitImpl(directoryName);
                                   }
                                   catch (Exception e)
                                   {
                                     CVSClient.getInstance()
                                       .getExceptionHandler()
                                       .handleException(e);
                                   }
        }
      });
    return 0;
  }

  private int _doitImpl(String directoryName)
    throws Exception
  {
    final CVSConnectionNode node = getContextConnectionNode();
    CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
    runner.getParameters().setKeepCachedFiles(true);
    runner.getParameters().setQuiet(true);
    // These CVS options ask for a non-recursive summary rdiff of the directory against HEAD and
    // change no files, so the exit code tells whether the directory exists on the server.
    runner.setCmdArray(new String [] { "-nq", "rdiff", "-l", "-s", "-rHEAD",
                                       directoryName });
    runner.getParameters().setRoot(node.getConnection().getRoot());
    try
    {
      runner.exec();
      // A null exit code ends the command with -1 and no message; only a non-zero code shows the
      // error dialog.
      if (runner.getExitCode() == null)
      {
        return -1;
      }
      if (runner.getExitCode().intValue() != 0)
      {
        MessageDialog.error(Ide.getMainWindow(),
                            CVSArb.format(279, 
new Object [] { directoryName }),
                            CVSArb.getString(280), null);
        return -1;
      }
    }
    catch (Exception e)
    {
      // Exceptions from the check are passed on and nothing is added.
      throw e;
    }
    // The connection node must be open before its children can be searched; if opening leaves it
    // closed, the command stops with 1.
    if (!node.isOpen())
    {
      node.open();
      if (!node.isOpen())
      {
        return 1;
      }
    }

    Node directoryNode = null;
    // Every child is cast to CVSConnectionFileData, and only the first child whose file name
    // equals the typed name is used.
    for (Iterator children = node.getChildren(); children.hasNext(); )
    {
      Node child = (Node) children.next();
      CVSConnectionFileData data =
        (CVSConnectionFileData) child.getData();
      if (data.getFileName().equals(directoryName))
      {
        directoryNode= child;
        break;
      }
    }
    // An existing node is removed and added again, with both events fired, so a name opened twice
    // never gives two nodes.
    if (directoryNode != null)
    {
      node.remove(directoryNode);
      UpdateMessage.fireChildRemoved(node, directoryNode);
    }
    else
    {
      directoryNode = node.createDirectoryNode(directoryName);
    }
    node.add(directoryNode);
    UpdateMessage.fireChildAdded(node, directoryNode);
    // Selection happens only when the command was run from a navigator. The directory is searched
    // for under the connection's tree node, or from the root when that node is not found.
    if (getContext().getView() instanceof NavigatorWindow)
    {
      TreeExplorer navigatorTreeExplorer =
        ((NavigatorWindow) getContext().getView()).getTreeExplorer();
      TNode nodeTNode =
        navigatorTreeExplorer.searchTNodeBreadthFirst(node,
                                                      navigatorTreeExplorer.
          getRoot());
      TNode directoryTNode =
        navigatorTreeExplorer.searchTNodeBreadthFirst(directoryNode,
                                                      nodeTNode != null
          ? nodeTNode
          : navigatorTreeExplorer.getRoot());
      if (directoryTNode != null)
      {
        navigatorTreeExplorer.setSelected(directoryTNode);
      }
    }
    putModuleNameCacheName(node.getConnection().getRoot(), directoryName);
    node.updateModuleFileData();
    return 0;
  }

  /**
   * Returns null on cancel, or else the trimmed input, so " src " gives "src".
   */
  private String obtainDirectoryNameFromUser()
  {
    SimpleInputDialog dialog = new SimpleInputDialog()
      {
        protected boolean validate(String input)
        {
          input = input.trim();
          // A name that is empty after trimming or that holds '/' or '\' is rejected, so "a/b"
          // keeps the dialog open and only single path segments get through.
          if (input.equals("") || (input.indexOf('/') >= 0) ||
              (input.indexOf('\\') >= 0))
          {
            MessageDialog.error(getDialog(),
                                CVSArb.format(281,
                                              new Object [] { input }),
                                CVSArb.getString(282), null);
            return false;
          }
          return true;
        }
      };

    if (!dialog.show(CVSArb.getString(277),
                     CVSArb.getString(278),
                     "f1_cvsopenmodule_html"))
    {
      return null;
    }
    return dialog.getInputValue().trim();
  }

  /**
   * Merges the name into the cached list for this root without duplicates. With {"a","b"} cached,
   * adding "b" leaves it as it is and adding "c" gives {"a","b","c"}; with no list yet the result
   * is {"c"}.
   */
  private void putModuleNameCacheName(String root, String directoryName)
  {
    String [] cachedDirectoryNames =
      CVSConnectionModuleNameCache.getNames(root);
    if (cachedDirectoryNames != null)
    {
      Collection directoryNames = new ArrayList(Arrays.asList(cachedDirectoryNames));
      if (!directoryNames.contains(directoryName))
      {
        directoryNames.add(directoryName);
      }
      cachedDirectoryNames = (String []) directoryNames.toArray(new String [0]);
    }
    else
    {
      cachedDirectoryNames = new String [] { directoryName };
    }
    CVSConnectionModuleNameCache.putNames(root, cachedDirectoryNames);
  }
}
