// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.ChangeListStatus: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

public class ChangeListStatus
{
}
