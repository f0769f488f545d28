// Stands in for the IDE host's class oracle.jdevimpl.vcs.VCSManagerImpl: only the members this project calls.
package oracle.jdevimpl.vcs;

public class VCSManagerImpl
{
}
