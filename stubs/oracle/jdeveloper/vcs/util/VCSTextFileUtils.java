// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSTextFileUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

import oracle.ide.net.URLFileSystem;

public class VCSTextFileUtils
{
  /** The whole file, decoded with the platform encoding. */
  public static String readTextFile(URL url)
    throws IOException
  {
    Reader r = new InputStreamReader(URLFileSystem.openInputStream(url));
    try
    {
      StringBuilder sb = new StringBuilder();
      char[] buf = new char[4096];
      for (int n; (n = r.read(buf)) > 0;)
        sb.append(buf, 0, n);
      return sb.toString();
    }
    finally
    {
      r.close();
    }
  }
}
