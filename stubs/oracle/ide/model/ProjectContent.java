// Stands in for the IDE host's class oracle.ide.model.ProjectContent: only the members this project calls.
package oracle.ide.model;

import java.util.HashMap;
import java.util.Map;

/** A project's content sets by key, each made on first use. */
public class ProjectContent
{
  private final Map _sets = new HashMap();

  public static ProjectContent getInstance(Project project)
  {
    return project.getContent();
  }

  public synchronized ContentSet getContentSet(String key)
  {
    ContentSet set = (ContentSet)_sets.get(key);
    if (set == null)
      _sets.put(key, set = new ContentSet());
    return set;
  }

  synchronized Map getContentSets()
  {
    return _sets;
  }
}
