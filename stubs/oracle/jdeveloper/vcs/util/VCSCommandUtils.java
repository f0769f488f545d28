// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSCommandUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Locatable;
import oracle.ide.model.TextNode;
import oracle.javatools.dialogs.MessageDialog;

public class VCSCommandUtils
{
  /** Asks the user, then saves the dirty nodes; false when the user declines. */
  public static boolean saveDirtyNodes(Locatable[] locatables)
    throws Exception
  {
    List dirty = findDirtyNodes(locatables);
    if (dirty.isEmpty())
      return true;
    StringBuilder names = new StringBuilder("Save the modified files?\n");
    for (int i = 0; i < dirty.size(); i++)
      names.append('\n').append(((TextNode) dirty.get(i)).getURL());
    if (!MessageDialog.confirm(VCSWindowUtils.getCurrentWindow(), names.toString(), "Save Files",
                               null, false))
      return false;
    save(dirty);
    return true;
  }

  /** Saves the dirty nodes without asking. */
  public static boolean saveDirtyNodesSilently(Locatable[] locatables)
    throws Exception
  {
    save(findDirtyNodes(locatables));
    return true;
  }

  private static List findDirtyNodes(Locatable[] locatables)
  {
    List dirty = new ArrayList();
    for (int i = 0; i < locatables.length; i++)
      if (locatables[i] instanceof TextNode && ((TextNode) locatables[i]).isDirty())
        dirty.add(locatables[i]);
    return dirty;
  }

  private static void save(List nodes)
    throws Exception
  {
    for (int i = 0; i < nodes.size(); i++)
      ((TextNode) nodes.get(i)).save();
  }
}
