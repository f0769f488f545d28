/*
 * Sets the load and save encoding of text nodes that are about to open, using the encoding of the
 * CVS connection their URL belongs to. URLs passing the CVS filter are resolved one of two ways. A
 * browsable connection file node yields a root parsed from its connection URL; any other URL uses
 * the CVS root cached for its directory. Any step that finds nothing leaves the node's encoding
 * unchanged.
 */
package oracle.jdevimpl.vcs.cvs;

import java.io.IOException;
import java.net.URL;
import java.text.ParseException;

import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Recognizer;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionFileNode;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionFileURL;
import oracle.jdevimpl.vcs.util.browser.BrowsableCache;
import oracle.jdevimpl.vcs.util.browser.BrowsableViewer;

public class CVSEncodingNodeListener extends NodeListener
{
  public CVSEncodingNodeListener()
  {
    super();
  }

  public void nodeWillOpen(NodeEvent ne)
  {
    if (!(ne.getNode() instanceof TextNode))
    {
      return;
    }

    URL url = ne.getNodeURL();
    if (url == null)
    {
      return;
    }

    String charsetName = getEncodingForURL(url);
    if (charsetName == null)
    {
      return;
    }

    TextNode textNode = (TextNode) ne.getNode();
    // Load and save encodings are set to the same charset so a saved file keeps the encoding it
    // was read with.
    textNode.setLoadEncoding(charsetName);
    textNode.setSaveEncoding(charsetName);
  }

  private String getEncodingForURL(URL url)
  {
    if (!CVSClient.getInstance().getURLFilter().accept(url))
    {
      return null;
    }

    Object browsable = BrowsableCache.find(url);
    if (browsable != null)
    {
      if (browsable instanceof CVSConnectionFileNode)
      {
        return getEncodingForConnectionFileNode(
          url, (CVSConnectionFileNode)browsable);
      }
    }
    return getEncodingForFileURL(url);
  }

  private String getEncodingForFileURL(URL url)
  {
    boolean isDirectory = URLFileSystem.isDirectoryPath(url);
    // CVS roots are looked up per directory, so a file URL is replaced by its parent folder.
    url = (isDirectory) ? url : URLFileSystem.getParent(url);
    if (url == null)
    {
      return null;
    }

    try
    {
      return CVSEncodingUtil.getEncodingForDirectory(url);
    }
    catch (IOException ioe)
    {
      // ignore
    }
    return null;
  }

  private String getEncodingForConnectionFileNode(
    URL url, CVSConnectionFileNode connectionFileNode)
  {
    // URLs shown in the default text viewer get no encoding override.
    if (BrowsableViewer.isDefaultTextViewerURL(url))
    {
      return null;
    }

    // Only recognize classes belonging to textNodeClass
    Class recognizedClass = Recognizer.recognizeURL(url);

    // Returns null when the URL is not recognized or its recognized class is not TextNode or a
    // subclass. The TextNode class is loaded once and cached in textNodeClass; loadClass throws
    // rather than returning null.
    if (
      recognizedClass == null ||
      (textNodeClass != null ||
       (textNodeClass = loadClass("oracle.ide.model.TextNode")) != null) &&
      !textNodeClass.isAssignableFrom(recognizedClass))
    {
      return null;
    }

    String root = null;
    try
    {
      CVSConnectionFileURL connectionFileUrl =
        new CVSConnectionFileURL(connectionFileNode.getURL());
      root = connectionFileUrl.getRoot();
    }
    catch (ParseException pe)
    {
    }
    // An unparsable connection URL leaves root null, so no encoding is returned.
    return root != null ? CVSEncodingUtil.getEncodingForRoot(root) : null;
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException cls)
    {
      throw new NoClassDefFoundError(cls.getMessage());
    }
  }

  private static Class textNodeClass;
}
