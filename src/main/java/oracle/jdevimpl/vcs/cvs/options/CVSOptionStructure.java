package oracle.jdevimpl.vcs.cvs.options;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The builders of an options panel by option id, in the order they were added.
 */
public class CVSOptionStructure {
  private final Map _builders = new LinkedHashMap();

  public void addBuilder( CVSOptionBuilder builder ) {
    _builders.put(builder.getId(), builder);
  }

  public CVSOptionBuilder getBuilder( CVSOptionId id ) {
    return (CVSOptionBuilder)_builders.get(id);
  }

  public CVSOptionId[] getOptionIds() {
    return (CVSOptionId[])_builders.keySet().toArray(new CVSOptionId[0]);
  }
}
