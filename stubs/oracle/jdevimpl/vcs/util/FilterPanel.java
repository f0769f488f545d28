// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.FilterPanel: only the members this project calls.
package oracle.jdevimpl.vcs.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Two lists of file-or-folder name filters: the available ones and the selected ones, with
 * buttons to move filters between them and to create a new filter with the filter panel class.
 */
public class FilterPanel
  extends JPanel
{
  /** What the filter panel class (a Component with a public no-argument constructor) implements. */
  public interface FilterCreator
  {
    /** The pattern entered, or null when it is not valid (the panel tells the user why). */
    String getFilterPattern();
  }

  private final DefaultListModel _available = new DefaultListModel();
  private final DefaultListModel _selected = new DefaultListModel();
  private final JButton _newButton = new JButton("New...");
  private Class _filterPanelClass;

  public FilterPanel()
  {
    super(new BorderLayout(5, 5));
    final JList available = new JList(_available);
    final JList selected = new JList(_selected);
    JButton add = new JButton(">");
    JButton remove = new JButton("<");
    add.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        move(available, _available, _selected);
      }
    });
    remove.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        move(selected, _selected, _available);
      }
    });
    _newButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        createFilter();
      }
    });
    JPanel buttons = new JPanel(new GridLayout(0, 1, 5, 5));
    buttons.add(add);
    buttons.add(remove);
    buttons.add(_newButton);
    JPanel lists = new JPanel(new GridLayout(1, 2, 5, 5));
    lists.add(new JScrollPane(available));
    lists.add(new JScrollPane(selected));
    add(lists, BorderLayout.CENTER);
    add(buttons, BorderLayout.EAST);
  }

  public void setFilterPanelClass(Class filterPanelClass)
  {
    _filterPanelClass = filterPanelClass;
  }

  public void setNewFilterButtonText(String text)
  {
    _newButton.setText(text);
  }

  /** One filter per name pattern, matching files and folders of that name. */
  public Collection createFileOrFolderFilters(Collection patterns, boolean exclude)
  {
    Collection filters = new ArrayList();
    for (Iterator itr = patterns.iterator(); itr.hasNext();)
      filters.add(new FileOrFolderFilter((String) itr.next()));
    return filters;
  }

  public void setAvailableFilters(Collection filters)
  {
    fill(_available, filters);
  }

  public void setSelectedFilters(Collection filters)
  {
    fill(_selected, filters);
  }

  /** The patterns of the selected filters, in list order. */
  public Collection getFilterPatterns()
  {
    List patterns = new ArrayList();
    for (int i = 0; i < _selected.size(); i++)
      patterns.add(((FileOrFolderFilter) _selected.get(i))._pattern);
    return patterns;
  }

  private void createFilter()
  {
    try
    {
      Component panel = (Component) _filterPanelClass.newInstance();
      if (JOptionPane.showConfirmDialog(this, panel, _newButton.getText(),
                                        JOptionPane.OK_CANCEL_OPTION,
                                        JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
        return;
      String pattern = ((FilterCreator) panel).getFilterPattern();
      if (pattern != null)
        _selected.addElement(new FileOrFolderFilter(pattern));
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static void fill(DefaultListModel model, Collection filters)
  {
    model.clear();
    for (Iterator itr = filters.iterator(); itr.hasNext();)
      model.addElement(itr.next());
  }

  private static void move(JList list, DefaultListModel from, DefaultListModel to)
  {
    Object[] values = list.getSelectedValues();
    for (int i = 0; i < values.length; i++)
    {
      from.removeElement(values[i]);
      to.addElement(values[i]);
    }
  }

  /** Excludes files and folders whose name fits the pattern (the project makes exclude filters only). */
  private static class FileOrFolderFilter
  {
    private final String _pattern;

    FileOrFolderFilter(String pattern)
    {
      _pattern = pattern;
    }

    public boolean equals(Object o)
    {
      return o instanceof FileOrFolderFilter && _pattern.equals(((FileOrFolderFilter) o)._pattern);
    }

    public int hashCode()
    {
      return _pattern.hashCode();
    }

    public String toString()
    {
      return _pattern;
    }
  }
}
