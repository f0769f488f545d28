// Stands in for the IDE host's interface oracle.javatools.controls.nicetable.NiceTableModel: how a NiceTable aligns and sorts each column.
package oracle.javatools.controls.nicetable;

import java.util.Comparator;

public interface NiceTableModel
{
  /** A SwingConstants alignment such as LEFT. */
  int getColumnAlignment(int column);

  Comparator getColumnSortComparator(int column);
}
