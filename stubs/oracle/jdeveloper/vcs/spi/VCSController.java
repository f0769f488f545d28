// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSController: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

public class VCSController
{
}
