// Stands in for the IDE host's interface oracle.ide.controller.ContextMenuListener: only the members this project calls.
package oracle.ide.controller;

import oracle.ide.Context;

public interface ContextMenuListener
{
  /** Adds this listener's items to the menu about to show. */
  void menuWillShow(ContextMenu menu);

  void menuWillHide(ContextMenu menu);

  /** Answers true when it handled the default action (a double click) itself. */
  boolean handleDefaultAction(Context context);
}
