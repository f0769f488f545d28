// Stands in for the IDE host's migration of settings from an older installation: extensions register their migrators, and migrate runs them.
package oracle.ide.migration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MigrationManager
{
  private static final List _migrators = new ArrayList();

  public static synchronized void registerMigrator(XMLMigrator migrator)
  {
    _migrators.add(migrator);
  }

  public static synchronized void registerMigrator(ExtensionMigrator migrator)
  {
    _migrators.add(migrator);
  }

  /**
   * Runs every registered migrator (an XML migrator for each of its categories) that can migrate
   * from sourceDir, the older installation's system folder, into destDir. Returns the errors met.
   */
  public static synchronized String[] migrate(File sourceDir, File destDir)
  {
    List errors = new ArrayList();
    for (Object m : _migrators)
    {
      String[] e = null;
      if (m instanceof XMLMigrator)
      {
        for (int category : ((XMLMigrator)m).getCategories())
          if (((XMLMigrator)m).canMigrate(category, sourceDir))
            e = ((XMLMigrator)m).migrate(sourceDir, destDir);
      }
      else if (((ExtensionMigrator)m).canMigrate(0, sourceDir))
        e = ((ExtensionMigrator)m).migrate(sourceDir, destDir);
      if (e != null)
        errors.addAll(Arrays.asList(e));
    }
    return (String[])errors.toArray(new String[0]);
  }
}
