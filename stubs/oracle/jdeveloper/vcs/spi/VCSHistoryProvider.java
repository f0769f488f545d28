// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSHistoryProvider: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.history.HistoryProvider;

public class VCSHistoryProvider
{
  public VCSHistoryProvider(HistoryProvider provider, IdeAction action,
                            VCSUserFilterSubstitution userSubstitution)
  {
  }
}
