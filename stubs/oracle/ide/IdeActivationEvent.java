// Stands in for the IDE host's class oracle.ide.IdeActivationEvent: only the members this project calls.
package oracle.ide;

import java.util.EventObject;

public class IdeActivationEvent extends EventObject
{
  public IdeActivationEvent(Object source)
  {
    super(source);
  }
}
