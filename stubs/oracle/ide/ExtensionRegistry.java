// Stands in for the IDE host's class oracle.ide.ExtensionRegistry: only the members this project calls.
package oracle.ide;

import java.io.File;

/**
 * Where extensions keep their files: one folder per extension under the system directory, the
 * system property ide.system.dir (default ${user.home}/.ide/system), named by the extension id
 * and the host's version (e.g. oracle.jdeveloper.cvs.1.0).
 */
public class ExtensionRegistry
{
  /** The stand-in host's version; nothing in the build declares one. */
  private static final String VERSION = "1.0";

  private static final ExtensionRegistry _instance = new ExtensionRegistry();

  public static ExtensionRegistry getOracleRegistry()
  {
    return _instance;
  }

  /** The system directory itself. */
  File getSystemDirectory()
  {
    return new File(System.getProperty("ide.system.dir",
                                       System.getProperty("user.home") + File.separator + ".ide" + File.separator + "system"));
  }

  /** The extension's folder, made when missing. */
  public File getSystemDirectory(String id)
  {
    File dir = new File(getSystemDirectory(), id + "." + VERSION);
    dir.mkdirs();
    return dir;
  }
}
