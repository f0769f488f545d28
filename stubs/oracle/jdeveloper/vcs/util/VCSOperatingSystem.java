// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSOperatingSystem: only the members this project calls.
package oracle.jdeveloper.vcs.util;

public class VCSOperatingSystem
{
  private static final String OS = System.getProperty("os.name", "").toLowerCase();

  public static boolean isWindows()
  {
    return OS.startsWith("windows");
  }

  public static boolean isOSX()
  {
    return OS.startsWith("mac os x");
  }
}
