// Stands in for the IDE host's class oracle.ide.controls.SortedListModel: only the members this project calls.
package oracle.ide.controls;

import java.util.Comparator;

import javax.swing.DefaultListModel;

/** A list model that keeps its elements in comparator (else natural) order. */
public class SortedListModel extends DefaultListModel
{
  private Comparator _comparator;

  public void setComparator(Comparator comparator)
  {
    _comparator = comparator;
  }

  public void addElement(Object element)
  {
    int i = 0;
    while (i < getSize() && SortedComboBoxModel.compare(getElementAt(i), element, _comparator) <= 0)
      i++;
    insertElementAt(element, i);
  }
}
