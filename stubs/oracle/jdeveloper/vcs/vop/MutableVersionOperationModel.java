// Stands in for the IDE host's class oracle.jdeveloper.vcs.vop.MutableVersionOperationModel: only the members this project calls.
package oracle.jdeveloper.vcs.vop;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import oracle.ide.model.Displayable;

/** One row per element: the element itself, then one column per display property. */
public class MutableVersionOperationModel
  extends AbstractTableModel
{
  private final List _elements;
  private final DisplayProperty[] _properties;
  private final Object[][] _values;

  public MutableVersionOperationModel(Collection elements, DisplayProperty[] properties)
  {
    _elements = new ArrayList(elements);
    _properties = properties;
    _values = new Object[_elements.size()][properties.length];
  }

  public void setProperty(int row, DisplayProperty property, Object value)
  {
    int column = indexOf(property) + 1;
    _values[row][column - 1] = value;
    fireTableCellUpdated(row, column);
  }

  public Object getElement(int row)
  {
    return _elements.get(row);
  }

  public DisplayProperty[] getProperties()
  {
    return _properties;
  }

  public int getRowCount()
  {
    return _elements.size();
  }

  public int getColumnCount()
  {
    return _properties.length + 1;
  }

  public String getColumnName(int column)
  {
    return column == 0 ? "Name" : _properties[column - 1].getDisplayName();
  }

  public Class getColumnClass(int column)
  {
    return column == 0 ? Displayable.class : _properties[column - 1].getType();
  }

  public Object getValueAt(int row, int column)
  {
    return column == 0 ? _elements.get(row) : _values[row][column - 1];
  }

  private int indexOf(DisplayProperty property)
  {
    for (int i = 0; i < _properties.length; i++)
      if (_properties[i] == property)
        return i;
    throw new IllegalArgumentException(String.valueOf(property));
  }
}
