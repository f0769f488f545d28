// Stands in for the IDE host's class oracle.ide.model.Workspace: only the members this project calls.
package oracle.ide.model;

/** A workspace file whose children are its projects. */
public class Workspace extends DefaultContainer
{
  public void add(Project project, boolean notify)
  {
    add(project);
    if (notify)
      UpdateMessage.fireChildAdded(this, project);
  }
}
