// Stands in for the IDE host's interface oracle.ide.model.Observer: only the members this project calls.
package oracle.ide.model;

public interface Observer
{
  void update(Object observed, UpdateMessage change);
}
