// Stands in for the IDE host's interface oracle.ide.model.Element: only the members this project calls.
package oracle.ide.model;

public interface Element
{
  Object getData();
}
