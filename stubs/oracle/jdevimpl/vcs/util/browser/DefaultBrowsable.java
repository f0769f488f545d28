// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.browser.DefaultBrowsable: only the members this project calls.
package oracle.jdevimpl.vcs.util.browser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import oracle.ide.model.Node;

/** A read-only node; BrowsableCache finds it by URL. */
public abstract class DefaultBrowsable
  extends Node
{
  public DefaultBrowsable()
  {
  }

  public DefaultBrowsable(URL url)
  {
    super(url);
    BrowsableCache.put(url, this);
  }

  public void setURL(URL url)
  {
    super.setURL(url);
    BrowsableCache.put(url, this);
  }

  public abstract void writeFileContents(OutputStream out)
    throws IOException;
}
