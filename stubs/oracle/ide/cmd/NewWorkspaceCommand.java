// Stands in for the IDE host's class oracle.ide.cmd.NewWorkspaceCommand: only the members this project calls.
package oracle.ide.cmd;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;

public class NewWorkspaceCommand
{
  /** Makes the workspace node of the URL and adds it to the open workspaces. */
  public static Workspace createEmptyWorkspace(Context context, URL url) throws Exception
  {
    Workspace workspace = (Workspace)NodeFactory.findOrCreate(url);
    Ide.getWorkspaces().add(workspace);
    UpdateMessage.fireChildAdded(Ide.getWorkspaces(), workspace);
    return workspace;
  }
}
