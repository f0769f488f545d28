/*
 * Shows one directory of a CVS connection as a navigator container whose children are loaded only
 * when it is opened. Opening checks the CVS client. Unless this path is already in the shared node
 * cache, the node caches itself and asks the server for the directory listing. Each entry becomes
 * a file or directory node that is cached by its path and added to the node of its parent path.
 * Closing the node, or a failed query, removes this path and every cached path below it, so the
 * next open queries again. Every node this class creates is given the same cache object.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.awt.EventQueue;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.Ide;
import oracle.ide.model.DefaultContainer;
import oracle.ide.model.Element;
import oracle.ide.model.UpdateMessage;
import oracle.jdevimpl.vcs.cvs.CVSClient;

class CVSConnectionDirectoryNode
  extends DefaultContainer
  implements CVSConnectionContext,
             CVSConnectionElement
{
  /**
   * Path-keyed node cache handed on to every node created here; it also leads to the connection
   * node.
   */
  private final CVSConnectionNodeCache _cache;
  private final CVSConnectionDirectoryData _data;

  CVSConnectionDirectoryNode(final CVSConnectionNodeCache cache,
                             final CVSConnectionDirectoryData data,
                             final URL url)
  {
    super(url);
    _cache = cache;
    _data = data;
  }

  protected boolean isTrackedInNodeCache()
  {
    return false;
  }

  public Object getData()
  {
    return _data;
  }

  public Icon getIcon()
  {
    return CVSConnectionElement.DIRECTORY_ICON;
  }

  public String getToolTipText()
  {
    return _data.getPath();
  }

  public String getShortLabel()
  {
    return _data.getFileName();
  }

  /**
   * Needs an available CVS client; otherwise it fires a close message and throws
   * ClientIOException, which getChildren ignores. After a JSch authentication failure the node and
   * its connection collapse silently. Any other exception goes to the client's exception handler
   * before collapsing. In both failure cases super.openImpl is not called.
   */
  protected void openImpl() throws IOException
  {
    CVSClient client = CVSClient.getInstance();

    client.verifyClientState();

    if (!client.isClientAvailable())
    {
      UpdateMessage.fireObjectClosed(this);
      throw new CVSConnectionListNode.ClientIOException();
    }

    // A path found in the cache counts as already listed, so reopening does not query the server
    // again.
    boolean cached = (_cache.find(_data.getPath()) != null);

    if (!cached)
    {
      try
      {
        requeryChildren();
      }
      catch (CVSConnectionDefaultServices.JSchAuthFailException jschafe)
      {
        forceConnectionNodeToCollapse();
        return;
      }
      catch (Exception e)
      {
        CVSClient.getInstance().getExceptionHandler().handleException(e, Ide.getMainWindow());
        forceConnectionNodeToCollapse();
        return;
      }
    }

    super.openImpl();
  }

  /**
   * Clears the children and uncaches this path and all cached descendants, so the next open runs a
   * fresh query.
   */
  protected void closeImpl() throws IOException
  {
    super.closeImpl();
    _cache.uncache(_data.getPath());
    uncacheAllChildren();
  }

  /**
   * Opens the node first, which may query the server, then iterates over a copy taken under the
   * _children lock, so callers are unaffected by later changes. Returns null if opening fails.
   */
  public Iterator getChildren()
  {
    try
    {
      open();
      synchronized (_children)
      {
        return new ArrayList(_children).iterator();
      }
    }
    catch (CVSConnectionListNode.ClientIOException cioe)
    {
      // Ignore
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace();
    }

    return null;
  }

  public CVSConnectionData getConnection()
  {
    return _cache.getConnectionNode().getConnection();
  }

  protected final CVSConnectionNodeCache getNodeCache()
  {
    return _cache;
  }

  protected final String getRoot()
  {
    return getConnection().getRoot();
  }

  /**
   * The new node shares this node's cache. Its URL carries the path with no revision and is null
   * if the URL cannot be built.
   */
  protected final CVSConnectionDirectoryNode createDirectoryNode(final CVSConnectionDirectoryData directoryData)
  {
    URL url = createConnectionFileURL(directoryData.getPath(), null);
    CVSConnectionDirectoryNode directoryNode = null;

    directoryNode = new CVSConnectionDirectoryNode(_cache, directoryData, url);
    return directoryNode;
  }

  /**
   * The connection node collapses at once, while setOpen(false) on this node is deferred to the
   * event dispatch thread.
   */
  private void forceConnectionNodeToCollapse()
  {
    CVSConnectionNode connectionNode = _cache.getConnectionNode();
    UpdateMessage.fireObjectClosed(this);
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        setOpen(false);
      }
    });
    connectionNode.forceNodeToCollapse();
  }

  /**
   * Caching this path before performQuery matters: for direct children, addNodeToParent then finds
   * this node as the parent instead of creating a second node for the same path. On failure the
   * path is uncached again, so a later open retries.
   */
  private void requeryChildren() throws Exception
  {
    uncacheAllChildren();

    _cache.cache(_data.getPath(), this);

    try
    {
      performQuery();
    }
    catch (Exception e)
    {
      _cache.uncache(_data.getPath());
      throw e;
    }
  }

  private void uncacheAllChildren()
  {
    synchronized (_children)
    {
      _children.clear();
    }

    // Uncaches paths strictly below this directory but keeps the directory itself. For "a", the
    // paths "a/b" and "a/b/c" go, while "a" and "ab" stay. For "." every other cached path goes.
    for (Iterator itr = _cache.iterator(); itr.hasNext();)
    {
      String path = (String)itr.next();

      if (CVSConnectionFilePathUtils.isBasePathFor(_data.getPath(), path)
        && !_data.getPath().equals(path))
      {
        _cache.uncache(path);
      }
    }
  }

  /**
   * If the services throw UnsupportedOperationException, the directory stays empty but still
   * opens. Directory entries must be CVSConnectionDirectoryData instances, because of the cast.
   * They go through findOrCreateDirectoryNode, so a cached node is reused. Files always get a new
   * node cached under their path.
   */
  protected void performQuery() throws Exception
  {
    CVSConnectionServices services = CVSConnectionServicesFactory.createServices(getRoot());
    CVSConnectionFileData[] fileData = null;

    try
    {
      fileData = services.getDirectoryList(getRoot(), _data.getPath());
    }
    catch (UnsupportedOperationException uoe)
    {
      return;
    }

    for (Iterator itr = Arrays.asList(fileData).iterator(); itr.hasNext(); )
    {
      CVSConnectionFileData fileDataItem = (CVSConnectionFileData)itr.next();

      if (fileDataItem.isDirectory())
        createCachedDirectoryNode((CVSConnectionDirectoryData)fileDataItem);
      else
        createCachedFileNode(fileDataItem);
    }
  }

  private void createCachedFileNode(final CVSConnectionFileData fileData)
  {
    String path = fileData.getPath();
    URL url = createConnectionFileURL(path, fileData.getRevision());
    CVSConnectionFileNode fileNode = new CVSConnectionFileNode(_cache, fileData, url);

    _cache.cache(path, fileNode);
    addNodeToParent(fileNode);
  }

  private void createCachedDirectoryNode(final CVSConnectionDirectoryData directoryData)
  {
    findOrCreateDirectoryNode(directoryData);
  }

  /**
   * Keeps one directory node per path by returning the cached element, which must be a
   * CVSConnectionDirectoryNode. A new node is cached before it is attached to its parent.
   */
  private CVSConnectionDirectoryNode findOrCreateDirectoryNode(final CVSConnectionDirectoryData directoryData)
  {
    String path = directoryData.getPath();
    Element e = _cache.find(path);

    if (e != null)
      return (CVSConnectionDirectoryNode)e;

    CVSConnectionDirectoryNode moduleNode = createDirectoryNode(directoryData);

    _cache.cache(path, moduleNode);
    addNodeToParent(moduleNode);
    return moduleNode;
  }

  /**
   * Derives the parent path from the element's own path: "a/b/c.txt" gives "a/b". If no node is
   * cached for that parent, one is created, cached and attached to its own parent, moving up the
   * path until a cached ancestor is found.
   */
  private void addNodeToParent(final Element e)
  {
    String path = ((CVSConnectionFileData)e.getData()).getPath();
    String parent = CVSConnectionFilePathUtils.getParent(path);

    CVSConnectionDirectoryNode parentDirectoryNode = 
        findOrCreateDirectoryNode(new CVSConnectionDirectoryData(parent));
    if (parentDirectoryNode != null)
      synchronized (parentDirectoryNode._children)
      {
        parentDirectoryNode._children.add(e);
      }
  }

  /**
   * Returns null instead of throwing, so nodes may be built with a null URL.
   */
  private URL createConnectionFileURL(final String path, final String revision)
  {
    try
    {
      return CVSConnectionFileURL.toURL(getRoot(), path, revision);
    }
    catch (MalformedURLException murle)
    {
      return null;
    }
  }
}
