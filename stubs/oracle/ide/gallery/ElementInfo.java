// Stands in for the IDE host's class oracle.ide.gallery.ElementInfo: only the members this project calls.
package oracle.ide.gallery;

/**
 * A new-item gallery entry: a wizard class filed in a category. The stand-in host shows no
 * gallery, so the entry keeps none of its details.
 */
public class ElementInfo
{
  public ElementInfo(String category, String folder, String wizardClass, String iconPath,
                     String name, String description, String parameters, boolean isNew)
  {
  }

  public void setTechnologyKeys(String[] technologyKeys)
  {
  }
}
