// Stands in for the IDE host's class oracle.jdeveloper.vcs.vop.VersionOperationPanel: only the members this project calls.
package oracle.jdeveloper.vcs.vop;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumn;

import oracle.ide.model.Displayable;
import oracle.javatools.controls.nicetable.NiceTable;

/** A scrolled table listing the elements of a version operation. */
public class VersionOperationPanel
  extends JPanel
{
  private final NiceTable _table = new NiceTable();

  public VersionOperationPanel()
  {
    super(new BorderLayout());
    _table.setDefaultRenderer(Displayable.class, new DisplayableCellRenderer());
    JScrollPane scrollPane = new JScrollPane(_table);
    scrollPane.setPreferredSize(new Dimension(400, 150));
    add(scrollPane, BorderLayout.CENTER);
  }

  public NiceTable getTable()
  {
    return _table;
  }

  /** Shows the model; each property column is sized to fit its prototype value. */
  public void installModel(MutableVersionOperationModel model)
  {
    _table.setModel(model);
    DisplayProperty[] properties = model.getProperties();
    for (int i = 0; i < properties.length; i++)
    {
      TableColumn column = _table.getColumnModel().getColumn(i + 1);
      Object prototype = properties[i].getPrototype();
      if (prototype != null)
        column.setPreferredWidth(_table.getFontMetrics(_table.getFont())
                                 .stringWidth(prototype.toString()) + 10);
    }
  }
}
