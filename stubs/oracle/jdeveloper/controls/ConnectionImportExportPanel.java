// Stands in for the IDE host's class oracle.jdeveloper.controls.ConnectionImportExportPanel: a dialog panel with a file field and a check box list of connections, calling its subclass back to list, import and export them.
package oracle.jdeveloper.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.javatools.controls.FileField;

public abstract class ConnectionImportExportPanel extends JPanel
{
  private final JLabel _explanation = new JLabel();
  private final FileField _fileField = new FileField();
  private final DefaultListModel _connections = new DefaultListModel();
  private final JList _list = new JList(_connections);
  private final Set _checked = new HashSet();
  private ListCellRenderer _connectionsRenderer = new DefaultListCellRenderer();
  private boolean _importMode;

  public ConnectionImportExportPanel()
  {
    super(new BorderLayout(0, 8));
    setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    JButton browse = new JButton("Browse...");
    browse.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        JFileChooser chooser = new JFileChooser(_fileField.getText());
        int chosen = _importMode ? chooser.showOpenDialog(ConnectionImportExportPanel.this)
                                 : chooser.showSaveDialog(ConnectionImportExportPanel.this);
        if (chosen == JFileChooser.APPROVE_OPTION)
          _fileField.setText(chooser.getSelectedFile().getPath());
      }
    });
    _fileField.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        filenameChanged(_fileField.getText());
      }

      public void removeUpdate(DocumentEvent e)
      {
        filenameChanged(_fileField.getText());
      }

      public void changedUpdate(DocumentEvent e)
      {
      }
    });
    _list.setCellRenderer(new ListCellRenderer()
    {
      public Component getListCellRendererComponent(JList list, Object value, int index,
                                                    boolean selected, boolean focused)
      {
        JCheckBox box = new JCheckBox();
        box.setOpaque(false);
        box.setSelected(_checked.contains(value));
        JPanel row = new JPanel(new BorderLayout());
        row.setOpaque(false);
        row.add(box, BorderLayout.WEST);
        row.add(_connectionsRenderer.getListCellRendererComponent(list, value, index, selected, focused),
                BorderLayout.CENTER);
        return row;
      }
    });
    _list.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        int index = _list.locationToIndex(e.getPoint());
        if (index >= 0 && !_checked.remove(_connections.get(index)))
          _checked.add(_connections.get(index));
        _list.repaint();
      }
    });
    JPanel fileRow = new JPanel(new BorderLayout(4, 0));
    fileRow.add(_fileField, BorderLayout.CENTER);
    fileRow.add(browse, BorderLayout.EAST);
    JPanel top = new JPanel(new BorderLayout(0, 8));
    top.add(_explanation, BorderLayout.NORTH);
    top.add(fileRow, BorderLayout.SOUTH);
    add(top, BorderLayout.NORTH);
    add(new JScrollPane(_list), BorderLayout.CENTER);
  }

  public void setConnectionsCellRenderer(ListCellRenderer renderer)
  {
    _connectionsRenderer = renderer;
  }

  /** Offers the connections, all checked. */
  public void setConnections(Object[] connections)
  {
    _connections.clear();
    _checked.clear();
    for (int i = 0; i < connections.length; i++)
    {
      _connections.addElement(connections[i]);
      _checked.add(connections[i]);
    }
  }

  /** The checked connections, in list order. */
  public Object[] getSelectedConnections()
  {
    List selected = new ArrayList();
    for (int i = 0; i < _connections.size(); i++)
      if (_checked.contains(_connections.get(i)))
        selected.add(_connections.get(i));
    return selected.toArray();
  }

  public boolean isImportMode()
  {
    return _importMode;
  }

  public void setImportMode(boolean importMode)
  {
    _importMode = importMode;
  }

  public void setExplanatoryText(String text)
  {
    _explanation.setText(text);
  }

  /**
   * Shows the panel in a modal OK/Cancel dialog, first offering the exportable connections in
   * export mode. OK imports the checked connections, or exports them to the file; the result is
   * whether that was done.
   */
  public boolean runDialog(Component parent, String title, String helpTopic)
  {
    if (!_importMode)
      setConnections(getExportableConnections());
    if (JOptionPane.showConfirmDialog(parent, this, title, JOptionPane.OK_CANCEL_OPTION,
                                      JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
      return false;
    return _importMode ? importConnections() : exportConnections(_fileField.getText());
  }

  protected abstract Object[] getExportableConnections();

  /** Called with the file field's text whenever it changes. */
  protected abstract void filenameChanged(String filename);

  protected abstract boolean importConnections();

  protected abstract boolean exportConnections(String filename);
}
