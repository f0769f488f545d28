// Stands in for the IDE host's class oracle.jdeveloper.vcs.vop.DisplayableCellRenderer: only the members this project calls.
package oracle.jdeveloper.vcs.vop;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.ide.model.Displayable;

/** Shows a displayable's icon and short label. */
public class DisplayableCellRenderer
  extends DefaultTableCellRenderer
{
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column)
  {
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    setIcon(null);
    if (value instanceof Displayable)
    {
      Displayable displayable = (Displayable) value;
      setIcon(displayable.getIcon());
      setText(displayable.getShortLabel());
      setToolTipText(displayable.getToolTipText());
    }
    return this;
  }
}
