// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSCommandState: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.util.Map;

/** What a running command carries from its dialog to its post-processing. */
public class VCSCommandState
{
  private VCSDirectoryInvokableState _invokableState;
  private final Map _timestampMap;

  public VCSCommandState(VCSDirectoryInvokableState invokableState, Map timestampMap)
  {
    _invokableState = invokableState;
    _timestampMap = timestampMap;
  }

  public VCSDirectoryInvokableState getInvokableState()
  {
    return _invokableState;
  }

  public void setInvokableState(VCSDirectoryInvokableState invokableState)
  {
    _invokableState = invokableState;
  }

  public Map getTimestampMap()
  {
    return _timestampMap;
  }
}
