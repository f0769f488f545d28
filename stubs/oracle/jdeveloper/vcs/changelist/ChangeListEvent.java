// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.ChangeListEvent: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import java.net.URL;

/**
 * Work for a change list's event queue: URLS_CHANGED (the statuses of the URLs may have
 * changed), REFRESH (list everything again) or BUSY_CHANGED.
 */
public class ChangeListEvent
{
  public static final int URLS_CHANGED = 1;
  public static final int REFRESH = 2;
  public static final int BUSY_CHANGED = 5;

  private final int _kind;
  private final URL[] _urls;
  private final boolean _busy;

  public ChangeListEvent(int kind, URL[] urls)
  {
    _kind = kind;
    _urls = urls;
    _busy = false;
  }

  public ChangeListEvent(int kind, boolean busy)
  {
    _kind = kind;
    _urls = null;
    _busy = busy;
  }

  public int getKind()
  {
    return _kind;
  }

  public URL[] getURLs()
  {
    return _urls;
  }

  public boolean isBusy()
  {
    return _busy;
  }
}
