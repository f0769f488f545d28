// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.ViewChangeListCommand: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import oracle.jdeveloper.vcs.spi.VCSDockableViewRegistry;

/** Shows the change list window of the given view id. */
public class ViewChangeListCommand
{
  private final String _viewId;

  public ViewChangeListCommand(String viewId)
  {
    _viewId = viewId;
  }

  public int doit()
  {
    VCSDockableViewRegistry.showDockableView(_viewId);
    return 0;
  }
}
