// Stands in for the IDE host's class oracle.ide.model.Workspaces: only the members this project calls.
package oracle.ide.model;

import java.net.URL;

/** The open workspaces, and the folder new work goes into. */
public class Workspaces extends DefaultContainer
{
  private URL _workDirectory;

  public URL getWorkDirectory()
  {
    return _workDirectory;
  }

  public void setWorkDirectory(URL workDirectory)
  {
    _workDirectory = workDirectory;
  }
}
