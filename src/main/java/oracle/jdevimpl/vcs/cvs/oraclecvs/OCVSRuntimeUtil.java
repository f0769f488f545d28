package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** class to obtain the current environment variables for the process
 *  that runs JDev */
public class OCVSRuntimeUtil
{
  /**
   * the map is cached after the first successful read. A failed read is not cached, so the next
   * call tries again.
   */
  private static Map _environmentVariables;


  private OCVSRuntimeUtil() {}


  public static final Map getEnvironmentVariableMap()
  {
    if (_environmentVariables == null)
      try
      {
        readEnvironmentVariables();
      }
      catch (IOException ioe)
      {
        ioe.printStackTrace();

        // this empty map is returned on I/O failure only and is not stored.
        return Collections.EMPTY_MAP;
      }

    // callers get a read-only view of the shared cache.
    return Collections.unmodifiableMap(_environmentVariables);
  }


  static final boolean isWindows()
  {
    return File.separatorChar == '\\';
  }


  private static final void readEnvironmentVariables()
    throws IOException
  {
    _environmentVariables = new HashMap(System.getenv());
  }
}
