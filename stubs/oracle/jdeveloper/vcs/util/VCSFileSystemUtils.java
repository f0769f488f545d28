// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSFileSystemUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.config.DocumentExtensions;
import oracle.ide.model.ContentType;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemHelper;

public class VCSFileSystemUtils
{
  /** Puts the helper in front of the protocol's file system; it wraps the helper found before. */
  public static void registerDecorator(String protocol, URLFileSystemHelper helper)
  {
    URLFileSystem.registerHelper(protocol, helper);
  }

  public static boolean isBaseURLFor(URL base, URL url)
  {
    return URLFileSystem.isBaseURLFor(base, url);
  }

  /** Drops every URL that lies under another one of the array; the order is kept. */
  public static URL[] coalesceURLs(URL[] urls)
  {
    List result = new ArrayList();
    for (int i = 0; i < urls.length; i++)
    {
      boolean covered = false;
      for (int j = 0; j < urls.length && !covered; j++)
        covered = j != i && (URLFileSystem.equals(urls[j], urls[i]) ? j < i :
                             isBaseURLFor(urls[j], urls[i]));
      if (!covered)
        result.add(urls[i]);
    }
    return (URL[]) result.toArray(new URL[0]);
  }

  /** Parent directory to the URLs under it, in first-seen order. */
  public static Map organizeURLsByParent(URL[] urls)
  {
    Map map = new LinkedHashMap();
    for (int i = 0; i < urls.length; i++)
      listFor(map, URLFileSystem.getParent(urls[i])).add(urls[i]);
    return map;
  }

  /** Content type (null when unknown) to the URLs of that type. */
  public static Map organizeURLsByContentType(URL[] urls)
  {
    Map map = new LinkedHashMap();
    for (int i = 0; i < urls.length; i++)
      listFor(map, getContentType(urls[i])).add(urls[i]);
    return map;
  }

  public static URL[] getContentTypeURLs(URL[] urls, ContentType type)
  {
    List list = (List) organizeURLsByContentType(urls).get(type);
    return list == null ? new URL[0] : (URL[]) list.toArray(new URL[0]);
  }

  public static void registerFileType(String extension, ContentType type)
  {
    DocumentExtensions.registerExtension(extension, type);
  }

  public static String[] getURLFileNames(URL[] urls)
  {
    String[] names = new String[urls.length];
    for (int i = 0; i < urls.length; i++)
      names[i] = URLFileSystem.getFileName(urls[i]);
    return names;
  }

  /** Every ancestor directory of the URL, nearest first. */
  public static URL[] getParentURLs(URL url)
  {
    Collection parents = new ArrayList();
    for (URL p = URLFileSystem.getParent(url); p != null; p = URLFileSystem.getParent(p))
      parents.add(p);
    return (URL[]) parents.toArray(new URL[0]);
  }

  public static String getPlatformPathName(URL url)
  {
    return URLFileSystem.getPlatformPathName(url);
  }

  /** The same location as a directory URL (ending in '/'). */
  public static URL getDirectoryPathURL(URL url)
  {
    if (URLFileSystem.isDirectoryPath(url))
      return url;
    return URLFactory.newDirURL(URLFileSystem.getParent(url), URLFileSystem.getFileName(url));
  }

  /** For each URL, the URL of the same name in the target directory. */
  public static URL[] newTargetURLs(URL[] urls, URL targetDirectory)
  {
    URL[] targets = new URL[urls.length];
    for (int i = 0; i < urls.length; i++)
    {
      String name = URLFileSystem.getFileName(urls[i]);
      targets[i] = URLFileSystem.isDirectoryPath(urls[i]) ?
        URLFactory.newDirURL(targetDirectory, name) : URLFactory.newURL(targetDirectory, name);
    }
    return targets;
  }

  private static ContentType getContentType(URL url)
  {
    return DocumentExtensions.findContentTypeFromExtension(URLFileSystem.getSuffix(url));
  }

  private static List listFor(Map map, Object key)
  {
    List list = (List) map.get(key);
    if (list == null)
      map.put(key, list = new ArrayList());
    return list;
  }
}
