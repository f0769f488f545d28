// Stands in for the IDE host's class oracle.javatools.history.HistoryComponent: only the members this project calls.
package oracle.javatools.history;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/** A table of a history's entries (one row each), in columns of its default properties by weight. */
public class HistoryComponent extends JScrollPane
{
  private final HistoryModel _model;
  private final JTable _table;

  public HistoryComponent(HistoryModel model)
  {
    _model = model;
    final List columns = new ArrayList();
    HistoryProperty[] properties = model.getProperties();
    for (int i = 0; i < properties.length; i++)
      if (properties[i].isDefault())
        columns.add(properties[i]);
    columns.sort(Comparator.comparingDouble(p -> ((HistoryProperty)p).getWeight()));
    _table = new JTable(new AbstractTableModel()
    {
      public int getRowCount()
      {
        return _model.getSize();
      }

      public int getColumnCount()
      {
        return columns.size();
      }

      public String getColumnName(int column)
      {
        return columns.get(column).toString();
      }

      public Object getValueAt(int row, int column)
      {
        return _model.getEntry(row).getValue((HistoryProperty)columns.get(column));
      }
    });
    _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    for (int i = 0; i < columns.size(); i++)
      _table.getColumnModel().getColumn(i).setMaxWidth(((HistoryProperty)columns.get(i)).getAutoSizeMaximum());
    setViewportView(_table);
  }

  /** The one selected entry, or null. */
  public HistoryEntry getSingleSelection()
  {
    int[] rows = _table.getSelectedRows();
    return rows.length == 1 ? _model.getEntry(rows[0]) : null;
  }

  public void addListSelectionListener(ListSelectionListener listener)
  {
    _table.getSelectionModel().addListSelectionListener(listener);
  }
}
