// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSPropertyDescriptor: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

/** Where an extension keeps its generic versioning properties. */
public class VCSPropertyDescriptor
{
  final String _extensionId;
  final String _dataKey;

  public VCSPropertyDescriptor(String extensionId, String dataKey, String[] keys)
  {
    _extensionId = extensionId;
    _dataKey = dataKey;
  }
}
