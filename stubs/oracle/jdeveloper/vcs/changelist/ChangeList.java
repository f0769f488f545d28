// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.ChangeList: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.model.Node;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdeveloper.vcs.vop.MutableVersionOperationModel;
import oracle.jdeveloper.vcs.vop.VersionOperationPanel;

/**
 * A plain table of the files whose status (from the status cache) is one of the visible
 * statuses, filled by the list's event queue; below it the options (comments) panel and a busy
 * message.
 */
public abstract class ChangeList
  extends JPanel
{
  private final VersionOperationPanel _panel = new VersionOperationPanel();
  private final JPanel _optionsHolder = new JPanel(new BorderLayout());
  private final JLabel _busyLabel = new JLabel(" ");
  private ChangeListStatusCache _statusCache;
  private Object[] _visibleStatuses = new Object[0];
  private Object[] _filter;
  private VCSOptionsCustomizer _optionsCustomizer;
  private boolean _optionsVisible;
  private DisplayProperty[] _displayProperties;
  private ChangeListEventQueue _eventQueue;
  private volatile boolean _busy;
  private boolean _initialized;
  private boolean _started;
  private Map _elements = new LinkedHashMap();
  private MutableVersionOperationModel _model;
  private ContextMenu _contextMenu;
  private ContextMenuListener _defaultContextMenuListener;
  private MultiChangeListWindow _window;

  protected ChangeList()
  {
    super(new BorderLayout());
    add(_panel, BorderLayout.CENTER);
    JPanel south = new JPanel(new BorderLayout());
    south.add(_optionsHolder, BorderLayout.CENTER);
    south.add(_busyLabel, BorderLayout.SOUTH);
    add(south, BorderLayout.SOUTH);
    _optionsHolder.setVisible(false);
    final JTable table = _panel.getTable();
    table.setDefaultRenderer(MultiChangeListStatus.class, new DefaultTableCellRenderer()
    {
      public Component getTableCellRendererComponent(JTable t, Object value, boolean selected,
                                                     boolean focus, int row, int column)
      {
        MultiChangeListStatus status = (MultiChangeListStatus) value;
        super.getTableCellRendererComponent(t, status == null ? "" : status.getChangeListLabel(),
                                            selected, focus, row, column);
        setFont(getFont().deriveFont(status != null && status.isChangeListCellHighlighted() ?
                                     Font.BOLD : Font.PLAIN));
        return this;
      }
    });
    table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        if (_window != null)
          _window.updateLocalActions();
      }
    });
    table.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        showContextMenu(e);
      }

      public void mouseReleased(MouseEvent e)
      {
        showContextMenu(e);
      }

      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e) && _window != null)
          getContextMenu().handleDefaultAction(_window.getContext());
      }

      private void showContextMenu(MouseEvent e)
      {
        if (!e.isPopupTrigger() || _window == null)
          return;
        int row = table.rowAtPoint(e.getPoint());
        if (row >= 0 && !table.isRowSelected(row))
          table.setRowSelectionInterval(row, row);
        getContextMenu().show(_window.getContext(), table, e.getX(), e.getY());
      }
    });
  }

  /** Sets the caches and statuses; called once, before the list first starts. */
  protected abstract void initializeChangeList();

  protected abstract String getBusyStatusMessage();

  protected DisplayProperty[] createDisplayProperties()
  {
    return new DisplayProperty[0];
  }

  /** The value of a column for a file: its status for a status column, else null. */
  protected Object getModelValue(URL url, DisplayProperty displayProperty)
    throws Exception
  {
    if (MultiChangeListStatus.class.isAssignableFrom(displayProperty.getType()))
      return getStatusCache().getValue(url);
    return null;
  }

  /** Called when files first appear in an empty list. */
  protected void defaultOptionsOnInitialInsert()
  {
  }

  protected ChangeListEventQueue createEventQueue()
  {
    return new ChangeListEventQueue(this);
  }

  protected void addContextMenuListeners(ContextMenu contextMenu)
  {
    _defaultContextMenuListener = _window.createDefaultContextMenuListener();
    if (_defaultContextMenuListener != null)
      contextMenu.addContextMenuListener(_defaultContextMenuListener);
  }

  protected void removeContextMenuListeners(ContextMenu contextMenu)
  {
    if (_defaultContextMenuListener != null)
      contextMenu.removeContextMenuListener(_defaultContextMenuListener);
    _defaultContextMenuListener = null;
  }

  protected void startImpl()
  {
    _eventQueue = createEventQueue();
    _eventQueue.start();
    refresh();
  }

  protected void stopImpl()
  {
    _eventQueue.stop();
    if (_contextMenu != null)
      removeContextMenuListeners(_contextMenu);
    _contextMenu = null;
  }

  /** Lists the files of the open projects again. */
  public void refresh()
  {
    ChangeListEventQueue queue = _eventQueue;
    if (queue != null)
      queue.enqueue(new ChangeListEvent(ChangeListEvent.REFRESH, (URL[]) null));
  }

  /** Shows only files with one of the statuses (null: every visible status). */
  public void refilter(Object[] statuses)
  {
    _filter = statuses;
    refresh();
  }

  public void setStatusCache(ChangeListStatusCache statusCache)
  {
    _statusCache = statusCache;
  }

  public ChangeListStatusCache getStatusCache()
  {
    return _statusCache;
  }

  /** The plain table draws no overlay icons. */
  public void setOverlayItemProducer(VCSOverlayItemProducer producer)
  {
  }

  public void setVisibleStatuses(Object[] statuses)
  {
    _visibleStatuses = statuses;
  }

  public void setOptionsCustomizer(VCSOptionsCustomizer customizer)
  {
    _optionsCustomizer = customizer;
    _optionsHolder.removeAll();
    _optionsHolder.add(customizer.getComponent(), BorderLayout.CENTER);
  }

  public void setOptionsVisible(boolean visible)
  {
    boolean old = _optionsVisible;
    _optionsVisible = visible;
    _optionsHolder.setVisible(visible);
    revalidate();
    firePropertyChange("optionsVisible", old, visible);
  }

  public boolean isOptionsVisible()
  {
    return _optionsVisible;
  }

  public boolean isFocusInOptions()
  {
    Component focus = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    return focus != null && _optionsCustomizer != null &&
      SwingUtilities.isDescendingFrom(focus, _optionsCustomizer.getComponent());
  }

  public ChangeListEventQueue getEventQueue()
  {
    return _eventQueue;
  }

  public boolean isBusy()
  {
    return _busy;
  }

  public boolean isStarted()
  {
    return _started;
  }

  /** The nodes of the listed files. */
  public synchronized Object[] getElements()
  {
    return _elements.values().toArray();
  }

  void setWindow(MultiChangeListWindow window)
  {
    _window = window;
  }

  void start()
  {
    if (!_initialized)
    {
      _initialized = true;
      initializeChangeList();
      _displayProperties = createDisplayProperties();
    }
    if (!_started)
    {
      _started = true;
      startImpl();
    }
  }

  void stop()
  {
    if (_started)
    {
      _started = false;
      stopImpl();
    }
  }

  void setBusy(final boolean busy)
  {
    _busy = busy;
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        _busyLabel.setText(busy ? getBusyStatusMessage() : " ");
      }
    });
  }

  boolean isShown(ChangeListStatus status)
  {
    return status != null && Arrays.asList(_visibleStatuses).contains(status) &&
      (_filter == null || Arrays.asList(_filter).contains(status));
  }

  /**
   * Called on the queue's thread. Without changed URLs the shown ones replace the list;
   * otherwise the changed ones are taken out and the shown ones put in.
   */
  void setElementURLs(Collection shown, Collection changed)
    throws Exception
  {
    Map elements;
    synchronized (this)
    {
      elements = new LinkedHashMap(changed == null ? new LinkedHashMap() : _elements);
    }
    if (changed != null)
      elements.keySet().removeAll(changed);
    URL[] urls = (URL[]) shown.toArray(new URL[0]);
    Node[] nodes = VCSModelUtils.findOrCreateNodes(urls);
    for (int i = 0; i < urls.length; i++)
      elements.put(urls[i], nodes[i]);
    final MutableVersionOperationModel model =
      new MutableVersionOperationModel(elements.values(), _displayProperties);
    int row = 0;
    for (Iterator itr = elements.keySet().iterator(); itr.hasNext(); row++)
    {
      URL url = (URL) itr.next();
      for (int i = 0; i < _displayProperties.length; i++)
        model.setProperty(row, _displayProperties[i], getModelValue(url, _displayProperties[i]));
    }
    final boolean initialInsert;
    synchronized (this)
    {
      initialInsert = _elements.isEmpty() && !elements.isEmpty();
      _elements = elements;
    }
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        List selected = Arrays.asList(getSelectedElements());
        _model = model;
        _panel.installModel(model);
        JTable table = _panel.getTable();
        for (int i = 0; i < model.getRowCount(); i++)
          if (selected.contains(model.getElement(i)))
          {
            int row = table.convertRowIndexToView(i);
            table.addRowSelectionInterval(row, row);
          }
        if (initialInsert)
          defaultOptionsOnInitialInsert();
        if (_window != null)
          _window.updateLocalActions();
      }
    });
  }

  /** The nodes of the selected rows. */
  Node[] getSelectedElements()
  {
    List nodes = new ArrayList();
    JTable table = _panel.getTable();
    int[] rows = table.getSelectedRows();
    for (int i = 0; _model != null && i < rows.length; i++)
      nodes.add(_model.getElement(table.convertRowIndexToModel(rows[i])));
    return (Node[]) nodes.toArray(new Node[0]);
  }

  private ContextMenu getContextMenu()
  {
    if (_contextMenu == null)
    {
      _contextMenu = new ContextMenu();
      addContextMenuListeners(_contextMenu);
    }
    return _contextMenu;
  }
}
