// Stands in for the IDE host's class oracle.jdeveloper.controls.ConnectionImportExportPanel: a dialog panel with a file field and a check box list of connections, calling its subclass back to list, import and export them.
package oracle.jdeveloper.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.javatools.controls.FileField;

public abstract class ConnectionImportExportPanel extends JPanel
{
  private final JLabel _explanation = new JLabel();
  private final FileField _fileField = new FileField();
  private CheckBoxListModel _connections = new CheckBoxListModel(new Object[0], true);
  private final JList _list = new JList(_connections);
  private ListCellRenderer _connectionsRenderer = new DefaultListCellRenderer();
  private boolean _importMode;
  private JEWTDialog _dialog;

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
        updateOKButton();
      }

      public void removeUpdate(DocumentEvent e)
      {
        filenameChanged(_fileField.getText());
        updateOKButton();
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
        box.setSelected(_connections.isSelected(index));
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
        if (index >= 0)
          _connections.setSelected(index, !_connections.isSelected(index));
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

  /** The dialog's OK is enabled only while a file is named. */
  private void updateOKButton()
  {
    if (_dialog != null)
      _dialog.setOKButtonEnabled(_fileField.getText().trim().length() > 0);
  }

  public void setConnectionsCellRenderer(ListCellRenderer renderer)
  {
    _connectionsRenderer = renderer;
  }

  /** Offers the connections, all checked. */
  public void setConnections(Object[] connections)
  {
    _list.setModel(_connections = new CheckBoxListModel(connections, true));
  }

  /** The checked connections, in list order. */
  public Object[] getSelectedConnections()
  {
    return _connections.getSelectionList().toArray();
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
   * export mode; OK is refused until a file is named. OK imports the checked connections, or
   * exports them to the file; the result is whether that was done.
   */
  public boolean runDialog(Component parent, String title, String helpTopic)
  {
    if (!_importMode)
      setConnections(getExportableConnections());
    _dialog = JEWTDialog.createDialog(parent, title, 3);
    _dialog.setContent(this);
    updateOKButton();
    boolean ok = _dialog.runDialog();
    _dialog = null;
    if (!ok)
      return false;
    return _importMode ? importConnections() : exportConnections(_fileField.getText());
  }

  protected abstract Object[] getExportableConnections();

  /** Called with the file field's text whenever it changes. */
  protected abstract void filenameChanged(String filename);

  protected abstract boolean importConnections();

  protected abstract boolean exportConnections(String filename);
}
