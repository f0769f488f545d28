// Stands in for the IDE host's interface oracle.ide.model.Dirtyable: only the members this project calls.
package oracle.ide.model;

public interface Dirtyable
{
  boolean isDirty();
}
