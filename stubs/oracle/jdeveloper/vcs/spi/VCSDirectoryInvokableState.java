// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSDirectoryInvokableState: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

/** The URLs a directory invokable works on, and those it has done so far. */
public class VCSDirectoryInvokableState
{
  private final URL[] _urls;
  private final Collection _processed = new ArrayList();

  public VCSDirectoryInvokableState(URL[] urls)
  {
    _urls = urls;
  }

  public URL[] getURLs()
  {
    return _urls;
  }

  public Collection getProcessedURLs()
  {
    return _processed;
  }
}
