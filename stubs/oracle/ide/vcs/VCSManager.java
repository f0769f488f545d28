// Stands in for the IDE host's class oracle.ide.vcs.VCSManager: only the members this project calls.
package oracle.ide.vcs;

public class VCSManager
{
}
