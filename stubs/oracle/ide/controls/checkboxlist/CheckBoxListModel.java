// Stands in for the IDE host's class oracle.ide.controls.checkboxlist.CheckBoxListModel: only the members this project calls.
package oracle.ide.controls.checkboxlist;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListModel;

/** A list whose items can each be checked. */
public class CheckBoxListModel extends DefaultListModel
{
  private final Set<Object> _selected = new HashSet<Object>();

  public CheckBoxListModel(Object[] items, boolean selected)
  {
    for (Object item : items)
    {
      addElement(item);
      if (selected)
        _selected.add(item);
    }
  }

  public boolean isSelected(int index)
  {
    return _selected.contains(get(index));
  }

  public void setSelected(int index, boolean selected)
  {
    if (selected)
      _selected.add(get(index));
    else
      _selected.remove(get(index));
    fireContentsChanged(this, index, index);
  }

  /** The checked items, in list order. */
  public Collection getSelectionList()
  {
    List<Object> list = new ArrayList<Object>();
    for (int i = 0; i < size(); i++)
      if (isSelected(i))
        list.add(get(i));
    return list;
  }
}
