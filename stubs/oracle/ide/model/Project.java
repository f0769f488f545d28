// Stands in for the IDE host's class oracle.ide.model.Project: only the members this project calls.
package oracle.ide.model;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.net.URLFileSystem;

/** A project file with its content sets; save() writes "key=url" lines, one per content root. */
public class Project extends DefaultContainer
{
  private final ProjectContent _content = new ProjectContent();

  public static String getDefaultName()
  {
    return "Project";
  }

  ProjectContent getContent()
  {
    return _content;
  }

  public void save() throws IOException
  {
    try (PrintWriter out = new PrintWriter(URLFileSystem.openOutputStream(getURL())))
    {
      Map sets = _content.getContentSets();
      for (Iterator itr = sets.keySet().iterator(); itr.hasNext();)
      {
        String key = (String)itr.next();
        java.net.URL[] roots = ((ContentSet)sets.get(key)).getURLPath().getEntries();
        for (int i = 0; i < roots.length; i++)
          out.println(key + "=" + roots[i]);
      }
    }
  }
}
