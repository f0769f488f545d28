// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.ChangeListProjectContent: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

/** The part of a project a change list looks at: the directory of the project file. */
public class ChangeListProjectContent
{
  private final Project _project;

  public ChangeListProjectContent(Project project, ChangeListStatusCache statusCache)
  {
    _project = project;
  }

  public URL[] getRecognizedBaseDirectoryURLs()
  {
    return new URL[] { URLFileSystem.getParent(_project.getURL()) };
  }
}
