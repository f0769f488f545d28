// Stands in for the IDE host's class oracle.ide.net.URLFactory: only the members this project calls.
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Makes URLs. File URLs carry the absolute path URI-encoded (so '#', '%' and spaces are part of
 * the name); a directory URL ends in '/'. A relative name is always taken below the base.
 */
public class URLFactory
{
  /** The URL of name below base (base is taken as a directory whether or not it ends in '/'). */
  public static URL newURL(URL base, String name)
  {
    String path = base.getPath();
    if (!path.endsWith("/"))
      path += "/";
    return withPath(base, path + encode(name.replace(File.separatorChar, '/')), false);
  }

  public static URL newDirURL(URL base, String name)
  {
    URL url = newURL(base, name);
    return withPath(url, url.getPath(), true);
  }

  public static URL newDirURL(String path)
  {
    URL url = newFileURL(path);
    return withPath(url, url.getPath(), true);
  }

  public static URL newFileURL(String path)
  {
    return newFileURL(new File(path));
  }

  public static URL newFileURL(File file)
  {
    String path = file.getAbsolutePath().replace(File.separatorChar, '/');
    if (!path.startsWith("/"))
      path = "/" + path;
    return withPath(null, encode(path), false);
  }

  /** The first URL in dir whose name the generator gives that does not exist yet. */
  public static URL newUniqueURL(URL dir, DefaultNameGenerator generator)
  {
    URL url;
    do
      url = newURL(dir, generator.nextName());
    while (URLFileSystem.exists(url));
    return url;
  }

  /** base (or a file: URL when null) with another raw path, ending in '/' when dir is set. */
  static URL withPath(URL base, String rawPath, boolean dir)
  {
    if (dir && !rawPath.endsWith("/"))
      rawPath += "/";
    try
    {
      if (base == null)
        return new URL("file", "", rawPath);
      return new URL(base.getProtocol(), base.getHost(), base.getPort(), rawPath);
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(e.getMessage());
    }
  }

  private static String encode(String path)
  {
    boolean relative = !path.startsWith("/");
    try
    {
      String raw = new java.net.URI(null, null, relative ? "/" + path : path, null).getRawPath();
      return relative ? raw.substring(1) : raw;
    }
    catch (URISyntaxException e)
    {
      return path;
    }
  }
}
