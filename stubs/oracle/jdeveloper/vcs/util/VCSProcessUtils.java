// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSProcessUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.io.IOException;
import java.io.OutputStream;

public class VCSProcessUtils
{
  /** Writes one line of input to the process, as a user answering its prompt would. */
  public static void sendInputData(Process process, String data)
    throws IOException
  {
    OutputStream out = process.getOutputStream();
    out.write((data + System.getProperty("line.separator")).getBytes());
    out.flush();
  }
}
