// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSExtensionUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import oracle.ide.AddinManager;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdevimpl.vcs.VCSManagerImpl;

public class VCSExtensionUtils
{
  /** The addin instance of the default version system's extension, or null. */
  public static VCSExtension getActiveExtension()
  {
    String name = VCSManagerImpl.getDefaultVCS();
    if (name == null)
      return null;
    try
    {
      return (VCSExtension) AddinManager.getAddinManager().getAddin(Class.forName(name));
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
  }
}
