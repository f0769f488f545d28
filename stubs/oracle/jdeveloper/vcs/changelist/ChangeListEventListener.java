// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.ChangeListEventListener: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

public class ChangeListEventListener
{
}
