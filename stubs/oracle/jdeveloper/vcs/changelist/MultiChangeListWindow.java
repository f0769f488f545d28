// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.MultiChangeListWindow: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;

/**
 * A view with one change list per mode: a mode chooser and a toolbar above the current list.
 * It initializes (starting the lists) when shown and deinitializes (stopping them) when hidden.
 */
public abstract class MultiChangeListWindow
  extends ChangeListWindow
{
  private static final String ELLIPSIS = "...";

  private final MultiChangeList[] _changeLists;
  private MultiChangeList _current;
  private final Map _localActions = new HashMap();
  private JPanel _gui;
  private Toolbar _toolbar;
  private JComboBox _modeChooser;
  private JPanel _cards;
  private boolean _initialized;

  public MultiChangeListWindow(MultiChangeList[] changeLists, String windowId)
  {
    _changeLists = changeLists;
    _current = changeLists[0];
    for (int i = 0; i < changeLists.length; i++)
      changeLists[i].setWindow(this);
    IdeAction.get(OPEN_CMD_ID, OpenCommand.class.getName(), "Open");
  }

  protected abstract String getModePersistenceKey();

  protected abstract String getModePersistenceValue(Object modeId);

  protected abstract Object getModePersistenceObject(String value);

  /** The key under which a mode's display settings would be kept; the plain table keeps none. */
  protected abstract String createDisplayPersistenceKey(Object modeId);

  public ChangeList getChangeList()
  {
    return _current;
  }

  public ChangeList getChangeList(Object modeId)
  {
    for (int i = 0; i < _changeLists.length; i++)
      if (_changeLists[i].getModeId() == modeId)
        return _changeLists[i];
    return null;
  }

  /** A window without such a mode has no such list. */
  public ChangeList getOutgoingChangeList()
  {
    return null;
  }

  public ChangeList getIncomingChangeList()
  {
    return null;
  }

  public ChangeList getCandidatesChangeList()
  {
    return null;
  }

  public Object getModeId()
  {
    return _current.getModeId();
  }

  public void setModeId(Object modeId)
  {
    MultiChangeList list = (MultiChangeList) getChangeList(modeId);
    if (list == null || list == _current)
      return;
    _current = list;
    Ide.getDTCache().putData(getModePersistenceKey(), getModePersistenceValue(modeId));
    if (_gui != null)
    {
      ((CardLayout) _cards.getLayout()).show(_cards, String.valueOf(indexOf(list)));
      _modeChooser.setSelectedItem(list);
      rebuildToolbar();
    }
  }

  public boolean isVisible()
  {
    return _gui != null && _gui.isShowing();
  }

  public Component getGUI()
  {
    if (_gui == null)
      createGUI();
    return _gui;
  }

  /** The view's context: this view and the selected files of the current list. */
  public Context getContext(EventObject event)
  {
    Context context = new Context();
    context.setView(this);
    context.setSelection(_current.getSelectedElements());
    return context;
  }

  /** Restores the saved mode and starts the lists. */
  protected void delayedInitialization()
  {
    Object value = Ide.getDTCache().getData(getModePersistenceKey());
    if (value instanceof String)
    {
      Object modeId = getModePersistenceObject((String) value);
      if (getChangeList(modeId) != null)
        setModeId(modeId);
    }
    for (int i = 0; i < _changeLists.length; i++)
      _changeLists[i].start();
  }

  /** Stops the lists. */
  protected void postDeinitialization()
  {
    for (int i = 0; i < _changeLists.length; i++)
      _changeLists[i].stop();
  }

  protected void preferencesChanged()
  {
    updateEllipsisItems();
  }

  public boolean isUsingCommitDialog()
  {
    return !getChangeList().isOptionsVisible();
  }

  /** Adds or removes the "..." of local actions that open a dialog. */
  protected void updateEllipsisItems()
  {
  }

  protected void setEllipsisVisible(Action action, boolean visible)
  {
    String name = (String) action.getValue(Action.NAME);
    if (name == null)
      return;
    if (name.endsWith(ELLIPSIS))
      name = name.substring(0, name.length() - ELLIPSIS.length());
    action.putValue(Action.NAME, visible ? name + ELLIPSIS : name);
  }

  protected void setCommentsVisible(boolean visible)
  {
    getChangeList().setOptionsVisible(visible);
  }

  protected void addToolbarActions(Toolbar toolbar)
  {
    IdeAction refresh = getLocalAction(51);
    if (refresh != null)
      toolbar.add(refresh);
  }

  /** A toggle button that shows or hides the comments of the current list. */
  protected void addCommentsToolbarAction(Toolbar toolbar)
  {
    final JToggleButton button = new JToggleButton("Comments", getChangeList().isOptionsVisible());
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        setCommentsVisible(button.isSelected());
      }
    });
    toolbar.add(button);
  }

  protected ContextMenuListener createDefaultContextMenuListener()
  {
    return new ChangeListContextMenuListener(getChangeList());
  }

  /**
   * The command's action as this view uses it: updated for this view's context, and run in it
   * from this view's toolbar. Refresh (51) here lists the files again.
   */
  public synchronized IdeAction getLocalAction(int cmdId)
  {
    Integer key = new Integer(cmdId);
    IdeAction action = (IdeAction) _localActions.get(key);
    if (action == null)
    {
      action = IdeAction.find(cmdId);
      if (action == null)
        return null;
      if (cmdId == 51)
        action.addController(new Controller()
        {
          public boolean update(IdeAction action, Context context)
          {
            if (context == null || context.getView() != MultiChangeListWindow.this)
              return false;
            action.setEnabled(true);
            return true;
          }

          public boolean handleEvent(IdeAction action, Context context)
          {
            if (context == null || context.getView() != MultiChangeListWindow.this)
              return false;
            getChangeList().refresh();
            return true;
          }
        });
      action.updateAction(getContext());
      _localActions.put(key, action);
    }
    return action;
  }

  /** Updates the local actions for the current selection; toolbar buttons run in it. */
  synchronized void updateLocalActions()
  {
    Context context = getContext();
    for (Iterator itr = _localActions.values().iterator(); itr.hasNext();)
      ((IdeAction) itr.next()).updateAction(context);
    Component[] buttons = _toolbar == null ? new Component[0] : _toolbar.getComponents();
    for (int i = 0; i < buttons.length; i++)
      if (buttons[i] instanceof AbstractButton &&
          ((AbstractButton) buttons[i]).getAction() instanceof IdeAction)
        ((AbstractButton) buttons[i]).putClientProperty(Context.class, context);
  }

  private void createGUI()
  {
    _gui = new JPanel(new BorderLayout());
    _toolbar = new Toolbar();
    _modeChooser = new JComboBox();
    _cards = new JPanel(new CardLayout());
    for (int i = 0; i < _changeLists.length; i++)
    {
      _modeChooser.addItem(_changeLists[i]);
      _cards.add(_changeLists[i], String.valueOf(i));
    }
    _modeChooser.setSelectedItem(_current);
    _modeChooser.setRenderer(new DefaultListCellRenderer()
    {
      public Component getListCellRendererComponent(JList list, Object value, int index,
                                                    boolean selected, boolean focus)
      {
        MultiChangeList changeList = (MultiChangeList) value;
        super.getListCellRendererComponent(list, StringUtils.stripMnemonic(changeList.getModeLabel()),
                                           index, selected, focus);
        setIcon(changeList.getModeIcon());
        return this;
      }
    });
    ((CardLayout) _cards.getLayout()).show(_cards, String.valueOf(indexOf(_current)));
    _modeChooser.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        setModeId(((MultiChangeList) _modeChooser.getSelectedItem()).getModeId());
      }
    });
    JPanel top = new JPanel(new BorderLayout());
    if (_changeLists.length > 1)
      top.add(_modeChooser, BorderLayout.WEST);
    top.add(_toolbar, BorderLayout.CENTER);
    _gui.add(top, BorderLayout.NORTH);
    _gui.add(_cards, BorderLayout.CENTER);
    _gui.addHierarchyListener(new HierarchyListener()
    {
      public void hierarchyChanged(HierarchyEvent e)
      {
        if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) == 0 ||
            _gui.isShowing() == _initialized)
          return;
        _initialized = _gui.isShowing();
        if (_initialized)
        {
          delayedInitialization();
          rebuildToolbar();
        }
        else
          postDeinitialization();
      }
    });
  }

  private void rebuildToolbar()
  {
    _toolbar.removeAll();
    addToolbarActions(_toolbar);
    updateEllipsisItems();
    updateLocalActions();
    _toolbar.revalidate();
    _toolbar.repaint();
  }

  private int indexOf(MultiChangeList list)
  {
    for (int i = 0; i < _changeLists.length; i++)
      if (_changeLists[i] == list)
        return i;
    return -1;
  }
}
