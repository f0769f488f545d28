package oracle.jdevimpl.vcs.cvs.util;

import oracle.ide.Context;

/**
 * A part that works in the IDE context it is handed.
 */
public abstract class CVSAbstractContextual
{
  private Context _context;

  public Context getContext()
  {
    return _context;
  }

  public void setContext(Context context)
  {
    _context = context;
  }
}
