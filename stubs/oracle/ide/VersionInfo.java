// Stands in for the IDE host's class oracle.ide.VersionInfo: the version information (Ide.getVersionInfo()), the named versions of the parts; the stand-in host shows them nowhere, so it keeps none.
package oracle.ide;

public class VersionInfo
{
  public void addComponent(String name, String version)
  {
  }

  public void removeComponent(String name)
  {
  }
}
