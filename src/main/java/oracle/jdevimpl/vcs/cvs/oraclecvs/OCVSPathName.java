package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;

/**
 * The "pathname" of a response: a local directory relative to the working directory (such as
 * "mod/sub/" or "./") and a repository path. The repository path names a file ("/r/mod/sub/f.c")
 * or, ending with '/', the directory itself ("/r/mod/sub/").
 */
public class OCVSPathName
{
  private final String _localDir;
  private final String _remotePath;

  public OCVSPathName(String localDir, String remotePath)
  {
    _localDir = localDir;
    _remotePath = remotePath;
  }

  public boolean isDirectory()
  {
    return _remotePath.endsWith("/");
  }

  public File constructFile(File workingDirectory)
  {
    String localDir = trimServerSeparators(_localDir);
    File dir = localDir.equals("") || localDir.equals(".") ? workingDirectory : new File(workingDirectory, localDir);
    return isDirectory() ? dir : new File(dir, extractFileName());
  }

  /**
   * Returns the directory holding this file, or the parent of this directory; null when that is
   * at or above rootPath, the repository path of the working directory.
   */
  public OCVSPathName constructParentPathName(String rootPath)
  {
    String localDir = _localDir;
    String remoteDir = extractServerPathParent(_remotePath);
    if (isDirectory())
    {
      localDir = extractServerPathParent(trimServerSeparators(_localDir));
      localDir = localDir != null ? localDir + "/" : "./";
      remoteDir = extractServerPathParent(trimServerSeparators(_remotePath));
    }
    if (remoteDir == null || !remoteDir.startsWith(trimServerSeparators(rootPath) + "/"))
      return null;
    return new OCVSPathName(localDir, remoteDir + "/");
  }

  /**
   * Returns the repository path relative to rootPath, or null for rootPath itself. A path outside
   * rootPath is returned whole.
   */
  public String extractRemotePath(String rootPath)
  {
    String remotePath = trimServerSeparators(_remotePath);
    String prefix = trimServerSeparators(rootPath) + "/";
    if (remotePath.equals(trimServerSeparators(rootPath)))
      return null;
    return remotePath.startsWith(prefix) ? remotePath.substring(prefix.length()) : remotePath;
  }

  public String extractFileName()
  {
    return extractServerPathFileName(trimServerSeparators(_remotePath));
  }

  /**
   * Removes trailing separators only: "/r/mod/" gives "/r/mod", and "/" gives "".
   */
  public static String trimServerSeparators(String path)
  {
    int end = path.length();
    while (end > 0 && path.charAt(end - 1) == '/')
      end--;
    return path.substring(0, end);
  }

  /**
   * "a/b/c" gives "a/b", "/a" gives "", and a single segment gives null.
   */
  public static String extractServerPathParent(String path)
  {
    int i = path.lastIndexOf('/');
    return i >= 0 ? path.substring(0, i) : null;
  }

  public static String extractServerPathFileName(String path)
  {
    return path.substring(path.lastIndexOf('/') + 1);
  }
}
