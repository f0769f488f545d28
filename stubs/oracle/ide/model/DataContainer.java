// Stands in for the IDE host's interface oracle.ide.model.DataContainer: only the members this project calls.
package oracle.ide.model;

import java.util.List;

public interface DataContainer
{
  List getListOfChildren();
}
