// Stands in for the IDE host's class oracle.ide.dialogs.SelectFilesPanel: only the members this project calls.
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;

import oracle.ide.controls.JWrappedLabel;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.model.Displayable;

/** A prompt over a list of files to check; a click on an item toggles it (the project's lists are editable). */
public class SelectFilesPanel extends JPanel
{
  public SelectFilesPanel(final CheckBoxListModel model, boolean editable, String prompt)
  {
    super(new BorderLayout(0, 4));
    final JList list = new JList(model);
    final JCheckBox box = new JCheckBox();
    list.setCellRenderer(new ListCellRenderer()
    {
      public Component getListCellRendererComponent(JList l, Object value, int index,
                                                    boolean selected, boolean focus)
      {
        box.setText(value instanceof Displayable ? ((Displayable)value).getShortLabel() :
                                                   String.valueOf(value));
        box.setSelected(model.isSelected(index));
        return box;
      }
    });
    list.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        int index = list.locationToIndex(e.getPoint());
        if (index >= 0)
          model.setSelected(index, !model.isSelected(index));
      }
    });
    add(new JWrappedLabel(prompt), BorderLayout.NORTH);
    add(new JScrollPane(list), BorderLayout.CENTER);
  }
}
