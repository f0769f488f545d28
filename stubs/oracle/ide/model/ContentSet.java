// Stands in for the IDE host's class oracle.ide.model.ContentSet: only the members this project calls.
package oracle.ide.model;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;

/** One kind of a project's content: the root URLs it lies under. */
public class ContentSet
{
  private final URLPath _path = new URLPath();

  public URLPath getURLPath()
  {
    return _path;
  }

  /** True when url lies at or under one of the roots. */
  public boolean canHaveMember(URL url)
  {
    URL[] roots = _path.getEntries();
    for (int i = 0; i < roots.length; i++)
      if (URLFileSystem.isBaseURLFor(roots[i], url))
        return true;
    return false;
  }
}
