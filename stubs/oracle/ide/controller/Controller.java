// Stands in for the IDE host's interface oracle.ide.controller.Controller: only the members this project calls.
package oracle.ide.controller;

import oracle.ide.Context;

/** Answering true claims the action: no later controller of it is asked. */
public interface Controller
{
  boolean update(IdeAction action, Context context);

  boolean handleEvent(IdeAction action, Context context);
}
