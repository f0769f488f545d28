// Stands in for the IDE host's interface oracle.ide.model.Displayable: only the members this project calls.
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable
{
  Icon getIcon();

  String getShortLabel();

  String getToolTipText();
}
