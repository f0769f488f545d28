// Stands in for the IDE host's class oracle.ide.ExtensionRegistry: only the members this project calls.
package oracle.ide;

import java.io.File;

/**
 * Where extensions keep their files: one folder per extension id under the system directory,
 * the system property ide.system.dir (default ${user.home}/.ide/system).
 */
public class ExtensionRegistry
{
  private static final ExtensionRegistry _instance = new ExtensionRegistry();

  public static ExtensionRegistry getOracleRegistry()
  {
    return _instance;
  }

  /** The extension's folder, made when missing. */
  public File getSystemDirectory(String id)
  {
    String root = System.getProperty("ide.system.dir",
                                     System.getProperty("user.home") + File.separator + ".ide" + File.separator + "system");
    File dir = new File(root, id);
    dir.mkdirs();
    return dir;
  }
}
