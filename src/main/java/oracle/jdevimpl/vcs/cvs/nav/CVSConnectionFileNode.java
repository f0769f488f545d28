/*
 * Read-only navigator node for one revision of a file in a CVS connection. Directory listings
 * build it with a cache, data and URL. The no-argument constructor, followed by setURL, parses
 * path and revision from the URL instead, and the cache is then found later from the URL's root.
 * File contents are read by opening the node's URL.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.text.ParseException;

import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.util.VCSStreamUtils;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.util.browser.DefaultBrowsable;

public class CVSConnectionFileNode
  extends DefaultBrowsable
  implements CVSConnectionContext,
             CVSConnectionElement
{
  private CVSConnectionNodeCache _cache;
  private CVSConnectionFileData _data;

  public CVSConnectionFileNode()
  {
  }

  CVSConnectionFileNode(final CVSConnectionNodeCache cache,
                        final CVSConnectionFileData data,
                        final URL url)
  {
    super(url);
    _cache = cache;
    _data = data;
  }

  /**
   * Copies the stream opened on the node's URL, which encodes root, path and revision, into the
   * given stream.
   */
  public void writeFileContents(OutputStream outputStream) throws IOException
  {
    URL url = getURL();

    VCSStreamUtils.pipeStreamData(URLFileSystem.openInputStream(url), outputStream);
  }

  /**
   * Data already present from a directory listing is kept. Otherwise the cache is reset and data
   * is parsed from the URL; a parse failure leaves _data null.
   */
  public void setURL(final URL newUrl)
  {
    super.setURL(newUrl);
    if (_data != null)
    {
      return;
    }
    _cache = null;
    try
    {
      CVSConnectionFileURL fileUrl = new CVSConnectionFileURL(newUrl);
      _data = new CVSConnectionFileData(fileUrl.getPath(), 
        fileUrl.getRevision());
    }
    catch (ParseException pe)
    {
      ;
    }
  }

  protected boolean isTrackedInNodeCache()
  {
    return false;
  }

  public Object getData()
  {
    return _data;
  }

  public String getToolTipText()
  {
    return _data.getPath();
  }

  public String getShortLabel()
  {
    // Shows the file name together with its revision.
    return CVSArb.format(292,
                         new Object[]{ _data.getFileName(), _data.getRevision() });
  }

  public String getLongLabel()
  {
    return getShortLabel();
  }

  public boolean isReadOnly()
  {
    return true;
  }

  public CVSConnectionData getConnection()
  {
    return getNodeCache().getConnectionNode().getConnection();
  }

  /**
   * Resolved lazily from the URL root, then the connection name, then the connection node. It
   * stays null if any step fails, and a null result is looked up again on the next call.
   */
  protected final CVSConnectionNodeCache getNodeCache()
  {
    if (_cache != null)
      return _cache;
    try
    {
      _cache = getNodeCacheImpl();
    }
    catch (ParseException pe)
    {
      ; // Ignore
    }
    return _cache;
  }

  protected final String getRoot()
  {
    return getConnection().getRoot();
  }

  private final CVSConnectionNodeCache getNodeCacheImpl() throws ParseException
  {
    CVSConnectionFileURL fileUrl = new CVSConnectionFileURL(getURL());
    CVSConnectionListData list = CVSConnectionNodes.getConnectionListData();

    String connectionName = list.getRootConnection(fileUrl.getRoot()); 
    if (connectionName == null)
      return null;

    CVSConnectionNode connectionNode = list.getConnectionNode(connectionName);
    if (connectionNode == null)
      return null;

    return connectionNode.getNodeCache();
  }
}
