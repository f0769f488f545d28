// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSCommand: only the members this project calls.
// Minimal compile skeleton made by the vcs stub owner; the spi owner's version replaces it.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.Collection;

import oracle.ide.controller.Command;
import oracle.ide.model.Locatable;

public abstract class VCSCommand
  extends Command
{
  protected VCSCommand(int cmdId, VCSCommandStyle style)
  {
    super(cmdId);
  }

  protected abstract boolean isAvailableImpl()
    throws Exception;

  protected abstract int doitImpl()
    throws Exception;

  public boolean isAvailable()
  {
    throw new UnsupportedOperationException();
  }

  public int doit()
    throws Exception
  {
    throw new UnsupportedOperationException();
  }

  protected boolean isAvailableImpl(URL url)
    throws Exception
  {
    throw new UnsupportedOperationException();
  }

  protected Locatable[] getContextLocatables()
  {
    throw new UnsupportedOperationException();
  }

  protected Collection getFilteredSelection(Locatable[] locatables)
    throws Exception
  {
    throw new UnsupportedOperationException();
  }

  protected VCSStatusFilter createStatusFilter(VCSStatus[] statuses)
  {
    throw new UnsupportedOperationException();
  }

  protected abstract VCSStatusCache getStatusCache();

  protected abstract VCSStatusFilter getStatusFilter();

  protected VCSExceptionHandler getExceptionHandler()
  {
    throw new UnsupportedOperationException();
  }

  protected void noOpImpl()
    throws VCSValidationException
  {
    throw new UnsupportedOperationException();
  }
}
