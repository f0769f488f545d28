// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSContextUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFilter;

public class VCSContextUtils
{
  /** The selected locatables the filter accepts; with no selection, the context's node. */
  public static Locatable[] getContextLocatables(Context context, URLFilter filter)
  {
    Element[] selection = context.getSelection();
    Object[] objects = selection != null && selection.length > 0 ?
      (Object[]) selection : new Object[] { context.getNode() };
    return VCSModelUtils.getValidLocatables(objects, filter);
  }
}
