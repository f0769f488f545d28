// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.ChangeListContextMenuListener: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

public class ChangeListContextMenuListener
{
}
