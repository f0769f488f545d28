/*
 * A Swing panel for typing or picking a CVS module name for the connection last passed to
 * connectionNameChanged. The text field holds the module name: choosing a list entry copies it
 * into the field, and every change to the field's text notifies the registered ChangeListeners.
 * The list is rebuilt from the connection's stored module file data, and a message card replaces
 * the list when that data is empty. The refresh button starts GetModuleListWorker, whose construct
 * step logs in, fetches the root file list and stores it on the connection, and whose finished
 * step rebuilds the list.
 */
package oracle.jdevimpl.vcs.cvs.control;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.controls.FocusableLabel;
import oracle.ide.controls.SortedListModel;
import oracle.ide.controls.WaitCursor;
import oracle.ide.util.ResourceUtils;
import oracle.ide.util.SwingWorker;
import oracle.jdeveloper.vcs.spi.VCSCancelException;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.error.CVSNavServicesException;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionElement;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionFileData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSModuleSelectionPanel extends JPanel
{
  private static final String GUI_MODULE_LIST = "GUI_MODULE_LIST";
  private static final String GUI_MODULE_MESSAGE = "GUI_MODULE_MESSAGE";
  /**
   * Names of connections for which a module list fetch has been started; the worker adds and
   * removes names, and isGetModuleListRequired reads them, so the list is wrapped as synchronized.
   */
  private Collection _connectionsWithRecentModuleLists;
  private ArrayList _moduleNameChangeListeners;
  private JTextField _moduleNameTextField;
  private JList _moduleNameList;
  private JButton _refreshModuleListButton;
  /**
   * Maps a module file name to its CVSConnectionFileData. It is filled in
   * updateModuleListComponents and read by the comparator and the renderer, which both fall back
   * when a name has no entry.
   */
  private Map _moduleFileDataCache;
  /**
   * Kept in a field so that updateModuleListComponents can detach it and attach it again around
   * each rebuild of the list model.
   */
  private final ListSelectionListener _listSelectionListener;
  private FocusableLabel _moduleMessageLabel;
  private JPanel _moduleNameGui;
  private CardLayout _moduleNameListLayout;
  private Component _parent;
  private String _connectionName;

  private void initFields()
  {
    _connectionsWithRecentModuleLists = Collections.synchronizedList(new ArrayList());
    _moduleNameChangeListeners = new ArrayList();
    _moduleNameTextField = new JTextField();
    _moduleNameList = new JList();
    _refreshModuleListButton = new JButton();
    _moduleFileDataCache = new WeakHashMap();
    _moduleMessageLabel = new FocusableLabel(" ");
    _moduleNameGui = new JPanel();
    _moduleNameListLayout = new CardLayout();
    _connectionName = "";
  }


  public CVSModuleSelectionPanel()
  {
    this(null);
  }


  public CVSModuleSelectionPanel(Component parent)
  {
    initFields();

    _moduleNameGui.setLayout(_moduleNameListLayout);
    _moduleNameGui.add(new JScrollPane(_moduleNameList), GUI_MODULE_LIST);
    _moduleNameGui.add(_moduleMessageLabel, GUI_MODULE_MESSAGE);
    _moduleMessageLabel.setBorder(UIManager.getBorder("ScrollPane.border"));
    // The list card is shown first; updateModuleListComponents switches to the message card when
    // there is no module data.
    _moduleNameListLayout.show(_moduleNameGui, GUI_MODULE_LIST);

    Box box = Box.createVerticalBox();
    box.add(_moduleNameTextField);
    box.add(Box.createVerticalStrut(2));

    setLayout(new BorderLayout());
    add(box, BorderLayout.NORTH);
    add(_moduleNameGui, BorderLayout.CENTER);

    Box refreshModuleListPanel = Box.createHorizontalBox();
    refreshModuleListPanel.add(Box.createHorizontalGlue());
    refreshModuleListPanel.add(_refreshModuleListButton);

    Box box2 = Box.createVerticalBox();
    box2.add(Box.createVerticalStrut(4));
    box2.add(refreshModuleListPanel);

    add(box2, BorderLayout.SOUTH);

    ResourceUtils.resButton(_refreshModuleListButton, CVSArb.getString(61));

    _parent = parent;

    SortedListModel moduleNameListModel = new SortedListModel();
    _moduleNameList.setModel(moduleNameListModel);
    // A prototype value makes JList size every cell from this one string instead of measuring each
    // element.
    _moduleNameList.setPrototypeCellValue("just_a_dummy_module_name");
    _moduleNameList.setCellRenderer(new ModuleNameListCellRenderer());
    _moduleNameList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _moduleNameList.setVisibleRowCount(5);
    // The comparator looks names up in _moduleFileDataCache, which is why
    // updateModuleListComponents fills the cache before it adds any name to this model.
    moduleNameListModel.setComparator(new ModuleNameComparator());

    // Copies the selected entry into the text field, or empties the field when the selection is
    // cleared; the text change then notifies the module name listeners.
    _listSelectionListener =
      new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          Object value = _moduleNameList.getSelectedValue();
          _moduleNameTextField.setText(value != null ? value.toString() : "");
        }
      };

    _refreshModuleListButton.addActionListener(
      new java.awt.event.ActionListener()
      {
        public final void actionPerformed(ActionEvent e)
        {
          CVSModuleSelectionPanel.this._refreshModuleListButton_actionPerformed(e);
        }
      });

    _moduleNameList.addListSelectionListener(_listSelectionListener);

    // Any edit of the field's text notifies the listeners, whether it came from typing,
    // setModuleName or a list selection; a setText that replaces existing text can fire both a
    // remove and an insert, so listeners may be called twice.
    _moduleNameTextField.getDocument().addDocumentListener(
      new DocumentListener()
      {
        public void changedUpdate(DocumentEvent e)
        {
          documentUpdate(e);
        }

        public void insertUpdate(DocumentEvent e)
        {
          documentUpdate(e);
        }

        public void removeUpdate(DocumentEvent e)
        {
          documentUpdate(e);
        }

        private void documentUpdate(DocumentEvent e)
        {
          fireModuleNameChanged();
        }
      });
  }


  public void setVisibleRowCount(int rowCount)
  {
    _moduleNameList.setVisibleRowCount(rowCount);
  }


  public void setParentComponent(Component parent)
  {
    _parent = parent;
  }


  /**
   * An unknown name yields no connection data, so the rebuilt list is empty and the message card
   * is shown.
   */
  public void connectionNameChanged(String connectionName)
  {
    _connectionName = connectionName;
    updateModuleComponents();
  }


  public Component getModuleNameComponent()
  {
    return _moduleNameTextField;
  }


  public void addModuleNameChangeListener(ChangeListener l)
  {
    _moduleNameChangeListeners.add(l);
  }


  public void removeModuleNameChangeListener(ChangeListener l)
  {
    _moduleNameChangeListeners.remove(l);
  }


  private void fireModuleNameChanged()
  {
    ChangeEvent ce = new ChangeEvent(this);

    // Listeners are called in reverse order of registration, the most recently added first.
    for (int i = _moduleNameChangeListeners.size() - 1; i >= 0; i--)
    {
      ((ChangeListener)_moduleNameChangeListeners.get(i)).stateChanged(ce);
    }
  }


  public void setModuleName(String moduleName)
  {
    _moduleNameTextField.setText(moduleName);
  }


  public String getModuleName()
  {
    return _moduleNameTextField.getText();
  }


  public void requestFocus()
  {
    _moduleNameTextField.requestFocus();
  }


  private void _refreshModuleListButton_actionPerformed(ActionEvent e)
  {
    // The wait cursor is hidden by the worker's finished step in a finally block. The cursor is
    // placed over _parent, which stays null when the no-argument constructor was used.
    WaitCursor waitCursor = new WaitCursor(_parent);
    waitCursor.show();
    new GetModuleListWorker(waitCursor).start();
  }


  private void updateModuleComponents()
  {
    updateModuleListComponents();
    updateGetModuleListButton();
  }


  private void updateModuleListComponents()
  {
    // Without detaching the listener, emptying the model and clearing the selection would clear
    // whatever the user had typed into the text field.
    _moduleNameList.removeListSelectionListener(_listSelectionListener);

    CVSConnectionData connection =
      CVSConnectionNodes.getConnectionListAPI().getConnectionAPI(_connectionName);

    // The cast holds because the constructor installs a SortedListModel as this list's model.
    DefaultListModel moduleNameListModel = (DefaultListModel)_moduleNameList.getModel();
    moduleNameListModel.removeAllElements();

    CVSConnectionFileData[] moduleFileData = null;

    if (connection != null)
    {
      moduleFileData = connection.getModuleFileData();
    }

    // A missing connection and a connection without fetched data are treated alike, as an empty
    // array, which leads to the message card.
    if (moduleFileData == null)
    {
      moduleFileData = new CVSConnectionFileData[0];
    }

    for (int i = 0; i < moduleFileData.length; i++)
    {
      _moduleFileDataCache.put(moduleFileData[i].getFileName(), moduleFileData[i]);
    }

    for (int i = 0; i < moduleFileData.length; i++)
    {
      moduleNameListModel.addElement(moduleFileData[i].getFileName());
    }

    if (moduleFileData.length > 0)
    {
      _moduleNameListLayout.show(_moduleNameGui, GUI_MODULE_LIST);
    }
    else
    {
      // Picks one of two resource messages according to whether a fetch still seems to be needed
      // for this connection.
      _moduleMessageLabel.setText(isGetModuleListRequired()
                                    ? CVSArb.getString(689)
                                    : CVSArb.getString(690));

      _moduleNameListLayout.show(_moduleNameGui, GUI_MODULE_MESSAGE);
    }

    // The selection is cleared while the listener is still detached, so the text field keeps its
    // content.
    _moduleNameList.setSelectedIndices(new int[0]);
    _moduleNameList.addListSelectionListener(_listSelectionListener);

    _moduleNameList.validate();
    _moduleNameList.repaint();
  }


  /**
   * Sets the text first and then selects index 0; the selection listener then writes the same text
   * into the field again.
   */
  public void setModuleNameFromFirstItem()
  {
    if (_moduleNameList.getModel().getSize() > 0)
    {
      _moduleNameTextField.setText(_moduleNameList.getModel().getElementAt(0).toString());
      _moduleNameList.setSelectedIndex(0);
    }
  }


  private void updateGetModuleListButton()
  {
    _refreshModuleListButton.setEnabled(true);
  }


  /**
   * Example: for a connection never fetched in this session, the result is whether the text field
   * is enabled. The same holds when the connection list is closed. Otherwise the result is true
   * only if the connection exists and its module data is null, so a fetched empty array gives
   * false.
   */
  private boolean isGetModuleListRequired()
  {
    if (!_connectionsWithRecentModuleLists.contains(_connectionName))
    {
      return _moduleNameTextField.isEnabled();
    }

    if (!CVSConnectionNodes.isConnectionListOpen())
    {
      return _moduleNameTextField.isEnabled();
    }

    CVSConnectionData connectionData =
      CVSConnectionNodes.getConnectionListAPI().getConnectionAPI(_connectionName);

    return connectionData != null && connectionData.getModuleFileData() == null;
  }


  private class GetModuleListWorker extends SwingWorker
  {
    private final WaitCursor _waitCursor;


    GetModuleListWorker(WaitCursor waitCursor)
    {
      _waitCursor = waitCursor;
    }


    /**
     * Returns the connection after storing the fetched list on it. It returns null when login
     * fails, no root is found or the fetch throws, and finished uses that null to skip selecting
     * an item.
     */
    public Object construct()
    {
      if (!ensureConnectionLogin(_connectionName))
      {
        return null;
      }

      String connectionRoot = CVSConnectionNodes.getConnectionListAPI().getConnectionRoot(_connectionName);

      if (connectionRoot == null)
      {
        return null;
      }

      CVSConnectionFileData[] fileData;

      try
      {
        // The connection is marked as fetched before the request runs. Only a cancellation or an
        // unexpected error removes that mark.
        _connectionsWithRecentModuleLists.add(_connectionName);
        fileData = CVSConnectionNodeUtils.getRootFileList(connectionRoot);
      }
      catch (CVSNavServicesException nse)
      {
        // This error is reported to the user and the connection stays marked as fetched, whereas a
        // cancellation or any other exception clears the mark without a report.
        CVSClient.getInstance().getExceptionHandler().handleException(nse, _parent);
        return null;
      }
      catch (VCSCancelException e)
      {
        _connectionsWithRecentModuleLists.remove(_connectionName);
        return null;
      }
      catch (Exception e)
      {
        _connectionsWithRecentModuleLists.remove(_connectionName);
        return null;
      }

      // The connection list is opened before the lookup so that the fetched data is stored on the
      // connection that updateModuleListComponents later reads.
      if (!CVSConnectionNodes.isConnectionListOpen())
      {
        CVSConnectionNodes.openConnectionList();
      }

      CVSConnectionData connection =
        CVSConnectionNodes.getConnectionListAPI().getConnectionAPI(_connectionName);

      connection.setModuleFileData(fileData);

      return connection;
    }


    /**
     * Rebuilds the components whether or not the fetch succeeded, so the message reflects the
     * current mark. On success it also selects the first item and focuses the field.
     */
    public void finished()
    {
      try
      {
        updateModuleComponents();

        if (getValue() != null)
        {
          setModuleNameFromFirstItem();
          _moduleNameTextField.requestFocus();
        }
      }
      finally
      {
        _waitCursor.hide();
      }
    }


    private boolean ensureConnectionLogin(String connectionName)
    {
      try
      {
        CVSConnectionNodeUtils.ensureLogin(connectionName, _parent);
        return true;
      }
      catch (VCSException vcse)
      {
        CVSClient.getInstance().getExceptionHandler().handleException(vcse, _parent);
        return false;
      }
    }
  }


  private class ModuleNameComparator implements Comparator
  {
    private Collator _stringCollator;


    private void initCollator()
    {
      _stringCollator = (Collator)Collator.getInstance().clone();
      // With PRIMARY strength, names that differ only in case or accents compare as equal; for
      // example, "Foo" and "foo" give 0.
      _stringCollator.setStrength(Collator.PRIMARY);
    }


    private ModuleNameComparator()
    {
      super();
      initCollator();
    }

    /**
     * Null values sort last: compare(null, "a") returns 1 and compare("a", null) returns -1.
     */
    public int compare(Object o1, Object o2)
    {
      // Stop NullPointerExceptions from being thrown.
      if (o1 == null && o2 == null)
      {
        return 0;
      }

      if (o1 == null && o2 != null)
      {
        return 1;
      }

      if (o1 != null && o2 == null)
      {
        return -1;
      }

      return compareImpl(o1, o2);
    }


    protected int compareImpl(Object o1, Object o2)
    {
      CVSConnectionFileData fileData1 = (CVSConnectionFileData)_moduleFileDataCache.get(o1);
      CVSConnectionFileData fileData2 = (CVSConnectionFileData)_moduleFileDataCache.get(o2);

      // A name without a cache entry compares as equal to every other name.
      if (fileData1 == null || fileData2 == null)
      {
        return 0;
      }

      // Sort non-modules entries before modules entries, then by name.
      if (!fileData1.isModulesEntry() && fileData2.isModulesEntry())
      {
        return -1;
      }
      else if (fileData1.isModulesEntry() && !fileData2.isModulesEntry())
      {
        return 1;
      }

      return getStringCollator().compare(fileData1.getFileName(), fileData2.getFileName());
    }


    protected Collator getStringCollator()
    {
      return _stringCollator;
    }
  }


  private class ModuleNameListCellRenderer extends DefaultListCellRenderer
  {
    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus)
    {
      // The renderer component is reused for every cell, so text and icon are reset before the
      // superclass fills them in.
      setEnabled(list.isEnabled());
      setText("");
      setIcon(null);
      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

      if (value == null)
      {
        return this;
      }

      CVSConnectionFileData fileData = (CVSConnectionFileData)_moduleFileDataCache.get(value);

      // Falls back to the value's own text and the directory icon when the name has no cached file
      // data.
      setText(fileData != null ? fileData.getFileName() : value.toString());

      if (fileData != null && fileData.isModulesEntry())
      {
        setIcon(CVSConnectionElement.MODULE_ICON);
      }
      else
      {
        setIcon(CVSConnectionElement.DIRECTORY_ICON);
      }

      return this;
    }
  }
}
