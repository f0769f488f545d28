// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSURLFileSystemHelper: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

public class VCSURLFileSystemHelper
{
}
