// Stands in for the IDE host's class oracle.javatools.util.BundleLoader: only the members this project calls.
package oracle.javatools.util;

import java.util.ResourceBundle;

public class BundleLoader
{
  public static ResourceBundle getBundle(String name)
  {
    return ResourceBundle.getBundle(name);
  }

  public static ResourceBundle getBundle(String name, ClassLoader loader)
  {
    return ResourceBundle.getBundle(name, java.util.Locale.getDefault(), loader);
  }
}
