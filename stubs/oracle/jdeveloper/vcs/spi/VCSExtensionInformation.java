// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSExtensionInformation: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

public class VCSExtensionInformation
{
  public VCSExtensionInformation(String label)
  {
  }
}
