// Stands in for the IDE host's abstract class oracle.ide.migration.XMLMigrator: only the members this project calls.
package oracle.ide.migration;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Migrates one XML file of an older installation: the source file is taken over into the
 * destination when it is a document of the expected root tag and namespace.
 */
public abstract class XMLMigrator
{
  private final int[] _categories;

  protected XMLMigrator(int[] categories)
  {
    _categories = categories.clone();
  }

  int[] getCategories()
  {
    return _categories;
  }

  protected abstract String getFileName();

  protected abstract String getNamespaceURI();

  protected abstract String getRootTag();

  public boolean canMigrate(int category, File sourceDir)
  {
    return getSourceFile(sourceDir, null).isFile();
  }

  protected File getSourceFile(File sourceDir, File destDir)
  {
    return new File(sourceDir, getFileName());
  }

  protected File getDestFile(File sourceDir, File destDir)
  {
    return new File(destDir, getFileName());
  }

  /** Returns the errors met, or null. */
  public String[] migrate(File sourceDir, File destDir)
  {
    File source = getSourceFile(sourceDir, destDir);
    File dest = getDestFile(sourceDir, destDir);
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      Element root = factory.newDocumentBuilder().parse(source).getDocumentElement();
      if (!getRootTag().equals(root.getLocalName()) ||
          !getNamespaceURI().equals(root.getNamespaceURI()))
        return new String[] { source + ": not a " + getRootTag() + " document" };
      dest.getParentFile().mkdirs();
      Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
      return null;
    }
    catch (Exception e)
    {
      return new String[] { source + ": " + e };
    }
  }
}
