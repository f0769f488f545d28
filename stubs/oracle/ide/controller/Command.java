// Stands in for the IDE host's abstract class oracle.ide.controller.Command: only the members this project calls.
package oracle.ide.controller;

import oracle.ide.Context;

public abstract class Command
{
  private final int _id;
  private Context _context;

  protected Command(int id)
  {
    _id = id;
  }

  public int getId()
  {
    return _id;
  }

  public Context getContext()
  {
    return _context;
  }

  public void setContext(Context context)
  {
    _context = context;
  }

  public abstract int doit() throws Exception;
}
