// Stands in for the IDE host's class oracle.jdeveloper.history.HistoryContext: history settings carried by a context.
package oracle.jdeveloper.history;

import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.Context;

public class HistoryContext
{
  private static final Map SELECTORS_LHS = Collections.synchronizedMap(new WeakHashMap());

  /** Picks the entry the history view of this context compares first. */
  public static void setHistoryEntrySelectorLHS(Context context, HistoryEntrySelector selector)
  {
    SELECTORS_LHS.put(context, selector);
  }

  static HistoryEntrySelector getHistoryEntrySelectorLHS(Context context)
  {
    return (HistoryEntrySelector)SELECTORS_LHS.get(context);
  }

  /** The file whose history the context shows when its node is another one; the stand-in host makes no such contexts. */
  public static URL getRealURL(Context context)
  {
    return null;
  }
}
