// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSTextFileUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.ide.net.URLFileSystem;

public class VCSTextFileUtils
{
  /** The whole file, decoded with the platform encoding. */
  public static String readTextFile(URL url)
    throws IOException
  {
    try (InputStream in = URLFileSystem.openInputStream(url))
    {
      return new String(in.readAllBytes());
    }
  }
}
