// Stands in for the IDE host's class oracle.jdeveloper.cmd.NewEmptyProjectCommand: creates a project and adds it to a workspace.
package oracle.jdeveloper.cmd;

import java.net.URL;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class NewEmptyProjectCommand
{
  /** The project node for the URL, added to the workspace; it is saved by the caller. */
  public static Project createProjectInWorkspace(URL projectURL, Workspace workspace)
    throws IllegalAccessException, InstantiationException
  {
    Project project = (Project)NodeFactory.findOrCreate(projectURL);
    workspace.add(project, true);
    return project;
  }
}
