package oracle.jdevimpl.vcs.cvs.migration;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import oracle.ide.config.ClientSetting;
import oracle.ide.migration.ExtensionMigrator;

public class CVSExtensionMigrator
  extends ExtensionMigrator
{

  public CVSExtensionMigrator()
  {
    super();
  }


  protected String getExtensionID()
  {
    return "oracle.jdeveloper.cvs";
  }


  public boolean canMigrate(
    int      category,
    File     sourceDir)
  {
    return super.canMigrate(category, sourceDir);
  }


  protected File getSourceFile(File sourceDir)
  {
    return super.getSourceFile(getActualSourceDir(sourceDir));
  }


  protected List getSettingKeys()
  {
    String[] keys =
    {
      "cvs_versioning_properties",
      "cvs_system_properties",
      "cvs_version_tool_properties",
      "cvs_command_options",
      "cvs_label_decorations",
    };

    // Fixed-size list backed by the array.
    return Arrays.asList(keys);
  }


  /**
   * The client setting is saved only when the base migration reports no errors. A save failure is
   * printed, and the returned errors stay unchanged.
   */
  public String[] migrate(File sourceDir, File destDir)
  {
    String[] errors = super.migrate(sourceDir, destDir);

    if (errors == null || errors.length <= 0)
    {
      try
      {
        ClientSetting cs = ClientSetting.findOrCreate(getExtensionID());
        cs.save();
      }
      catch (IOException e)
      { e.printStackTrace(); }
    }

    return errors;
  }


  /**
   * Unlike the connections migrator, this searches only sibling oracle.jdeveloper.N.N directories,
   * not other versions of this extension.
   */
  private File getActualSourceDir(File sourceDir)
  {
    // if the given directory contains a preferences.xml file then return it.
    File file = new File(sourceDir, "preferences.xml");
    if (!(file.exists() && !file.isDirectory()))
    {
      File versionDir = sourceDir;

      // strip off oracle.jdeveloper.cvs.N.N from the given dir
      if (versionDir.getName().matches(CVSConnectionsMigrator.CVS_EXTENSION_DIRECTORY_RE))
        versionDir = versionDir.getParentFile();

      // search the parent directory for version specific directories matching
      // the form: oracle.jdeveloper.N.N
      File[] subdirs = versionDir.listFiles();
      if (subdirs == null)
        return sourceDir;
      for (int i = 0; i < subdirs.length; i++)
      {
        if (!subdirs[i].getName().matches(CVSConnectionsMigrator.JDEVELOPER_EXTENSION_DIRECTORY_RE))
          continue;

        // return this match if it has a preferences.xml file
        file = new File(subdirs[i],"preferences.xml");
        if (file.exists() && !file.isDirectory())
          return subdirs[i];
      }
    }

    // can't find anything return what we were given
    return sourceDir;
  }

}
