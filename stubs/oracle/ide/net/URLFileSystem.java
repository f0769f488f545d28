// Stands in for the IDE host's class oracle.ide.net.URLFileSystem: only the members this project calls.
package oracle.ide.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.HashMap;
import java.util.Map;

/**
 * Static file-system operations on URLs, each done by the helper registered for the URL's
 * protocol (a plain URLFileSystemHelper when none is). A protocol java.net.URL does not know
 * gets a stream handler that reads and writes through its registered helper.
 */
public class URLFileSystem
{
  private static final Map _helpers = new HashMap();
  private static final URLFileSystemHelper _default = new URLFileSystemHelper();

  static
  {
    _helpers.put("file", new URLFileSystemHelper());
    try
    {
      URL.setURLStreamHandlerFactory(protocol ->
        !"file".equals(protocol) && findHelper(protocol) != null ? new HelperStreamHandler() : null);
    }
    catch (Error alreadySet)
    {
      // another factory is installed in this VM; unknown protocols then stay unknown
    }
  }

  public static synchronized void registerHelper(String protocol, URLFileSystemHelper helper)
  {
    if (helper == null)
      _helpers.remove(protocol);
    else
      _helpers.put(protocol, helper);
  }

  public static synchronized URLFileSystemHelper findHelper(String protocol)
  {
    return (URLFileSystemHelper)_helpers.get(protocol);
  }

  private static URLFileSystemHelper helper(URL url)
  {
    URLFileSystemHelper h = findHelper(url.getProtocol());
    return h != null ? h : _default;
  }

  public static boolean exists(URL url) { return helper(url).exists(url); }

  public static boolean isDirectory(URL url) { return helper(url).isDirectory(url); }

  public static boolean isDirectoryPath(URL url) { return helper(url).isDirectoryPath(url); }

  public static boolean isReadOnly(URL url) { return helper(url).isReadOnly(url); }

  public static boolean setReadOnly(URL url, boolean readOnly) { return helper(url).setReadOnly(url, readOnly); }

  public static boolean isRoot(URL url) { return helper(url).isRoot(url); }

  public static long lastModified(URL url) { return helper(url).lastModified(url); }

  public static URL[] list(URL url) { return helper(url).list(url); }

  public static boolean mkdirs(URL url) { return helper(url).mkdirs(url); }

  public static boolean delete(URL url) { return helper(url).delete(url); }

  public static boolean renameTo(URL from, URL to) { return helper(from).renameTo(from, to); }

  public static URL canonicalize(URL url) { return helper(url).canonicalize(url); }

  public static URL getParent(URL url) { return helper(url).getParent(url); }

  public static String getFileName(URL url) { return helper(url).getFileName(url); }

  public static String getName(URL url) { return helper(url).getName(url); }

  public static String getSuffix(URL url) { return helper(url).getSuffix(url); }

  public static String getPlatformPathName(URL url) { return helper(url).getPlatformPathName(url); }

  public static boolean equals(URL a, URL b) { return (a != null ? helper(a) : _default).equals(a, b); }

  public static boolean isBaseURLFor(URL base, URL url) { return helper(base).isBaseURLFor(base, url); }

  public static InputStream openInputStream(URL url) throws IOException
  {
    return helper(url).openInputStream(url);
  }

  public static OutputStream openOutputStream(URL url) throws IOException
  {
    return helper(url).openOutputStream(url);
  }

  /** One entry of a directory listing. */
  public static class FileInfo
  {
    private final URL _url;

    public FileInfo(URL url)
    {
      _url = url;
    }

    public URL getURL()
    {
      return _url;
    }
  }

  /** Opens URLs of a helper's own protocol through that helper; hosts are names, not addresses. */
  static class HelperStreamHandler extends URLStreamHandler
  {
    protected URLConnection openConnection(final URL u)
    {
      return new URLConnection(u)
      {
        public void connect()
        {
        }

        public InputStream getInputStream() throws IOException
        {
          return openInputStream(getURL());
        }

        public OutputStream getOutputStream() throws IOException
        {
          return openOutputStream(getURL());
        }
      };
    }

    protected InetAddress getHostAddress(URL u)
    {
      return null;
    }
  }
}
