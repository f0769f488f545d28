// Stands in for the IDE host's class oracle.javatools.controls.nicetable.NiceTable: a JTable that sorts by column and sizes columns to their contents.
package oracle.javatools.controls.nicetable;

import java.awt.Component;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class NiceTable extends JTable
{
  /** Sorting uses the comparators of a NiceTableModel. */
  public void setSorted(boolean sorted)
  {
    setRowSorter(!sorted ? null : new TableRowSorter(getModel())
    {
      public Comparator getComparator(int column)
      {
        return getModel() instanceof NiceTableModel
          ? ((NiceTableModel)getModel()).getColumnSortComparator(column) : super.getComparator(column);
      }
    });
  }

  public void setSortColumn(int column, boolean ascending)
  {
    getRowSorter().setSortKeys(Collections.singletonList(
      new RowSorter.SortKey(column, ascending ? SortOrder.ASCENDING : SortOrder.DESCENDING)));
  }

  /** The model as installed, in its own row order. */
  public TableModel getBaseModel()
  {
    return getModel();
  }

  /** Gives each column the width of its widest cell or header. */
  public void autoSizeColumnsToFit()
  {
    for (int c = 0; c < getColumnCount(); c++)
    {
      TableColumn column = getColumnModel().getColumn(c);
      TableCellRenderer header = column.getHeaderRenderer() != null
        ? column.getHeaderRenderer() : getTableHeader().getDefaultRenderer();
      int width = header.getTableCellRendererComponent(this, column.getHeaderValue(), false, false, -1, c)
        .getPreferredSize().width;
      for (int r = 0; r < getRowCount(); r++)
        width = Math.max(width, prepareRenderer(getCellRenderer(r, c), r, c).getPreferredSize().width);
      column.setPreferredWidth(width + getIntercellSpacing().width + 4);
    }
  }

  public void scrollToSelection()
  {
    int row = getSelectedRow();
    if (row >= 0)
      scrollRectToVisible(getCellRect(row, 0, true));
  }

  public Component prepareRenderer(TableCellRenderer renderer, int row, int column)
  {
    Component c = super.prepareRenderer(renderer, row, column);
    if (getModel() instanceof NiceTableModel && c instanceof JLabel)
      ((JLabel)c).setHorizontalAlignment(((NiceTableModel)getModel()).getColumnAlignment(convertColumnIndexToModel(column)));
    return c;
  }
}
