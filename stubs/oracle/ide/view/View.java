// Stands in for the IDE host's abstract class oracle.ide.view.View: only the members this project calls.
package oracle.ide.view;

import java.util.EventObject;

import oracle.ide.Context;

/** A window part that shows things; its context holds what is selected in it. */
public abstract class View
{
  /** The view's id; by default its class name. */
  public String getId()
  {
    return getClass().getName();
  }

  public Context getContext()
  {
    return getContext(null);
  }

  /** The context for the event (null: the current one). */
  public abstract Context getContext(EventObject event);

  /** Hook for views that show actions: updates their enabled state. */
  public void updateVisibleActions()
  {
  }
}
