// Stands in for the IDE host's abstract class oracle.ide.migration.ExtensionMigrator: only the members this project calls.
package oracle.ide.migration;

import java.io.File;
import java.util.List;

import oracle.ide.config.ClientSetting;

/**
 * Migrates an extension's settings from an older installation: the setting keys' data in the old
 * settings file go into the extension's client setting.
 */
public abstract class ExtensionMigrator
{
  protected abstract String getExtensionID();

  protected abstract List getSettingKeys();

  public boolean canMigrate(int category, File sourceDir)
  {
    return getSourceFile(sourceDir).isFile();
  }

  protected File getSourceFile(File sourceDir)
  {
    return new File(sourceDir, "preferences.xml");
  }

  /** Returns the errors met, or null. */
  public String[] migrate(File sourceDir, File destDir)
  {
    try
    {
      ClientSetting source = ClientSetting.load(getSourceFile(sourceDir));
      ClientSetting target = ClientSetting.findOrCreate(getExtensionID());
      for (Object key : getSettingKeys())
        if (source.getData((String)key) != null)
          target.putData((String)key, source.getData((String)key));
      return null;
    }
    catch (Exception e)
    {
      return new String[] { getSourceFile(sourceDir) + ": " + e };
    }
  }
}
