// Stands in for the IDE host's class oracle.javatools.dialogs.DialogPersistence (returned by MessageDialog.getPersistence()): the messages the user chose not to see again, for this session.
package oracle.javatools.dialogs;

import java.util.HashSet;
import java.util.Set;

public class DialogPersistence
{
  private final Set _hidden = new HashSet();

  public synchronized boolean isHidden(String key)
  {
    return _hidden.contains(key);
  }

  public synchronized void setHidden(String key, boolean hidden)
  {
    if (hidden)
      _hidden.add(key);
    else
      _hidden.remove(key);
  }
}
