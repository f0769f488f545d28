/*
 * Static helpers for slash-separated repository paths, where "." stands for the repository root.
 */
package oracle.jdevimpl.vcs.cvs.nav;

class CVSConnectionFilePathUtils
{
  static final String ROOT_PATH = ".";

  private CVSConnectionFilePathUtils()
  {
    // Static class
  }

  /**
   * Trims the path, drops one trailing slash unless the path is just "/", then collapses runs of
   * slashes; " a//b/ " becomes "a/b".
   */
  static final String canonicalizePath(String path)
  {
    path = path.trim();

    if (path.endsWith("/")
      && path.length() > 1)
    {
      path = path.substring(0, path.length() - 1);
    }

    path = path.replaceAll("/{2,}", "/");

    return path;
  }

  static final String getFileName(String path)
  {
    int i = path.lastIndexOf('/');

    return ((i >= 0) && (i + 1 < path.length())) ? path.substring(i + 1) : path;
  }

  /**
   * "a/b/c" gives "a/b"; "a" and "/a" give "."; "." has no parent and gives null.
   */
  static final String getParent(String path)
  {
    if (path.equals(ROOT_PATH))
      return null;

    int i = path.lastIndexOf('/');

    return ((i >= 0) && (i > 0)) ? canonicalizePath(path.substring(0, i)) : ROOT_PATH;
  }

  /**
   * "." is the base of every path; otherwise the paths must be equal or path2 must continue path1
   * after a slash, so "a" is a base of "a/b" but not of "ab".
   */
  static final boolean isBasePathFor(String path1, String path2)
  {
    if (path1.equals(ROOT_PATH))
      return true;

    return path1.equals(path2)
      || path2.startsWith(new StringBuffer().append(path1).append('/').toString());
  }

  static final boolean isRootLevel(String path)
  {
    return path.indexOf('/') < 0;
  }

  static final String createChildPath(String directoryPath, String filePath)
  {
    return new StringBuffer().append(directoryPath).append('/').append(filePath).toString();
  }
}
