package oracle.jdevimpl.vcs.cvs.login;

import java.util.EventObject;

import oracle.jdevimpl.vcs.cvs.client.CVSRootString;

/**
 * A login or logout of a login method (the source); the root is null for a logout of all roots.
 */
public class CVSLoginEvent extends EventObject
{
  private final CVSRootString _root;

  public CVSLoginEvent(CVSLoginMethod method, CVSRootString root)
  {
    super(method);
    _root = root;
  }

  public CVSRootString getRoot()
  {
    return _root;
  }
}
