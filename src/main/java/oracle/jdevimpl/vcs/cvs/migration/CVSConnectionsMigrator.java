package oracle.jdevimpl.vcs.cvs.migration;

import java.io.File;

import oracle.ide.migration.XMLMigrator;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionFileConstants;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public final class CVSConnectionsMigrator
  extends XMLMigrator
  implements CVSConnectionFileConstants
{
  /**
   * Unescaped dots match any character, and matches() needs the whole name, e.g.
   * oracle.jdeveloper.cvs.N.N. The IDE pattern below never matches such names because its tail
   * allows only dots and digits.
   */
  static final String CVS_EXTENSION_DIRECTORY_RE =
    "oracle.jdeveloper.cvs.[\\.\\d]+";
  static final String JDEVELOPER_EXTENSION_DIRECTORY_RE =
    "oracle.jdeveloper.[\\.\\d]+";


  private static final int CVS_CONNECTIONS = 0;


  public CVSConnectionsMigrator()
  {
    super(new int[] { CVS_CONNECTIONS });
  }


  public String getDescription(int category)
  {
    return CVSArb.getString(276);
  }


  protected String getFileName()
  {
    return "cvs_connect.xml";
  }


  protected String getNamespaceURI()
  {
    return CVSConnectionFileConstants.NAMESPACE_URI;
  }


  protected String getRootTag()
  {
    return "connection_list";
  }


  public boolean canMigrate(
    int category,
    File sourceDir)
  {
    return super.canMigrate(
      category, getActualSourceDir(sourceDir));
  }


  protected File getSourceFile(
    File sourceDir,
    File destDir)
  {
    return super.getSourceFile(
      getActualSourceDir(sourceDir), destDir);
  }


  protected File getDestFile(
    File sourceDir,
    File destDir)
  {
    // Only the destination directory is redirected here; the source directory is redirected in
    // getSourceFile.
    return super.getDestFile(sourceDir, getActualDestDir(destDir));
  }


  /**
   * Search order is the given directory, then sibling oracle.jdeveloper.N.N directories, then
   * sibling extension directories. The first one holding cvs_connect.xml wins. Ties follow
   * listFiles order, which is unspecified.
   */
  private File getActualSourceDir(File sourceDir)
  {
    // if the given directory contains a cvs_connect.xml file then return it.
    File file = new File(sourceDir, "cvs_connect.xml");
    if (!(file.exists() && !file.isDirectory()))
    {
      File versionDir = sourceDir;

      // strip off oracle.jdeveloper.cvs.N.N from the given dir
      if (versionDir.getName().matches(CVS_EXTENSION_DIRECTORY_RE))
        versionDir = versionDir.getParentFile();

      // search the parent directory for version specific directories matching
      // the form: oracle.jdeveloper.N.N
      File[] subdirs = versionDir.listFiles();
      // listFiles gives null when the parent is not a readable directory.
      if (subdirs == null)
        return sourceDir;
      for (int i = 0; i < subdirs.length; i++)
      {
        if (!subdirs[i].getName().matches(JDEVELOPER_EXTENSION_DIRECTORY_RE))
          continue;

        // return this match if it has a cvs_connect.xml file
        file = new File(subdirs[i],"cvs_connect.xml");
        if (file.exists() && !file.isDirectory())
          return subdirs[i];
      }

      // look for other versions of this extension
      for (int i = 0; i < subdirs.length; i++)
      {
        if (!subdirs[i].getName().matches(CVS_EXTENSION_DIRECTORY_RE))
          continue;
        file = new File(subdirs[i],"cvs_connect.xml");
        if (file.exists() && !file.isDirectory())
          return subdirs[i];
      }
    }

    // can't find anything return what we were given
    return sourceDir;
  }


  /**
   * Picks the first sibling extension directory, so if several exist the choice depends on
   * listFiles order.
   */
  private File getActualDestDir(File destDir)
  {
    // if the given dir is an extension specific dir then use it
    if (destDir.getName().matches(CVS_EXTENSION_DIRECTORY_RE))
      return destDir;

    File versionDir = destDir;

    // strip off oracle.jdeveloper.N.N from the given dir
    if (versionDir.getName().matches(JDEVELOPER_EXTENSION_DIRECTORY_RE))
      versionDir = versionDir.getParentFile();

    // search the parent directory for version specific directories matching
    // the form: oracle.jdeveloper.cvs.N.N
    File[] subdirs = versionDir.listFiles();
    if (subdirs == null)
      return destDir;
    for (int i = 0; i < subdirs.length; i++)
    {
      if (!subdirs[i].getName().matches(CVS_EXTENSION_DIRECTORY_RE))
        continue;
      if (!subdirs[i].isDirectory())
        continue;

      // return this directory as the destination
      return subdirs[i];
    }

    // can't find anything return what we were given
    return destDir;
  }

}
