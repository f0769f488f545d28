// Stands in for the IDE host's class oracle.jdevimpl.vcs.VCSManagerImpl: only the members this project calls.
package oracle.jdevimpl.vcs;

/** Knows which version system extension is the default one. */
public class VCSManagerImpl
{
  private static String _defaultVCS;

  /** Names the class of the default version system's extension. */
  public static synchronized void setDefaultVCS(String extensionClassName)
  {
    _defaultVCS = extensionClassName;
  }

  public static synchronized String getDefaultVCS()
  {
    return _defaultVCS;
  }
}
