// Stands in for the IDE host's class oracle.ide.controls.SortedComboBoxModel: only the members this project calls.
package oracle.ide.controls;

import java.util.Comparator;

import javax.swing.DefaultComboBoxModel;

/** A combo box model that keeps its elements in comparator (else natural, else text) order. */
public class SortedComboBoxModel extends DefaultComboBoxModel
{
  private Comparator _comparator;

  public void setComparator(Comparator comparator)
  {
    _comparator = comparator;
  }

  /** Inserts the element in order; the first element added becomes the selected one. */
  public void addElement(Object element)
  {
    int i = 0;
    while (i < getSize() && compare(getElementAt(i), element, _comparator) <= 0)
      i++;
    insertElementAt(element, i);
    if (getSelectedItem() == null)
      setSelectedItem(element);
  }

  static int compare(Object a, Object b, Comparator comparator)
  {
    return comparator != null ? comparator.compare(a, b) :
      a instanceof Comparable ? ((Comparable)a).compareTo(b) : a.toString().compareTo(b.toString());
  }
}
