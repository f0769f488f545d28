// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.browser.DefaultBrowsable: only the members this project calls.
package oracle.jdevimpl.vcs.util.browser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.util.VCSStreamUtils;

/** A read-only node whose contents are read from its URL; BrowsableCache finds it by URL. */
public class DefaultBrowsable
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

  public void writeFileContents(OutputStream out)
    throws IOException
  {
    VCSStreamUtils.pipeStreamData(URLFileSystem.openInputStream(getURL()), out);
  }
}
