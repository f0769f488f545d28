// Stands in for the IDE host's interface oracle.jdeveloper.vcs.changelist.ChangeListStatus: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

/** A status a change list status cache holds for a file. */
public interface ChangeListStatus
{
}
