// Stands in for the IDE host's class oracle.ide.net.VirtualFileSystemHelper: only the members this project calls.
package oracle.ide.net;

public class VirtualFileSystemHelper
{
}
