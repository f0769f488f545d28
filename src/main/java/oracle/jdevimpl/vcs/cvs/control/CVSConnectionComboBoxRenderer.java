package oracle.jdevimpl.vcs.cvs.control;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * Renders a connection, given by name or as CVSConnectionData, with its name and the connection
 * icon.
 */
public class CVSConnectionComboBoxRenderer extends DefaultListCellRenderer
{
  public Component getListCellRendererComponent(JList list, Object value, int index,
                                                boolean isSelected, boolean cellHasFocus)
  {
    if (value instanceof CVSConnectionData)
      value = ((CVSConnectionData)value).getName();
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    if (value != null)
      setIcon(CVSArb.getIcon(284));
    return this;
  }
}
