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
    try (in)
    {
      in.transferTo(out);
      out.flush();
    }
  }
}
