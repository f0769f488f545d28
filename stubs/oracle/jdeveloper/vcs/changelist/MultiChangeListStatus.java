// Stands in for the IDE host's interface oracle.jdeveloper.vcs.changelist.MultiChangeListStatus: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

public interface MultiChangeListStatus
{
}
