// Stands in for the IDE host's class oracle.jdevimpl.history.HistoryViewer: only the members this project calls.
package oracle.jdevimpl.history;

import oracle.ide.model.Element;
import oracle.ide.view.View;

/** The view of a file's history, with a revision selected on each side. */
public abstract class HistoryViewer
  extends View
{
  public abstract Element[] getSelectionLHS();

  public abstract Element[] getSelectionRHS();
}
