// Stands in for the IDE host's class oracle.jdevimpl.history.HistoryAddin: only the members this project calls.
package oracle.jdevimpl.history;

import oracle.ide.model.Element;
import oracle.ide.model.TextNode;

/** The addin of the history editor. */
public class HistoryAddin
{
  /** The history editor's weight for the element; NaN when it cannot show the element. */
  public float getEditorWeight(Element element)
  {
    return element instanceof TextNode ? 1.0f : Float.NaN;
  }
}
