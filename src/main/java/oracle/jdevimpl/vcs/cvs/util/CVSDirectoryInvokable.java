package oracle.jdevimpl.vcs.cvs.util;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.progress.DeterminateProgressMonitor;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokable;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokableState;
import oracle.jdevimpl.vcs.cvs.CVSRootCache;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;

/**
 * Passes MAX_ARGUMENTS to the base class with the state.
 */
public abstract class CVSDirectoryInvokable extends VCSDirectoryInvokable
{

  public static final int DEFAULT_MILLIS_TO_DECIDE_TO_POPUP = 500;
  public static final int DEFAULT_MILLIS_TO_POPUP = 2000;

  public static final int MAX_ARGUMENTS = 10;

  public CVSDirectoryInvokable(VCSDirectoryInvokableState state)
  {
    super(state, MAX_ARGUMENTS);
  }

  protected void initializeProgressMonitor(
                  DeterminateProgressMonitor monitor)
  {

    // If all the invocation URLs are in methods of access other than CVS_SERVER_SSH20
    // then invoke the super method, which will initialize the progress 
    // monitor to the defaults.
    boolean isDelayable = isProgressDelayable(getState());
    if (isDelayable)
    {
      super.initializeProgressMonitor(monitor);
    }
    else
    {
      // Zero delays make the progress monitor pop up at once instead of after the default wait.
      monitor.setMillisToDecideToPopup(0);
      monitor.setMillisToPopup(0);
    }
    return;
  }


  private boolean isProgressDelayable(VCSDirectoryInvokableState state)
  {
      URL[] invokeUrls = state.getURLs();
      return isProgressDelayable(invokeUrls);
  }

  /**
   * A directory URL is checked as itself and any other URL through its parent. The first SSH2 root
   * stops the scan. An empty array gives true, and a failed root lookup gives false, so the
   * monitor shows at once.
   */
  public static final boolean isProgressDelayable(URL[] invokeUrls)
  {
        // Delayable only if no invocation URL lies in a directory accessed via SSH2.
        try
        {
          boolean isDelayable = true;
          URL directoryUrl;
          for (int i = 0; i < invokeUrls.length; i++)
          {
            directoryUrl = URLFileSystem.isDirectoryPath(invokeUrls[i])
                       ? invokeUrls[i] : URLFileSystem.getParent(invokeUrls[i]);
            CVSRootString rootString =
                    CVSRootCache.getInstance().getRoot(directoryUrl);
            isDelayable = isProgressDelayable(rootString);
            if (!isDelayable)
            {
              break;
            }
          }
          return isDelayable;
        }
        catch (IOException ioe)
        {
          // Not much we can do here ...
          return false;
        }
  }


  public static final boolean isProgressDelayable(CVSRootString rootString)
  {
      // A directory with no known CVS root counts as delayable.
      return rootString == null || !rootString.isAccessSsh2();
  }
  
  
  /**
   * Each directory gets its own call with no file URLs; the rest share one call against parent.
   * For example, [dirA/, f1, f2] gives doInvocation2(dirA, []) and then doInvocation2(parent, [f1,
   * f2]). The first false stops the run. If only directories were passed, no call is made for
   * parent.
   */
  protected final boolean doInvocation(URL parent, URL[] invokeUrls)
          throws Exception
  {

    // Directories are invoked one by one; the remaining URLs are
    // invoked together against the parent.
    Collection invokeFileUrls =
            new ArrayList(Arrays.asList(invokeUrls));
    for (int i = 0; i < invokeUrls.length; i++)
    {
      // If URL is a directory, invoke it on its own and remove it
      // from the invoke files set.
      if (URLFileSystem.isDirectoryPath(invokeUrls[i]))
      {
        invokeFileUrls.remove(invokeUrls[i]);
        if (!this.doInvocation2(invokeUrls[i], new URL[0]))
        {
          return false;
        }
      }
    }

    if (invokeFileUrls.size() <= 0)
    {
      return true;
    }

    return this.doInvocation2(parent, (URL[])invokeFileUrls.toArray(new URL[0]));
  }

  protected abstract boolean doInvocation2(URL parent, URL[] invokeUrls)
          throws Exception;

}
