// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSDirectoryInvokable: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.javatools.dialogs.progress.DeterminateProgressMonitor;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;

/**
 * Runs doInvocation once per parent directory of the state's URLs, with at most maxArguments
 * URLs per call, in the order the parents first appear.
 */
public abstract class VCSDirectoryInvokable
{
  private final VCSDirectoryInvokableState _state;
  private final int _maxArguments;
  private DeterminateProgressMonitor _monitor;

  public VCSDirectoryInvokable(VCSDirectoryInvokableState state, int maxArguments)
  {
    _state = state;
    _maxArguments = maxArguments;
  }

  protected VCSDirectoryInvokableState getState()
  {
    return _state;
  }

  public void setProgressMonitor(DeterminateProgressMonitor monitor)
  {
    _monitor = monitor;
  }

  /** Sets the default popup delays. */
  protected void initializeProgressMonitor(DeterminateProgressMonitor monitor)
  {
    monitor.setMillisToDecideToPopup(500);
    monitor.setMillisToPopup(2000);
  }

  /** Returns false to stop the run. */
  protected abstract boolean doInvocation(URL parent, URL[] urls) throws Exception;

  /** False when an invocation stopped the run or the monitor was cancelled. */
  public boolean runInvokable() throws Exception
  {
    if (_monitor == null)
      return runInvokableImpl();
    initializeProgressMonitor(_monitor);
    _monitor.setMaximum(_state.getURLs().length);
    _monitor.start();
    try
    {
      return runInvokableImpl();
    }
    finally
    {
      _monitor.close();
    }
  }

  private boolean runInvokableImpl() throws Exception
  {
    Map byParent = VCSFileSystemUtils.organizeURLsByParent(_state.getURLs());
    for (Iterator itr = byParent.entrySet().iterator(); itr.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)itr.next();
      List group = new ArrayList((Collection)entry.getValue());
      for (int from = 0; from < group.size(); from += _maxArguments)
      {
        if (_monitor != null && _monitor.isCanceled())
          return false;
        URL[] chunk = (URL[])group.subList(from, Math.min(from + _maxArguments, group.size()))
                                 .toArray(new URL[0]);
        if (!doInvocation((URL)entry.getKey(), chunk))
          return false;
        _state.getProcessedURLs().addAll(Arrays.asList(chunk));
        if (_monitor != null)
          _monitor.setProgress(_state.getProcessedURLs().size());
      }
    }
    return true;
  }
}
