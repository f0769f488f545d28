// Stands in for the IDE host's class oracle.ide.IdeEvent: only the members this project calls.
package oracle.ide;

import java.util.EventObject;

public class IdeEvent extends EventObject
{
  public IdeEvent(Object source)
  {
    super(source);
  }
}
