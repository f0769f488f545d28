// Stands in for the IDE host's interface oracle.jdeveloper.vcs.changelist.MultiChangeListStatus: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

/** A status shown in a change list's status column. */
public interface MultiChangeListStatus
  extends ChangeListStatus
{
  String getChangeListLabel();

  boolean isChangeListCellHighlighted();
}
