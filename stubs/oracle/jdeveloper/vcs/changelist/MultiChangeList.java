// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.MultiChangeList: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import javax.swing.Icon;

/** One mode of a multi change list window. */
public abstract class MultiChangeList
  extends ChangeList
{
  private final Object _modeId;

  protected MultiChangeList(Object modeId)
  {
    _modeId = modeId;
  }

  protected abstract Icon getModeIcon();

  protected abstract String getModeLabel();

  Object getModeId()
  {
    return _modeId;
  }
}
