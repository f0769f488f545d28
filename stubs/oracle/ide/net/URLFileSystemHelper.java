// Stands in for the IDE host's class oracle.ide.net.URLFileSystemHelper: only the members this project calls.
package oracle.ide.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * The file-system work behind URLFileSystem for one protocol. This base does the real work on
 * file: URLs (paths URI-encoded, directories end in '/'); the path methods work on any URL.
 * Subclasses for other protocols override what they support.
 */
public class URLFileSystemHelper
{
  public boolean exists(URL url)
  {
    File f = toFile(url);
    return f != null && f.exists();
  }

  public boolean isDirectory(URL url)
  {
    File f = toFile(url);
    return f != null && f.isDirectory();
  }

  public boolean isReadOnly(URL url)
  {
    File f = toFile(url);
    return f != null && f.exists() && (!f.canWrite() || !ownerWritable(f));
  }

  /** The owner's write bit: canWrite alone is always true for root. */
  private static boolean ownerWritable(File f)
  {
    try
    {
      return java.nio.file.Files.getPosixFilePermissions(f.toPath())
        .contains(java.nio.file.attribute.PosixFilePermission.OWNER_WRITE);
    }
    catch (UnsupportedOperationException | IOException e)
    {
      return true;
    }
  }

  public long lastModified(URL url)
  {
    File f = toFile(url);
    return f != null ? f.lastModified() : 0;
  }

  public URL[] list(URL url)
  {
    return list(url, null);
  }

  public URL[] list(URL url, URLFilter filter)
  {
    URLFileSystem.FileInfo[] infos = ls(url, filter);
    URL[] urls = new URL[infos.length];
    for (int i = 0; i < infos.length; i++)
      urls[i] = infos[i].getURL();
    return urls;
  }

  /** The entries of a directory, filtered; an empty array for anything else. */
  public URLFileSystem.FileInfo[] ls(URL url, URLFilter filter)
  {
    File dir = toFile(url);
    File[] files = dir != null ? dir.listFiles() : null;
    List infos = new ArrayList();
    for (int i = 0; files != null && i < files.length; i++)
    {
      URL child = files[i].isDirectory() ? URLFactory.newDirURL(url, files[i].getName())
                        : URLFactory.newURL(url, files[i].getName());
      if (filter == null || filter.accept(child))
        infos.add(new URLFileSystem.FileInfo(child));
    }
    return (URLFileSystem.FileInfo[])infos.toArray(new URLFileSystem.FileInfo[0]);
  }

  public boolean mkdirs(URL url)
  {
    File f = toFile(url);
    return f != null && f.mkdirs();
  }

  public boolean delete(URL url)
  {
    return deleteImpl(url);
  }

  protected boolean deleteImpl(URL url)
  {
    File f = toFile(url);
    return f != null && f.delete();
  }

  public boolean renameTo(URL from, URL to)
  {
    return renameToImpl(from, to);
  }

  protected boolean renameToImpl(URL from, URL to)
  {
    File f = toFile(from);
    File t = toFile(to);
    return f != null && t != null && f.renameTo(t);
  }

  /** Making a file writable goes through setReadWrite, which decorating helpers override. */
  public boolean setReadOnly(URL url, boolean readOnly)
  {
    if (!readOnly)
      return setReadWrite(url);
    File f = toFile(url);
    return f != null && f.setReadOnly();
  }

  protected boolean setReadWrite(URL url)
  {
    File f = toFile(url);
    return f != null && f.setWritable(true);
  }

  public InputStream openInputStream(URL url) throws IOException
  {
    File f = toFile(url);
    return f != null ? new FileInputStream(f) : url.openStream();
  }

  public OutputStream openOutputStream(URL url) throws IOException
  {
    File f = toFile(url);
    if (f != null)
      return new FileOutputStream(f);
    URLConnection c = url.openConnection();
    c.setDoOutput(true);
    return c.getOutputStream();
  }

  /** A file: URL with its real path, keeping a trailing '/' for directories. */
  public URL canonicalize(URL url)
  {
    File f = toFile(url);
    if (f == null)
      return url;
    try
    {
      File c = f.getCanonicalFile();
      return isDirectoryPath(url) || c.isDirectory() ? URLFactory.newDirURL(c.getPath())
                                                     : URLFactory.newFileURL(c);
    }
    catch (IOException ioe)
    {
      return url;
    }
  }

  public String getPlatformPathName(URL url)
  {
    File f = toFile(url);
    return f != null ? f.getPath() : url.toExternalForm();
  }

  public boolean isDirectoryPath(URL url)
  {
    return url.getPath().endsWith("/");
  }

  public boolean isRoot(URL url)
  {
    return getParent(url) == null;
  }

  /** The URL of the enclosing directory (ending in '/'), or null at a root. */
  public URL getParent(URL url)
  {
    String path = url.getPath();
    String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    int slash = p.lastIndexOf('/');
    if (slash < 0 || p.endsWith(":") || p.length() == 0)
      return null;
    return URLFactory.withPath(url, p.substring(0, slash + 1), false);
  }

  /** The last path segment, decoded: "A.java" for file:/s/A.java, "s" for file:/s/. */
  public String getFileName(URL url)
  {
    String p = decode(url.getPath());
    if (p.endsWith("/"))
      p = p.substring(0, p.length() - 1);
    return p.substring(p.lastIndexOf('/') + 1);
  }

  /** The file name without its suffix. */
  public String getName(URL url)
  {
    String name = getFileName(url);
    return name.substring(0, name.length() - getSuffix(url).length());
  }

  /** The file name's extension with its dot (".java"), or "". */
  public String getSuffix(URL url)
  {
    String name = getFileName(url);
    int dot = name.lastIndexOf('.');
    return dot > 0 ? name.substring(dot) : "";
  }

  public boolean equals(URL a, URL b)
  {
    if (a == null || b == null)
      return a == b;
    return a.getProtocol().equals(b.getProtocol()) && String.valueOf(a.getHost()).equals(String.valueOf(b.getHost()))
      && trim(a.getPath()).equals(trim(b.getPath())) && String.valueOf(a.getRef()).equals(String.valueOf(b.getRef()));
  }

  /** True when url is base itself or lies below it. */
  public boolean isBaseURLFor(URL base, URL url)
  {
    if (equals(base, url))
      return true;
    if (!base.getProtocol().equals(url.getProtocol()) || !String.valueOf(base.getHost()).equals(String.valueOf(url.getHost())))
      return false;
    return url.getPath().startsWith(trim(base.getPath()) + "/");
  }

  private static String trim(String path)
  {
    return path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
  }

  static String decode(String rawPath)
  {
    try
    {
      String path = new java.net.URI(rawPath).getPath();
      return path != null ? path : rawPath;
    }
    catch (URISyntaxException e)
    {
      return rawPath;
    }
  }

  /** The local file of a file: URL, else null. */
  static File toFile(URL url)
  {
    return url != null && "file".equals(url.getProtocol()) ? new File(decode(url.getPath())) : null;
  }
}
