/*
 * Static helpers that resolve a file or directory to the character encoding of its CVS connection.
 * A file is resolved through its parent directory, a directory through the CVS root cache, and a
 * root through the connection list. An encoding comes back only when the internal client is in
 * use; otherwise, or when any link in that chain is missing, the result is null.
 */
package oracle.jdevimpl.vcs.cvs;

import java.io.IOException;
import java.net.URL;

import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListAPI;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;

public class CVSEncodingUtil
{
  private CVSEncodingUtil()
  {
  }

  public static final String getEncodingForRegularFile(URL url)
    throws IOException
  {
    // Only recognize classes belonging to textNodeClass
    Class recognizedClass = Recognizer.recognizeURL(url);
    // Only URLs recognized as TextNode or a subclass are resolved. Other file types return null
    // without touching the root cache.
    if (
      recognizedClass != null && (
        (textNodeClass != null ||
         (textNodeClass = loadClass("oracle.ide.model.TextNode")) != null) &&
        textNodeClass.isAssignableFrom(recognizedClass))
      )
    {
      return getEncodingForDirectory(URLFileSystem.getParent(url));
    }
    return null;
  }

  public static final String getEncodingForDirectory(URL url)
    throws IOException
  {
    CVSRootString rootString = CVSRootCache.getInstance().getRoot(url);
    return rootString != null ? getEncodingForRoot(rootString.toString()) : null;
  }

  public static final String getEncodingForRoot(String root)
  {
    // Encodings come from connection settings only when the internal client is in use; otherwise
    // every lookup returns null.
    if (!CVSClient.getInstance().isUsingInternalClient())
    {
      return null;
    }

    CVSConnectionListAPI connectionList =
      CVSConnectionNodes.getConnectionListAPI();
    // The root string maps to a connection name, which maps to connection data. Either lookup may
    // come back null, and null is returned then.
    String connectionName = connectionList.getRootConnection(root);
    CVSConnectionData connection = (connectionName != null) ?
      connectionList.getConnectionAPI(connectionName) :
      null;
    return (connection != null) ? connection.getEncoding() : null;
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
