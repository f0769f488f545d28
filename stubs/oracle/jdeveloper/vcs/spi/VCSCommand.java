// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSCommand: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import oracle.ide.controller.Command;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.util.VCSContextUtils;

/**
 * A versioning command on the context's selection. It is available when each selected item (one
 * item for SINGLE) passes the URL filter and its cached status passes the status filter. doit runs
 * doitImpl, on a thread of its own when isThreaded; the result 9 means nothing was done and is
 * reported through noOp, and failures go to the exception handler.
 */
public abstract class VCSCommand extends Command
{
  private final VCSCommandStyle _style;

  protected VCSCommand(int id, VCSCommandStyle style)
  {
    super(id);
    _style = style;
  }

  protected abstract int doitImpl() throws Exception;

  /** Returns 0 (done or started), 1 (cancelled or declined), 9 (nothing to do) or -1 (failed). */
  public int doit()
  {
    if (!isThreaded())
      return run();
    new Thread(new Runnable()
    {
      public void run()
      {
        VCSCommand.this.run();
      }
    }, "Versioning Command").start();
    return 0;
  }

  private int run()
  {
    try
    {
      int result = doitImpl();
      if (result == 9)
        noOp();
      return result;
    }
    catch (VCSCancelException e)
    {
      return 1;
    }
    catch (Exception e)
    {
      getExceptionHandler().handleException(e);
      return -1;
    }
  }

  protected boolean isThreaded()
  {
    return false;
  }

  /** Reports that the command found nothing to do. */
  protected void noOp() throws VCSValidationException
  {
    noOpImpl();
  }

  protected void noOpImpl() throws VCSValidationException
  {
  }

  public boolean isAvailable()
  {
    try
    {
      return isAvailableImpl();
    }
    catch (Exception e)
    {
      return false;
    }
  }

  protected boolean isAvailableImpl() throws Exception
  {
    return isAvailableImpl(getContextLocatables());
  }

  protected boolean isAvailableImpl(Locatable[] locatables) throws Exception
  {
    if (locatables.length == 0 || _style == VCSCommandStyle.SINGLE && locatables.length != 1)
      return false;
    for (int i = 0; i < locatables.length; i++)
      if (!isAvailableImpl(locatables[i]))
        return false;
    return true;
  }

  protected boolean isAvailableImpl(Locatable locatable) throws Exception
  {
    return isAvailableImpl(locatable.getURL());
  }

  protected boolean isAvailableImpl(URL url) throws Exception
  {
    URLFilter urlFilter = getURLFilter();
    if (urlFilter != null && !urlFilter.accept(url))
      return false;
    VCSStatusFilter statusFilter = getStatusFilter();
    return statusFilter == null || statusFilter.accept(getStatusCache().get(url));
  }

  /** The selected items the URL filter accepts. */
  protected Locatable[] getContextLocatables()
  {
    return VCSContextUtils.getContextLocatables(getContext(), getURLFilter());
  }

  /** Those of locatables whose status passes the status filter, in a list that may be changed. */
  protected Collection getFilteredSelection(Locatable[] locatables) throws Exception
  {
    Collection selection = new ArrayList();
    VCSStatusFilter statusFilter = getStatusFilter();
    for (int i = 0; i < locatables.length; i++)
      if (statusFilter == null ||
          statusFilter.accept(getStatusCache().get(locatables[i].getURL())))
        selection.add(locatables[i]);
    return selection;
  }

  /** Null: every status passes. */
  protected VCSStatusFilter getStatusFilter()
  {
    return null;
  }

  protected VCSStatusFilter createStatusFilter(VCSStatus[] statuses)
  {
    final Collection accepted = Arrays.asList(statuses);
    return new VCSStatusFilter()
    {
      public boolean accept(VCSStatus status)
      {
        return accepted.contains(status);
      }
    };
  }

  protected VCSStatusCache getStatusCache()
  {
    return VCSExtension.getActive().getStatusCache();
  }

  protected URLFilter getURLFilter()
  {
    return VCSExtension.getActive().getURLFilter();
  }

  protected VCSExceptionHandler getExceptionHandler()
  {
    return VCSExtension.getActive().getExceptionHandler();
  }
}
