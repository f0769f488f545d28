// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSStreamUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VCSStreamUtils
{
  /** Copies all of in to out and closes in; out stays open. */
  public static void pipeStreamData(InputStream in, OutputStream out)
    throws IOException
  {
    try
    {
      byte[] buf = new byte[8192];
      for (int n; (n = in.read(buf)) > 0;)
        out.write(buf, 0, n);
      out.flush();
    }
    finally
    {
      in.close();
    }
  }
}
