// Stands in for the IDE host's class oracle.jdevimpl.vcs.vop.ClientDisplayProperty: only the members this project calls.
package oracle.jdevimpl.vcs.vop;

public class ClientDisplayProperty
{
}
