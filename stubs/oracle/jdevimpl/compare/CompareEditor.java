// Stands in for the IDE host's class oracle.jdevimpl.compare.CompareEditor: only the members this project calls.
package oracle.jdevimpl.compare;

import oracle.ide.view.View;

/** The view of a compare editor. */
public abstract class CompareEditor
  extends View
{
}
