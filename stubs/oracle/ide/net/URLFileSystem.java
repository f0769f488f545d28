// Stands in for the IDE host's class oracle.ide.net.URLFileSystem: only the members this project calls.
package oracle.ide.net;

public class URLFileSystem
{
  public static class FileInfo
  {
  }
}
