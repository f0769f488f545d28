/*
 * Drives the CVS pending-changes window, which switches between three lists. The outgoing list
 * shows local added, removed, changed and conflicting files. The incoming list shows what a
 * dry-run update reports the repository would bring in. The candidates list shows files not yet
 * added. The outgoing and candidates lists read the client's local status cache. The incoming list
 * is filled by a timer task that runs CVS commands on a worker pool shared by every window; the
 * pool is created in delayedInitialization and destroyed in postDeinitialization, and no incoming
 * task is scheduled while it is absent. Comment visibility and commit options are stored in the
 * IDE's DT cache, so they are restored the next time the window initialises.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeAdapter;
import oracle.ide.IdeEvent;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.MenuToolButton;
import oracle.ide.controls.ToggleAction;
import oracle.ide.controls.ToggleToolButton;
import oracle.ide.controls.Toolbar;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.replace.ReplaceMenuManager;
import oracle.ide.view.View;
import oracle.jdeveloper.compare.CompareViewer;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListCommentsCustomizer;
import oracle.jdeveloper.vcs.changelist.ChangeListEvent;
import oracle.jdeveloper.vcs.changelist.ChangeListEventListener;
import oracle.jdeveloper.vcs.changelist.ChangeListEventQueue;
import oracle.jdeveloper.vcs.changelist.ChangeListProjectContent;
import oracle.jdeveloper.vcs.changelist.ChangeListStatus;
import oracle.jdeveloper.vcs.changelist.ChangeListStatusCache;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.changelist.MultiChangeList;
import oracle.jdeveloper.vcs.changelist.MultiChangeListContextMenuListener;
import oracle.jdeveloper.vcs.changelist.MultiChangeListLocalStatusCache;
import oracle.jdeveloper.vcs.changelist.MultiChangeListStatus;
import oracle.jdeveloper.vcs.changelist.MultiChangeListWindow;
import oracle.jdeveloper.vcs.changelist.OpenCommand;
import oracle.jdeveloper.vcs.icons.VCSIconArb;
import oracle.jdeveloper.vcs.spi.VCSCancellable;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokable;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokableState;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;
import oracle.jdeveloper.vcs.spi.VCSThreadPool;
import oracle.jdeveloper.vcs.util.VCSConfigUtils;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdevimpl.vcs.cvs.client.CVSEntry;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSPrompter;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSRoot;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.resource.Resource;
import oracle.jdevimpl.vcs.cvs.runner.CVSInternalClientRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcess;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcessStreamMonitor;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;
import oracle.jdevimpl.vcs.cvs.util.CVSListFilesUtil;
import oracle.jdevimpl.vcs.util.ActionUtil;
import oracle.jdevimpl.vcs.vop.ClientDisplayProperty;

/**
 * The window owns one MultiChangeList per Mode. It rebuilds its toolbar for the active mode and
 * maps each mode to the DT-cache keys under which its display settings and the active mode are
 * stored.
 */
public class CVSChangeListWindow
  extends MultiChangeListWindow
{
  /**
   * The command key is the fully qualified class name of OpenIncomingCommand. Its numeric id is
   * looked up or created once, when the class is loaded, and that same id is what the command
   * passes to its superclass.
   */
  public static final String OPEN_INCOMING_CMD =
    OpenIncomingCommand.class.getName();
  public static final int OPEN_INCOMING_CMD_ID =
    Ide.findOrCreateCmdID(OPEN_INCOMING_CMD);

  /**
   * getModePersistenceKey returns this key. The value stored under it is Mode.name(), and
   * getModePersistenceObject turns that value back into a Mode.
   */
  private static final String MODE_PERSISTENCE_KEY =
    "CVS.PendingChangesWindow.Mode";

  /**
   * Created the first time the commit-options drop-down is built. Every later rebuild reuses this
   * instance, so removing it before adding it again leaves each operation action with exactly one
   * registration.
   */
  private OptionsStateListener _optionsStateListener;

  /**
   * Attached to the client's version-tools property data in delayedInitialization and detached in
   * postDeinitialization. The field is set to null after detaching so that a second
   * deinitialisation skips the removal.
   */
  private ChangeListener _preferencesListener;

  /**
   * Built once and then moved from action to action by remove-then-add, so the force-commit action
   * never carries this listener twice.
   */
  private PropertyChangeListener _forceCommitListener;

  /**
   * The listener stores every "optionsVisible" change under
   * "CVS.ChangeListWindow.CommentsVisible". OutgoingChangeList.initializeChangeList reads that
   * flag back, with false as the default. The IdeAction.get call obtains the action for
   * OPEN_INCOMING_CMD_ID, which IncomingContextMenuListener later looks up with IdeAction.find.
   */
  public CVSChangeListWindow(String windowID)
  {
    super(_createChangeLists(), windowID);

    getChangeList().addPropertyChangeListener(new PropertyChangeListener()
      {
        public void
        propertyChange(PropertyChangeEvent pce)
        {
          // Only this one property is handled. The new value is cast to Boolean, so a non-Boolean
          // value for it would throw a ClassCastException here.
          if ("optionsVisible".equals(pce.getPropertyName()))
          {
            Ide.getDTCache().putBoolean(
                "CVS.ChangeListWindow.CommentsVisible",
                ((Boolean) pce.getNewValue()).booleanValue());
          }
        }
      });

    IdeAction.get(OPEN_INCOMING_CMD_ID, OPEN_INCOMING_CMD, "");
  }

  /**
   * The lists are given in the order OUTGOING, INCOMING, CANDIDATES. Each list passes its own Mode
   * to the MultiChangeList constructor.
   */
  private static final MultiChangeList[] _createChangeLists()
  {
    return new MultiChangeList[]
    {
      new OutgoingChangeList(),
      new IncomingChangeList(),
      new CandidatesChangeList()
    };
  }

  private static ToggleAction _displayConflictsAction;
  /**
   * A single toggle is shared by every window and by the outgoing context menu. The synchronized
   * lazy check means concurrent first calls still create only one instance. It starts with its
   * "Check" value set to true.
   */
  public synchronized static final ToggleAction getDisplayConflictsAction()
  {
    if (_displayConflictsAction != null)
    {
      return _displayConflictsAction;
    }

    _displayConflictsAction =
      new ToggleAction(CVSArb.getString(679),
                       CVSArb.getIcon(680))
    {
      {
        initialize();
      }

      private void initialize()
      {
        setBooleanValue("Check", true);
      }

      // Looks up the docked pending-changes view by CVSClient.CHANGE_LIST_ID. The filter is
      // applied only when that view is a CVSChangeListWindow; otherwise the click changes nothing
      // but the toggle's own state.
      public void actionPerformed(ActionEvent ae)
      {
        Dockable dockable = DockStation.getDockStation()
                                       .getDockable(new ViewId(CVSClient.CHANGE_LIST_ID));
        if (dockable instanceof CVSChangeListWindow)
        {
          ((CVSChangeListWindow) dockable).
            setDisplayOutgoingConflicts(getState());
        }
      }
      
      // Item events are ignored. The filter changes only through actionPerformed or
      // setDisplayConflicts.
      public void itemStateChanged(ItemEvent e)
      {
      }
    };

    return _displayConflictsAction;
  }

  /**
   * Calls setModeId only when the mode actually differs, so a repeated request does not go through
   * a mode switch again.
   */
  public void activateOutgoingChanges()
  {
    if (getModeId() != Mode.OUTGOING)
    {
      setModeId(Mode.OUTGOING);
    }
  }

  public void setDisplayOutgoingConflicts(boolean displayOutgoingConflicts)
  {
    setDisplayConflicts(getOutgoingChangeList(), displayOutgoingConflicts);
  }

  /**
   * Static so that the outgoing list's event-queue listener can switch the filter off without
   * holding a window. The shared action state is set first and then read back to choose the
   * filter. true refilters to {STATUS_CONFLICTS} only; false passes null to refilter.
   */
  private static final void setDisplayConflicts(
    ChangeList changeList,
    boolean displayOutgoingConflicts)
  {
    getDisplayConflictsAction().setState(displayOutgoingConflicts);

    changeList.refilter(getDisplayConflictsAction().getState()
                        ? new CVSFileStatus[]
                          {CVSFileStatus.STATUS_CONFLICTS}
                        : null);
  }

  /**
   * Example: Mode.OUTGOING gives "CVS.PendingChangesWindow.Outgoing.DisplaySettings". A mode that
   * getDisplayPersistenceValue does not know yields null, and string concatenation turns it into
   * "CVS.PendingChangesWindow.null.DisplaySettings".
   */
  @Override
  protected String createDisplayPersistenceKey(Object modeId)
  {
    return "CVS.PendingChangesWindow." + getDisplayPersistenceValue(modeId) +
      ".DisplaySettings";
  }

  /**
   * Compares by identity, which works because each Mode is a single static instance.
   */
  private String getDisplayPersistenceValue(Object modeId)
  {
    if (modeId == Mode.OUTGOING)
    {
      return "Outgoing";
    }
    if (modeId == Mode.INCOMING)
    {
      return "Incoming";
    }
    if (modeId == Mode.CANDIDATES)
    {
      return "Candidates";
    }
    return null;
  }

  public String getTitleName()
  {
    return CVSArb.getString(105);
  }

  public Icon getTabIcon()
  {
    return VCSIconArb.getIcon(10);
  }

  protected String getModePersistenceKey()
  {
    return MODE_PERSISTENCE_KEY;
  }

  /**
   * Round trip with getModePersistenceObject: Mode.INCOMING becomes "INCOMING", and
   * Mode.valueOf("INCOMING") looks that name up in PRIVATE_VALUES and returns the same instance.
   */
  protected String getModePersistenceValue(Object modeId)
  {
    return ((Mode) modeId).name();
  }

  protected Object getModePersistenceObject(String value)
  {
    return Mode.valueOf(value);
  }

  @Override
  public ChangeList getOutgoingChangeList()
  {
    return getChangeList(Mode.OUTGOING);
  }

  @Override
  public ChangeList getIncomingChangeList()
  {
    return getChangeList(Mode.INCOMING);
  }


  @Override
  public ChangeList getCandidatesChangeList()
  {
    return getChangeList(Mode.CANDIDATES);
  }

  /**
   * One pool serves every window and every incoming update task. It is only read and written while
   * holding the CVSChangeListWindow class lock.
   */
  private static VCSThreadPool _threadPool;

  /**
   * Creates the five-worker pool if no window has created it yet. It then restores the commit
   * options saved by the force-commit listener, registers for preference changes, and only after
   * that calls the superclass.
   */
  @Override
  protected void delayedInitialization()
  {
    synchronized (CVSChangeListWindow.class)
    {
      if (_threadPool == null)
      {
        _threadPool = new VCSThreadPool(5, "Pending Changes Worker");
      }
    }
    VCSPropertyMap customizerSettings = (VCSPropertyMap)
      Ide.getDTCache().getData("CVS.ChangeListWindow.OptionsMap");
    if (customizerSettings != null)
    {
      Map customizerOptionsMap = new HashMap();
      for (Iterator itr = customizerSettings.getMap().entrySet().iterator(); itr.hasNext();)
      {
        Entry entry = (Entry) itr.next();
        // Keys are option names, as the force-commit listener wrote them with CVSOptionId.name().
        // The clean-update option is skipped, so it is never restored from the cache.
        CVSOptionId optionId = CVSOptionId.valueOf(entry.getKey().toString());
        if (optionId == CVSOptionId.UPDATE_CLEAN_UPDATE)
        {
          continue;
        }
        Object value = entry.getValue();
        // Each Boolean is replaced by the shared Boolean.TRUE or Boolean.FALSE instance before it
        // goes into the options map.
        if (value instanceof Boolean)
        {
          value = ((Boolean)value).booleanValue() ? Boolean.TRUE : Boolean.FALSE;
        }
        if (optionId != null)
        {
          customizerOptionsMap.put(optionId, value);
        }
      }
      customizerOptionsMap.remove(CVSOptionId.UPDATE_CLEAN_UPDATE);
      CVSClient.getInstance().getChangeListOptionsCustomizer().setOptions(customizerOptionsMap);
    }
    // Changes that arrive while CVSClient.getInstance() returns null are ignored. Otherwise
    // preferencesChanged runs, and in this class it also rechecks the incoming refresh interval.
    _preferencesListener = new ChangeListener()
    {
      public void stateChanged(ChangeEvent ce)
      {
        if (CVSClient.getInstance() == null)
          return;
        preferencesChanged();
      }
    };
    CVSClient.getInstance().getVersionToolsPropertyData().addChangeListener(_preferencesListener);
    super.delayedInitialization();
  }

  /**
   * The superclass teardown runs first. Destroying the pool and setting it to null under the class
   * lock means any later scheduleUpdateStatusTask finds no pool and schedules nothing, until a
   * later delayedInitialization creates a new pool.
   */
  @Override
  protected void postDeinitialization()
  {
    super.postDeinitialization();

    if (_preferencesListener != null)
    {
      CVSClient.getInstance().getVersionToolsPropertyData().
        removeChangeListener(_preferencesListener);
      _preferencesListener = null;
    }

    synchronized (CVSChangeListWindow.class)
    {
      if (_threadPool != null)
      {
        _threadPool.destroy();
      }

      _threadPool = null;
    }
  }

  /**
   * After the common handling, the incoming list clears its cached interval and reschedules its
   * timer if the interval in milliseconds has changed.
   */
  @Override
  protected void preferencesChanged()
  {
    super.preferencesChanged();

    ((IncomingChangeList) getIncomingChangeList()).timerIntervalChanged();
  }

  /**
   * The "changelist_commit_dialog" preference decides. "changelist_commit_dialog_always" returns
   * true and "changelist_commit_dialog_never" returns false. Any other value, including an unset
   * one, means the dialog is used only while the list's options panel is hidden.
   */
  @Override
  public boolean isUsingCommitDialog()
  {
    String pref = (String) CVSClient.getInstance().getProperties().
      get("changelist_commit_dialog");
    if ("changelist_commit_dialog_always".equals(pref))
    {
      return true;
    }
    else if ("changelist_commit_dialog_never".equals(
      pref))
    {
      return false;
    }
    return !getChangeList().isOptionsVisible();
  }

  @Override
  protected void updateEllipsisItems()
  {
    // The commit action shows an ellipsis exactly when committing will open a dialog.
    boolean showEllipsis = isUsingCommitDialog();

    setEllipsisVisible(getLocalAction(CVSCommandConstants.
      OPERATION_COMMIT_CMD_ID), showEllipsis);
  }

  /**
   * Re-evaluated here because isUsingCommitDialog depends on whether the options panel is visible.
   */
  @Override
  protected void setCommentsVisible(boolean visible)
  {
    super.setCommentsVisible(visible);
    updateEllipsisItems();
  }

  /**
   * The unedit, update and add actions never show an ellipsis in this window.
   */
  @Override
  protected void addToolbarActions(Toolbar toolbar)
  {
    updateVisibleToolbarActions(toolbar);

    setEllipsisVisible(getLocalAction(CVSCommandConstants.
      OPERATION_UNEDIT_CMD_ID), false);
    setEllipsisVisible(getLocalAction(CVSCommandConstants.
      OPERATION_UPDATE_CMD_ID), false);
    setEllipsisVisible(getLocalAction(CVSCommandConstants.
      OPERATION_ADD_CMD_ID), false);
  }

  /**
   * Clears the toolbar and refills it for the current mode. Local action 51 leads in every mode.
   * Outgoing then adds commit, undo, merge, diff, the comments toggle, the conflicts toggle and
   * the commit-options drop-down. Incoming adds update, and candidates adds add.
   */
  protected void updateVisibleToolbarActions(Toolbar toolbar)
  {
    toolbar.removeAll();

    toolbar.add(getLocalAction(51));

    if (getModeId() == Mode.OUTGOING)
    {
      toolbar.addSeparator();

      toolbar.add(getLocalAction(CVSCommandConstants.
        OPERATION_COMMIT_CMD_ID));
      toolbar.add(getLocalAction(CVSCommandConstants.
        OPERATION_UNDO_CHANGES_CMD_ID));
      toolbar.add(getLocalAction(CVSCommandConstants.
        OPERATION_MERGE_CMD_ID));
    }
    if (getModeId() == Mode.INCOMING)
    {
      toolbar.addSeparator();

      toolbar.add(getLocalAction(CVSCommandConstants.
        OPERATION_UPDATE_CMD_ID));
    }
    if (getModeId() == Mode.CANDIDATES)
    {
      toolbar.addSeparator();

      toolbar.add(getLocalAction(CVSCommandConstants.
        OPERATION_ADD_CMD_ID));
    }

    if (getModeId() == Mode.OUTGOING)
    {
      toolbar.addSeparator();

      toolbar.add(getLocalAction(CVSCommandConstants.
        OPERATION_DIFF_CMD_ID));


      toolbar.addSeparator();

      super.addCommentsToolbarAction(toolbar);
      toolbar.add(new ToggleToolButton(getDisplayConflictsAction()));


      toolbar.add(createCommitOptionsDropDown());
    }

    if (getModeId() == Mode.INCOMING)
    {

    }
    if (getModeId() == Mode.CANDIDATES)
    {

    }

    // The toolbar is laid out and repainted again because its children were replaced above.
    toolbar.validate();
    toolbar.invalidate();
    toolbar.repaint();
  }

  /**
   * The options action is the button's main action, and the force-commit toggle is its one popup
   * item. The options action is enabled only while commit or commit-all is enabled. The toggle
   * starts from the stored COMMIT_FORCE_COMMIT option, and a missing value reads as false.
   */
  private Component createCommitOptionsDropDown()
  {
    IdeAction optionsAction = ActionUtil.getAction(Resource.class,
        Ide.findOrCreateCmdID("CVSChangeListWindow.Options"), null,
        "CHANGELIST_OPTIONS", 11);
    IdeAction forceCommitAction = IdeAction.get(Ide.findOrCreateCmdID(
            "CVSChangeListWindow.ForceCommit"), null,
        CVSArb.getString(27), "",
        new Integer(0), null, null, true);
    forceCommitAction.putValue("Check", Boolean.TRUE);

    Action[] operationActions = getLocalOperationActions();
    // Only the first call creates the state listener, so that listener keeps the action array
    // passed on that first call.
    if (_optionsStateListener == null)
    {
      _optionsStateListener = new OptionsStateListener(optionsAction,
        operationActions);
    }

    addPropertyChangeListeners(operationActions, _optionsStateListener);
    // Syncs the options action right away, rather than waiting for the next "enabled" change on an
    // operation action.
    _optionsStateListener.updateOptionsState();

    Map options = CVSClient.getInstance().getChangeListOptionsCustomizer().getOptions();
    Boolean currentValue = (Boolean)options.get(CVSOptionId.COMMIT_FORCE_COMMIT);
    forceCommitAction.setState(currentValue == null ? false : currentValue.booleanValue());
    if (_forceCommitListener == null)
    {
    _forceCommitListener = new PropertyChangeListener()
    {

      public void propertyChange(PropertyChangeEvent pce)
      {
        // Only "State" changes are acted on. The new value goes into the customizer options, every
        // CVSOptionId entry is saved by name under "CVS.ChangeListWindow.OptionsMap" (the map
        // delayedInitialization reads), and the updated options are set back on the customizer.
        if (pce.getPropertyName().equals("State"))
        {
          Map options = CVSClient.getInstance().getChangeListOptionsCustomizer().getOptions();
          options.put(CVSOptionId.COMMIT_FORCE_COMMIT, pce.getNewValue());
          Map persistedOptionsMap = new HashMap();
          for (Iterator itr = options.entrySet().iterator(); itr.hasNext();)
          {
            Entry entry = (Entry) itr.next();
            // Keys that are not CVSOptionId are left out of the saved map, because
            // delayedInitialization rebuilds each key with CVSOptionId.valueOf.
            if (entry.getKey() instanceof CVSOptionId)
            {
              persistedOptionsMap.put(((CVSOptionId)entry.getKey()).name(), entry.getValue());
            }
          }
          Ide.getDTCache().putData("CVS.ChangeListWindow.OptionsMap", new VCSPropertyMap(persistedOptionsMap));
          CVSClient.getInstance().getChangeListOptionsCustomizer().setOptions(options);
          return;
        }
      }

    };
    }
    // If the same action instance comes back on a later rebuild, removing first keeps a single
    // registration of the listener on it.
    forceCommitAction.removePropertyChangeListener(_forceCommitListener);
    forceCommitAction.addPropertyChangeListener(_forceCommitListener);

    MenuToolButton popupButton = new MenuToolButton(new ToggleAction[0],
      optionsAction);
    popupButton.addPopupItem(forceCommitAction);
    return popupButton;
  }

  /**
   * Commit and commit-all are the two actions whose enabled state drives the options action.
   */
  private Action[] getLocalOperationActions()
  {

    int[] cmdIds = new int[]
                   {
                   CVSCommandConstants.OPERATION_COMMIT_CMD_ID,
                   CVSCommandConstants.OPERATION_COMMIT_ALL_CMD_ID,
                   };
    return getLocalActions(cmdIds);
  }

  /**
   * Returns an array parallel to cmdIds: element i is the local action for cmdIds[i].
   */
  private Action[] getLocalActions(int[] cmdIds)
  {
    Action[] actions = new Action[cmdIds.length];
    for (int i = 0; i < actions.length; i++)
      actions[i] = getLocalAction(cmdIds[i]);

    return actions;
  }

  /**
   * Removing before adding means repeated calls, one per toolbar rebuild, leave each action with
   * one registration of the listener.
   */
  private void addPropertyChangeListeners(Action[] actions,
    PropertyChangeListener l)
  {
    for (int i = 0; i < actions.length; i++)
    {
      actions[i].removePropertyChangeListener(l);
      actions[i].addPropertyChangeListener(l);
    }
  }

  /**
   * The constants are created before the "_nextOrdinal = 0" initializer runs. They therefore count
   * up from the field's default of 0 and get ordinals 0, 1 and 2; the initializer then sets the
   * counter back to 0. values() hands out a clone, so callers cannot change PRIVATE_VALUES.
   */
  private static class Mode
    extends oracle.ide.util.Enum
  {
    private Mode(String name)
    {
      super(name, _nextOrdinal++);
    }

    public static final Mode OUTGOING = new Mode("OUTGOING");
    public static final Mode INCOMING = new Mode("INCOMING");
    public static final Mode CANDIDATES = new Mode("CANDIDATES");

    static
    {
      PRIVATE_VALUES = new Mode[]
        {OUTGOING, INCOMING, CANDIDATES};
    }

    private static final Mode[] PRIVATE_VALUES;

    private static int _nextOrdinal = 0;

    public static final Mode valueOf(String name)
    {
      return (Mode) oracle.ide.util.Enum.valueOf(PRIVATE_VALUES, name);
    }

    public static final Mode[] values()
    {
      return (Mode[]) PRIVATE_VALUES.clone();
    }
  }

  /**
   * Shows files whose local status is added, removed, locally changed or conflicting. Its options
   * customizer is the shared commit customizer, which also supplies the comment text.
   */
  public static class OutgoingChangeList
    extends MultiChangeList
  {
    private ContextMenuListener _outgoingContextMenuListener;

    OutgoingChangeList()
    {
      super(Mode.OUTGOING);
    }

    @Override
    protected Icon getModeIcon()
    {
      return null;
    }

    @Override
    protected String getModeLabel()
    {
      return CVSArb.getString(81);
    }

    /**
     * Wraps the client's status cache, so this list reflects local state without calling the
     * server. Whether the comments panel is shown is restored from the DT cache, with false as the
     * default.
     */
    @Override
    protected void initializeChangeList()
    {
      setStatusCache(new MultiChangeListLocalStatusCache(CVSClient.
        getInstance().getStatusCache()));

      setOverlayItemProducer(CVSClient.getInstance().
        getChangeListOverlayItemProducer());


      setVisibleStatuses((VCSStatus[])
        new CVSFileStatus[]
        {
        CVSFileStatus.STATUS_ADDED,
        CVSFileStatus.STATUS_REMOVED,
        CVSFileStatus.STATUS_LOCALLY_CHANGED,
        CVSFileStatus.STATUS_CONFLICTS
      });
      setOptionsCustomizer(CVSClient.getInstance().getChangeListOptionsCustomizer());
      boolean showComments = Ide.getDTCache()
        .getBoolean("CVS.ChangeListWindow.CommentsVisible",
        false);
      this.setOptionsVisible(showComments);
    }

    /**
     * A single status column, typed as MultiChangeListStatus.
     */
    @Override
    protected DisplayProperty[] createDisplayProperties()
    {
      ClientDisplayProperty[] propertys = new ClientDisplayProperty[1];

      String displayName = CVSArb.getString(93);
      String description = CVSArb.getString(461);

      propertys[0] = new ClientDisplayProperty(displayName, description,
        MultiChangeListStatus.class);
      return propertys;
    }

    /**
     * Keeps the comment text in step with the template. If either the text or the template is
     * null, nothing happens. Empty text with templates on gets the template. Text equal to the
     * template with templates off is cleared. For example, "" with the setting on becomes the
     * template, while text the user typed is always kept.
     */
    @Override
    protected void defaultOptionsOnInitialInsert()
    {
      super.defaultOptionsOnInitialInsert();
      String currentComments = getCommentsCustomizer().getCommentText();
      String defaultTemplate =
        CVSUtil.readCommentsTemplate(Arrays.asList(getElements()));
      if (currentComments == null || defaultTemplate == null)
      {
        return;
      }
      if ("".equals(currentComments) && isUseCommentTemplatesSet())
      {
        getCommentsCustomizer().setCommentText(defaultTemplate);
      }
      else if (currentComments.equals(defaultTemplate) &&
        !isUseCommentTemplatesSet())
      {
        getCommentsCustomizer().setCommentText("");
      }
    }

    /**
     * The listener reacts only to processed events of kind 1 or 2. The check runs later on the
     * Swing event thread, because it reads and may change the shared conflicts toggle.
     */
    @Override
    protected ChangeListEventQueue createEventQueue()
    {
      ChangeListEventQueue eventQueue = new OutgoingChangeListEventQueue(this);

      eventQueue.addEventListener(new ChangeListEventListener()
      {
        public void eventDispatched(ChangeListEvent cle)
        {
        }

        public void eventProcessed(final ChangeListEvent cle)
        {
          if (cle.getKind() != 2 &&
              cle.getKind() != 1)
          {
            return;
          }

          // Turn the conflicts filter off once nothing is left to show
          EventQueue.invokeLater(new Runnable()
          {
            public void run()
            {
              if (CVSChangeListWindow.getDisplayConflictsAction().getState() &&
                  OutgoingChangeList.this.getElements().length <= 0)
              {
                CVSChangeListWindow.setDisplayConflicts(
                    OutgoingChangeList.this, false);
              }
            }
          });
        }
      });

      return eventQueue;
    }

    @Override
    protected String getBusyStatusMessage()
    {
      return CVSArb.getString(102);
    }

    @Override
    protected void addContextMenuListeners(ContextMenu contextMenu)
    {
      // A fresh listener is made on each add. removeContextMenuListeners detaches that same
      // instance and then drops the reference.
      _outgoingContextMenuListener =
          new OutgoingContextMenuListener(this);
      contextMenu.addContextMenuListener(_outgoingContextMenuListener);
    }

    @Override
    protected void removeContextMenuListeners(ContextMenu contextMenu)
    {
      contextMenu.removeContextMenuListener(_outgoingContextMenuListener);
      _outgoingContextMenuListener = null;
    }

    /**
     * Treated as true when the "property_use_comment_templates" property is not set.
     */
    private boolean isUseCommentTemplatesSet()
    {
      return CVSClient.getInstance().getBooleanProperty("property_use_comment_templates", Boolean.TRUE);
    }

    /**
     * The options customizer must also be a ChangeListCommentsCustomizer, or this cast throws a
     * ClassCastException.
     */
    private ChangeListCommentsCustomizer getCommentsCustomizer()
    {
      return (ChangeListCommentsCustomizer) CVSClient.getInstance().
        getChangeListOptionsCustomizer();
    }
  }

  /**
   * Its contents come only from UpdateStatusTask, which runs on a daemon Timer at the interval
   * chosen in the preferences. The timer is cancelled when the list stops, on each refresh, and in
   * a shutdown hook.
   */
  public static class IncomingChangeList
    extends MultiChangeList
  {
    private ContextMenuListener _incomingContextMenuListener;

    /**
     * The timer and task are both null while nothing is scheduled. _timerInterval caches the
     * interval in milliseconds, and null means it must be recomputed from the preferences.
     */
    private Timer _updateTimer;
    private UpdateStatusTask _updateTask;
    private Integer _timerInterval;

    IncomingChangeList()
    {
      super(Mode.INCOMING);

      // Each instance registers its own hook. The hook is never removed and only cancels the timer
      // when the JVM exits.
      Runtime.getRuntime().addShutdownHook(new Thread()
        {
          @Override
          public final void run()
          {
            cancelUpdateStatusTimer();
          }
        });
    }

    @Override
    protected Icon getModeIcon()
    {
      return null;
    }

    @Override
    protected String getModeLabel()
    {
      return CVSArb.getString(82);
    }

    @Override
    protected void initializeChangeList()
    {
      setStatusCache(new UpdateStatusCache());

      setOverlayItemProducer(CVSClient.getInstance().
        getChangeListOverlayItemProducer());


      // Only these four statuses are shown. LOCALLY_* entries, questionable files and
      // STATUS_NOT_KNOWN may sit in the cache but stay hidden.
      setVisibleStatuses(new UpdateStatus[]
        {
        UpdateStatus.REMOTELY_UPDATED,
        UpdateStatus.REMOTELY_UPDATED_NEW,
        UpdateStatus.REMOTELY_REMOVED,
        UpdateStatus.CONFLICTS_ON_MERGE
      });
    }

    @Override
    protected DisplayProperty[] createDisplayProperties()
    {
      ClientDisplayProperty[] propertys = new ClientDisplayProperty[1];

      String displayName = CVSArb.getString(94);
      String description = CVSArb.getString(98);

      propertys[0] = new ClientDisplayProperty(displayName, description,
        MultiChangeListStatus.class);
      return propertys;
    }

    @Override
    protected void startImpl()
    {
      super.startImpl();
    }

    /**
     * Cancelling before the superclass stop means no further timer run starts for a stopped list.
     */
    @Override
    protected void stopImpl()
    {
      cancelUpdateStatusTimer();

      super.stopImpl();
    }

    /**
     * Always discards the current timer and schedules a fresh one, which runs immediately. While
     * the IDE is still starting, scheduling waits until the main window opens; each call made
     * during startup adds its own IDE listener.
     */
    @Override
    public void refresh()
    {
      cancelUpdateStatusTimer();

      if (!Ide.isStarting())
      {
        scheduleUpdateStatusTask();
      }
      else
      {
        Ide.addIdeListener(new IdeAdapter()
          {
            @Override
            public void mainWindowOpened(IdeEvent e)
            {
              scheduleUpdateStatusTask();
            }
          });
      }
    }

    /**
     * Cancelling the task also sets its _cancelled flag, so a run already in progress stops at its
     * next canExit check.
     */
    private void cancelUpdateStatusTimer()
    {
      if (_updateTimer != null)
      {
        _updateTimer.cancel();
        _updateTimer = null;
      }
      if (_updateTask != null)
      {
        _updateTask.cancel();
        _updateTask = null;
      }
    }

    /**
     * Does nothing if a timer already exists, which guards against several deferred startup
     * listeners firing. It also does nothing if no pool exists. The timer is a daemon (new
     * Timer(true)), so it cannot keep the JVM alive. The first run has no delay and later runs
     * repeat every getTimerInterval() milliseconds.
     */
    private void scheduleUpdateStatusTask()
    {
      if (_updateTimer != null)
      {
        return;
      }

      CVSUtil.clearPerformanceCaches();

      VCSThreadPool threadPool;

      synchronized (CVSChangeListWindow.class)
      {
        threadPool = CVSChangeListWindow._threadPool;
      }

      if (threadPool == null)
      {
        return;
      }

      _updateTimer = new Timer(true);

      _updateTask = new UpdateStatusTask(this, threadPool);
      _updateTimer.schedule(_updateTask, 0,
        getTimerInterval().intValue());
    }

    /**
     * Example: the cached value is 60000 and the preference becomes 120 seconds. Then 120000
     * differs from 60000, so refresh() reschedules. If the interval was never computed, the old
     * value is null, equals fails, and a started list is refreshed.
     */
    public void timerIntervalChanged()
    {
      Integer timerInterval = _timerInterval;
      _timerInterval = null;

      if (!isStarted())
        return;

      if (getTimerInterval().equals(timerInterval))
        return;

      refresh();
    }

    /**
     * The preference is in seconds, and the default CVSPropertyKey value is used when it is unset.
     * For example, 30 gives 30000 ms, and 0 or a negative value gives Integer.MAX_VALUE ms. The
     * result is cached until timerIntervalChanged clears it.
     */
    private Integer getTimerInterval()
    {
      if (_timerInterval != null)
      {
        return _timerInterval;
      }

      Integer timer = (Integer) CVSClient.getInstance().getProperties().
        get("changelist_timer");
      if (timer == null)
      {
        timer = CVSPropertyKey.DEF_PROPERTY_CHANGELIST_TIMER;
      }

      // A non-positive setting effectively disables periodic refresh
      long timerMillis = timer.intValue() * 1000;
      // timerMillis is a long, so the cast to int below is exact for every value that passes this
      // check or gets replaced here.
      if (timerMillis <= 0)
      {
        timerMillis = Integer.MAX_VALUE;
      }

      _timerInterval = new Integer((int) timerMillis);

      return _timerInterval;
    }

    @Override
    protected ChangeListEventQueue createEventQueue()
    {
      return new IncomingChangeListEventQueue(this);
    }

    @Override
    protected String getBusyStatusMessage()
    {
      return CVSArb.getString(103);
    }

    @Override
    protected void addContextMenuListeners(ContextMenu contextMenu)
    {
      _incomingContextMenuListener =
          new IncomingContextMenuListener(this);
      contextMenu.addContextMenuListener(_incomingContextMenuListener);
    }

    @Override
    protected void removeContextMenuListeners(ContextMenu contextMenu)
    {
      contextMenu.removeContextMenuListener(_incomingContextMenuListener);
      _incomingContextMenuListener = null;
    }


    /**
     * Statuses built with a resource index get a label from CVSArb. QUESTIONABLE_FILE and
     * STATUS_NOT_KNOWN have a null label. Ordinals follow declaration order from 0 to 8, using the
     * same counter pattern as Mode.
     */
    private static class UpdateStatus
      extends oracle.ide.util.Enum
      implements MultiChangeListStatus
    {
      public static final UpdateStatus REMOTELY_UPDATED = new UpdateStatus(
        "REMOTELY_UPDATED", 95);
      public static final UpdateStatus REMOTELY_UPDATED_NEW = new UpdateStatus(
        "REMOTELY_UPDATED_NEW", 96);
      public static final UpdateStatus REMOTELY_REMOVED = new UpdateStatus(
        "REMOTELY_REMOVED", 97);
      public static final UpdateStatus CONFLICTS_ON_MERGE = new UpdateStatus(
        "CONFLICTS_ON_MERGE", 98);
      public static final UpdateStatus LOCALLY_MODIFIED = new UpdateStatus(
        "LOCALLY_MODIFIED", 99);
      public static final UpdateStatus LOCALLY_ADDED = new UpdateStatus(
        "LOCALLY_ADDED", 100);
      public static final UpdateStatus LOCALLY_REMOVED = new UpdateStatus(
        "LOCALLY_REMOVED", 101);

      public static final UpdateStatus QUESTIONABLE_FILE =
        new UpdateStatus("QUESTIONABLE_FILE");
      public static final UpdateStatus STATUS_NOT_KNOWN =
        new UpdateStatus("STATUS_NOT_KNOWN");

      private UpdateStatus(String name)
      {
        this(name, -1);
      }

      private UpdateStatus(String name, int labelResourceIndex)
      {
        super(name, _nextOrdinal++);

        _label = labelResourceIndex >= 0 ?
            CVSArb.getString(labelResourceIndex) : null;
      }

      public static final UpdateStatus valueOf(String name)
      {
        return (UpdateStatus) oracle.ide.util.Enum.valueOf(PRIVATE_VALUES, name);
      }

      public static final UpdateStatus[] values()
      {
        return (UpdateStatus[]) PRIVATE_VALUES.clone();
      }

      public String
      getChangeListLabel()
      {
        return _label;
      }

      public boolean
      isChangeListCellHighlighted()
      {
        // Only merge conflicts are highlighted in the incoming list.
        return equals(CONFLICTS_ON_MERGE);
      }

      static
      {
        PRIVATE_VALUES = new UpdateStatus[]
          {
          REMOTELY_UPDATED, REMOTELY_UPDATED_NEW, REMOTELY_REMOVED,
          CONFLICTS_ON_MERGE, LOCALLY_MODIFIED,
          LOCALLY_ADDED, LOCALLY_REMOVED,
          QUESTIONABLE_FILE,
          STATUS_NOT_KNOWN
        };
      }

      private static final UpdateStatus[] PRIVATE_VALUES;

      private static int _nextOrdinal = 0;

      private final String _label;
    }

    /**
     * One run gathers the sandbox directories of all cached projects and runs "cvs -nq update" in
     * each. It parses the reported codes into a URL-to-UpdateStatus map and drops merge conflicts
     * that already show locally. It then diffs HEAD against BASE for locally modified files,
     * replaces the list's cache, and enqueues one change event.
     */
    private static class UpdateStatusTask
      extends TimerTask
    {
      private final UpdateStatusCache _changeListStatusCache;
      private final IncomingChangeListEventQueue _changeListEventQueue;
      private final ChangeList _changeList;
      private final VCSThreadPool _threadPool;

      /**
       * Volatile because cancel() is called from other threads while run() reads the flag on the
       * timer thread.
       */
      private volatile boolean _cancelled;


      UpdateStatusTask(ChangeList changeList, VCSThreadPool threadPool)
      {
        _changeListStatusCache = (UpdateStatusCache) changeList.getStatusCache();
        _changeListEventQueue = (IncomingChangeListEventQueue) changeList.getEventQueue();
        _changeList = changeList;
        _threadPool = threadPool;
      }

      public boolean cancel()
      {
        _cancelled = true;
        return super.cancel();
      }

      public final void run()
      {
        if (!CVSFileURLFileSystemHelper.checkForCVS())
          return;

        // Skips this tick if the previous run has not finished or the list is busy, so runs never
        // overlap. The timer simply tries again at the next interval.
        if (_changeListEventQueue.isTaskInProgress() || _changeList.isBusy())
        {
          return;
        }

        // From here on, every exit path must clear the busy state. The early returns below do it
        // by hand, and later ones go through the finally block.
        setChangeListBusy(true);

        Project[] projects = VCSModelUtils.findCachedProjects();
        ChangeListProjectContent projectContent;

        Collection directoriesToQuery = new LinkedHashSet();

        for (int i = 0; i < projects.length; i++)
        {
          Collection directoryUrls = null;
          try
          {
            projectContent =
                new ChangeListProjectContent(projects[i],
                _changeListStatusCache);
            directoryUrls =
                new ArrayList(Arrays.asList(projectContent.
                getRecognizedBaseDirectoryURLs()));
          }
          catch (Exception ex)
          {
            setChangeListBusy(false);
            return;
          }

          for (Iterator itr = directoryUrls.iterator(); itr.hasNext();)
          {
            URL directoryUrl = (URL) itr.next();
            // Only existing directories that are open-session sandboxes are kept; every other URL
            // from the project is removed.
            if (URLFileSystem.isDirectory(directoryUrl) &&
                CVSUtil.isOpenSessionSandbox(directoryUrl))
            {
              continue;
            }

            itr.remove();
          }

          // The kept URLs are passed through coalesceURLs and added to a LinkedHashSet. The set
          // drops duplicates across projects and keeps the order in which they were first seen.
          directoriesToQuery.addAll(Arrays.asList(
              VCSFileSystemUtils.coalesceURLs((URL[]) directoryUrls.toArray(
              new URL[0]))));
        }

        if (canExit())
        {
          setChangeListBusy(false);
          return;
        }

        try
        {
          final Map updateStatusCacheMap =
              new HashMap();
          // A dry-run update in each sandbox reports the incoming changes
          Iterator itr = directoriesToQuery.iterator();
          while (itr.hasNext())
          {
            final URL directoryUrl = (URL) itr.next();
            {
              CVSRunner runner = createRunner();
              // "-n" makes CVS report what an update would do without changing any file, and "-q"
              // keeps its output quiet.
              runner.getParameters().setKeepCachedFiles(true);
              runner.setCmdList(Arrays.asList(
                "-nq", "update"));
              runner.setDirURL(directoryUrl);

              runner.addOutputMonitor(new CVSProcessStreamMonitor()
              {
                private Pattern _pattern;

                {
                  initialize();
                }

                private void
                initialize()
                {
                  // Matches lines such as "U src/Foo.java": group 1 is the one-character code (an
                  // upper-case letter or '?') and group 2 is the path relative to the directory
                  // being queried.
                  _pattern = Pattern.compile("^([\\p{Upper}\\?]) (.*)");
                }

                protected void streamLine(String line, CVSProcess process) throws Exception
                {
                  Matcher matcher = _pattern.matcher(line);
                  if (!matcher.matches())
                    return;

                  char updateCode = matcher.group(1).charAt(0);
                  URL url = URLFactory.newURL(directoryUrl,
                    matcher.group(2));

                  if (VCSConfigUtils.isGloballyIgnored(url))
                    return;

                  // Every matched line starts as STATUS_NOT_KNOWN. The checks below overwrite that
                  // for the codes they know, so any other letter stays STATUS_NOT_KNOWN.
                  updateStatusCacheMap.put(url, UpdateStatus.STATUS_NOT_KNOWN);

                  // For "U" and "P", existence decides the status. "U a.txt" with a.txt on disk
                  // gives REMOTELY_UPDATED, and with no a.txt on disk it gives
                  // REMOTELY_UPDATED_NEW.
                  if (updateCode == 'U' || updateCode == 'P')
                  {
                    UpdateStatus status =
                      URLFileSystem.exists(url) ?
                      UpdateStatus.REMOTELY_UPDATED :
                      UpdateStatus.REMOTELY_UPDATED_NEW;

                    updateStatusCacheMap.put(url, status);
                  }
                  if (updateCode == 'C')
                  {
                    updateStatusCacheMap.put(url,
                      UpdateStatus.CONFLICTS_ON_MERGE);

                  }

                  if (updateCode == 'M')
                  {
                    updateStatusCacheMap.put(url,
                      UpdateStatus.LOCALLY_MODIFIED);
                  }
                  if (updateCode == 'A')
                  {
                    updateStatusCacheMap.put(url, UpdateStatus.LOCALLY_ADDED);
                  }
                  if (updateCode == 'R')
                  {
                    updateStatusCacheMap.put(url,
                      UpdateStatus.LOCALLY_REMOVED);
                  }
                  // "D" is recorded the same way as "R", as LOCALLY_REMOVED.
                  if (updateCode == 'D')
                  {
                    updateStatusCacheMap.put(url,
                      UpdateStatus.LOCALLY_REMOVED);
                  }
                  // An unknown directory is dropped from the map entirely, while an unknown file
                  // is kept as QUESTIONABLE_FILE.
                  if (updateCode == '?')
                  {
                    if (URLFileSystem.isDirectory(url))
                    {
                      updateStatusCacheMap.remove(url);
                    }
                    else
                    {
                      updateStatusCacheMap.put(url,
                        UpdateStatus.QUESTIONABLE_FILE);
                    }
                  }
                }
              });

              runner.addErrorMonitor(new CVSProcessStreamMonitor()
                {
                  private Pattern _pattern;

                  {
                    initialize();
                  }

                  private void
                  initialize()
                  {
                    // Picks removals out of the error stream. For example, "cvs server: lib/a.jar
                    // is no longer in the repository" records lib/a.jar, relative to this
                    // directory, as REMOTELY_REMOVED.
                    _pattern =
                      Pattern.
                      compile(".*server: (.*) is no longer in the repository.*");
                  }

                  protected void streamLine(String line, CVSProcess process) throws Exception
                  {
                    Matcher matcher = _pattern.matcher(line);
                    if (!matcher.matches())
                      return;
                    URL url = URLFactory.newURL(directoryUrl,
                      matcher.group(1));
                    if (VCSConfigUtils.isGloballyIgnored(url))
                      return;
                    updateStatusCacheMap.put(url,
                      UpdateStatus.REMOTELY_REMOVED);
                  }
                });

              // Checked before each directory's command. Returning here still clears the busy
              // state in the finally block and leaves the cache as it was.
              if (canExit())
              {
                return;
              }

              runner.exec();
            }
          }

          if (canExit())
          {
            return;
          }

          CVSClient client = CVSClient.getInstance();
          itr = updateStatusCacheMap.entrySet().iterator();
          // A merge conflict is dropped when the client's status cache already holds
          // STATUS_CONFLICTS for that file, which is a status the outgoing list shows. If there is
          // no client, the loop does not run.
          for (Entry entry; client != null && itr.hasNext();)
          {
            entry = (Entry) itr.next();
            if (entry.getValue() == UpdateStatus.CONFLICTS_ON_MERGE)
            {
              URL url = (URL) entry.getKey();
              VCSStatusCache statusCache = client.getStatusCache();
              if (statusCache != null)
              {
                if (statusCache.get(url) == CVSFileStatus.STATUS_CONFLICTS)
                {
                  itr.remove();
                }
              }
            }
          }

          // Locally modified files may also have changed remotely;
          // a HEAD against BASE diff tells which ones did
          if (updateStatusCacheMap.values().contains(
            UpdateStatus.LOCALLY_MODIFIED))
          {
            final CVSRunner runner = createRunner();
            runner.getParameters().setKeepCachedFiles(true);
            Collection cmd = new ArrayList();
            cmd.add("-nq");
            cmd.add("diff");
            // "--brief" is added only when the runner is not a CVSInternalClientRunner.
            if (!(runner instanceof CVSInternalClientRunner))
            {
              cmd.add("--brief");
            }
            cmd.add("-rHEAD");
            cmd.add("-rBASE");
            runner.setCmdList(cmd);

            Collection urls = new ArrayList();
            for (itr = updateStatusCacheMap.entrySet().iterator();
                 itr.hasNext();)
            {
              Entry entry = (Entry) itr.next();
              if (entry.getValue() == UpdateStatus.LOCALLY_MODIFIED)
              {
                urls.add(entry.getKey());
              }
            }
            VCSDirectoryInvokable invokable;

            // The locally modified URLs are handed to a VCSDirectoryInvokable, which calls
            // doInvocation with a parent directory and file URLs. The same runner is reused, with
            // its directory and file list reset on each call.
            invokable =
                new VCSDirectoryInvokable(
                new VCSDirectoryInvokableState(
                (URL[]) urls.toArray(new URL[0])),
                10)
            {
              @Override
              protected boolean doInvocation(URL parent, URL[] invokeUrlArgs)
                throws Exception
              {
                String[] filenames =
                  VCSFileSystemUtils.getURLFileNames(invokeUrlArgs);
                runner.setDirURL(parent);
                runner.getParameters().setFiles(Arrays.asList(filenames));

                if (UpdateStatusTask.this.canExit())
                {
                  return false;
                }

                runner.exec();
                String output = runner.getOutputText();

                for (int i = 0; i < invokeUrlArgs.length; i++)
                {
                  // A file counts as changed on the server if the diff output contains "Index: "
                  // followed by its name. For example, "Index: Foo.java" upgrades Foo.java in this
                  // batch to REMOTELY_UPDATED.
                  if (output.indexOf("Index: " + URLFileSystem.getFileName(
                    invokeUrlArgs[i])) >= 0)
                  {
                    updateStatusCacheMap.put(invokeUrlArgs[i],
                      UpdateStatus.REMOTELY_UPDATED);
                  }
                }
                return true;
              }
            };
            // A false result ends the run before the cache is replaced, so the list keeps its
            // previous contents.
            if (invokable.runInvokable() == false)
            {
              return;
            }
          }

          // The event covers the old cache's URLs as well as the new ones, so rows whose status
          // has disappeared are re-evaluated too. The LinkedHashSet removes the overlap between
          // the two.
          Collection urls = new LinkedHashSet();

          urls.addAll(Arrays.asList(
              _changeListStatusCache.searchValues(VCSURLFilters.
              createNullFilter())));
          urls.addAll(updateStatusCacheMap.keySet());
          // The new map replaces the old cache as a whole, under the cache's lock.
          _changeListStatusCache.setInternalCache(updateStatusCacheMap);

          if (canExit())
          {
            return;
          }

          _changeListEventQueue.enqueue(
              new ChangeListEvent(1, (URL[])
              urls.toArray(new URL[0])));

          // Runs on the Swing event thread so that the docked view's actions are re-evaluated
          // against the new contents.
          EventQueue.invokeLater(new Runnable()
            {
              public void run()
              {
                DockStation dockStation = DockStation.getDockStation();
                Dockable dockable =
                    dockStation.getDockable(new ViewId(CVSClient.
                    CHANGE_LIST_ID));
                if (dockable instanceof View)
                {
                  View view = (View) dockable;
                  view.updateVisibleActions();
                }
              }
            });
        }
        catch (Exception ex)
        {
        }
        finally
        {
          // Exceptions are caught so that java.util.Timer, whose thread would otherwise die from
          // an uncaught exception, keeps scheduling later runs. The busy state is cleared in every
          // case.
          setChangeListBusy(false);
        }
      }

      /**
       * Runners are quiet unless the system property "jdev.cvs.debugincomingchanges" is true. All
       * of them run on the shared pool passed in from the window.
       */
      private CVSRunner createRunner()
      {
        CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
        runner.getParameters().setQuiet(!Boolean.getBoolean(
          "jdev.cvs.debugincomingchanges"));

        // Background queries must never prompt for credentials
        if (runner instanceof CVSInternalClientRunner)
        {
          ((CVSInternalClientRunner) runner).setPrompter(new CancelPrompter());
        }

        runner.setThreadPool(_threadPool);

        return runner;
      }

      /**
       * Enqueues a kind-5 event carrying the busy flag and records the same flag as the queue's
       * task-in-progress state. run() reads that state to avoid starting overlapping runs.
       */
      private void
      setChangeListBusy(boolean isBusy)
      {
        final ChangeListEvent cle = new ChangeListEvent(5, isBusy);
        _changeListEventQueue.enqueue(cle);
        _changeListEventQueue.setTaskInProgress(isBusy);
      }

      /**
       * True once the event queue is no longer alive or cancel() has been called. The long steps
       * of run() check it between stages.
       */
      private boolean
      canExit()
      {
        return !_changeListEventQueue.isAlive() || _cancelled;
      }


      /**
       * Declines each prompt: passwords and the passphrase get null, and the SSH2 yes/no question
       * gets false.
       */
      private class CancelPrompter
        extends OCVSPrompter
      {
        public String promptPassword(OCVSRoot root, String message)
        {
          return null;
        }

        public boolean promptSsh2YesNo(String message)
        {
          return false;
        }

        public String promptSsh2Passphrase(String message)
        {
          return null;
        }

        public String promptSsh2Password(String message)
        {
          return null;
        }
      }
    }

    /**
     * Keys are file URLs and values are UpdateStatus. Lookups that go through getImpl fill every
     * slot with STATUS_NOT_KNOWN, so only what the task stored via setInternalCache carries a real
     * status.
     */
    private static class UpdateStatusCache
      extends ChangeListStatusCache
    {
      protected final void
      getImpl(URL[] urls, ChangeListStatus[] statuses) throws Exception
      {
        for (int i = 0; i < statuses.length; i++)
        {
          statuses[i] = UpdateStatus.STATUS_NOT_KNOWN;
        }
      }

      synchronized void
      setInternalCache(Map newCache)
      {
        _cache.clear();
        _cache.putAll(newCache);
      }
    }

    private static class IncomingChangeListEventQueue
      extends CustomChangeListEventQueue
    {
      private boolean _taskInProgress;

      IncomingChangeListEventQueue(ChangeList changeList)
      {
        super(changeList);
      }

      // Busy state is driven by the update task instead
      protected void setChangeListBusy(boolean isBusy)
      {
      }

      /**
       * Busy changes reach the list only through here: this calls the superclass
       * setChangeListBusy, which this class overrides to do nothing.
       */
      protected void processBusyStateChanged(boolean busy) throws Exception
      {
        super.setChangeListBusy(busy);
      }

      /**
       * Written by UpdateStatusTask.setChangeListBusy and read at the start of each run.
       */
      private void setTaskInProgress(boolean taskInProgress)
      {
        _taskInProgress = taskInProgress;
      }

      private boolean isTaskInProgress()
      {
        return _taskInProgress;
      }
    }
  }

  /**
   * Lists files whose local status is unadded. Its event queue also drops missing and globally
   * ignored files.
   */
  public static class CandidatesChangeList
    extends MultiChangeList
  {
    private ContextMenuListener _candidatesContextMenuListener;

    CandidatesChangeList()
    {
      super(Mode.CANDIDATES);
    }

    @Override
    protected Icon getModeIcon()
    {
      return null;
    }

    @Override
    protected String getModeLabel()
    {
      return CVSArb.getString(83);
    }

    @Override
    protected void initializeChangeList()
    {
      setStatusCache(new MultiChangeListLocalStatusCache(CVSClient.
        getInstance().getStatusCache()));

      setOverlayItemProducer(CVSClient.getInstance().
        getChangeListOverlayItemProducer());


      setVisibleStatuses((VCSStatus[]) new CVSFileStatus[]
        {
        CVSFileStatus.STATUS_UNADDED
      });
    }

    @Override
    protected ChangeListEventQueue createEventQueue()
    {
      return new CandidatesChangeListEventQueue(this);
    }

    @Override
    protected String getBusyStatusMessage()
    {
      return CVSArb.getString(104);
    }

    @Override
    protected void addContextMenuListeners(ContextMenu contextMenu)
    {
      _candidatesContextMenuListener =
          new CandidatesContextMenuListener(this);
      contextMenu.addContextMenuListener(_candidatesContextMenuListener);
    }

    @Override
    protected void removeContextMenuListeners(ContextMenu contextMenu)
    {
      contextMenu.removeContextMenuListener(_candidatesContextMenuListener);
      _candidatesContextMenuListener = null;
    }
  }

  private static class CandidatesChangeListEventQueue
    extends CustomChangeListEventQueue
  {
    CandidatesChangeListEventQueue(ChangeList changeList)
    {
      super(changeList);
    }

    /**
     * Drops URLs that do not exist on disk or are globally ignored. The parent class then removes
     * directory paths, and the base queue filters by status.
     */
    protected void filterByStatus(Collection urls) throws Exception
    {
      for (Iterator itr = urls.iterator(); itr.hasNext(); )
      {
        URL url = (URL) itr.next();
        if (!URLFileSystem.exists(url) ||
            VCSConfigUtils.isGloballyIgnored(url))
        {
          itr.remove();
        }
      }

      super.filterByStatus(urls);
    }
  }


  private static abstract class CustomChangeListEventQueue
    extends ChangeListEventQueue
  {
    CustomChangeListEventQueue(ChangeList changeList)
    {
      super(changeList);
    }

    /**
     * Works on the caller's collection in place, through its iterator, so the collection must be
     * mutable. Directory paths are removed before the base status filter runs.
     */
    protected void filterByStatus(Collection urls) throws Exception
    {
      for (Iterator itr = urls.iterator(); itr.hasNext(); )
      {
        if (URLFileSystem.isDirectoryPath((URL) itr.next()))
        {
          itr.remove();
        }
      }

      super.filterByStatus(urls);
    }
  }


  private static class OutgoingChangeListEventQueue
    extends CustomChangeListEventQueue
  {
    OutgoingChangeListEventQueue(ChangeList changeList)
    {
      super(changeList);
    }

    /**
     * The base listing is widened with removed files. The CVS entries of each recognized base
     * directory are read, along with those of every URL that CVSListFilesUtil.listFiles returns
     * for it with argument 6. The HashSet drops duplicates before the result is copied into a
     * list.
     */
    protected Collection listProjectURLs(Project project,
      ChangeListProjectContent projectContent,
      VCSCancellable cancellable) throws Exception
    {
      Collection urls = new HashSet(super.listProjectURLs(project,
        projectContent,
        cancellable));
      Collection directoryUrls = new ArrayList();
      URL[] recognizedBaseDirectoryUrls =
        projectContent.getRecognizedBaseDirectoryURLs();
      directoryUrls.addAll(Arrays.asList(recognizedBaseDirectoryUrls));
      for (int i = 0; i < recognizedBaseDirectoryUrls.length; i++)
      {
        directoryUrls.addAll(CVSListFilesUtil.listFiles(
          recognizedBaseDirectoryUrls[i],
          6));
      }

      // Removed files no longer exist on disk, so find them via the entries
      for (Iterator itr = directoryUrls.iterator(); itr.hasNext(); )
      {
        URL directoryUrl = (URL) itr.next();
        if (directoryUrl != null)
        {
          addRemovedEntryURLs(urls, directoryUrl, cancellable);
        }
      }

      return new ArrayList(urls);
    }

    /**
     * Adds a URL only for a non-directory entry that is marked removed, is not globally ignored,
     * and is missing on disk. It stops early if the queue is no longer alive or the operation is
     * cancelled. An IOException while reading entries adds nothing.
     */
    private void addRemovedEntryURLs(Collection urls,
      URL directoryUrl,
      VCSCancellable cancellable)
    {
      Collection entries = null;

      try
      {
        if (!isAlive())
        {
          return;
        }

        entries = CVSEntriesCache.getInstance().getEntries(directoryUrl);
      }
      catch (IOException ioe)
      {
      }

      if (entries == null)
      {
        return;
      }

      for (Iterator itr = entries.iterator(); itr.hasNext() &&
           !cancellable.isCancelled(); )
      {
        CVSEntry entry = (CVSEntry) itr.next();
        if (!entry.isDirectory() && entry.isRemoved())
        {
          URL url = URLFactory.newURL(directoryUrl, entry.getName());
          if (!VCSConfigUtils.isGloballyIgnored(url))
          {
            if (!URLFileSystem.exists(url))
            {
              urls.add(url);
            }
          }
        }
      }
    }
  }

  /**
   * Merge becomes the default action whenever it is enabled for the clicked selection; otherwise
   * the superclass chooses the default.
   */
  private static class OutgoingContextMenuListener
    extends MultiChangeListContextMenuListener
  {
    OutgoingContextMenuListener(ChangeList changeList)
    {
      super(changeList);
    }

    protected IdeAction getDefaultAction(Context context)
    {
      IdeAction mergeAction = getContextualMergeAction(context);

      return mergeAction.isEnabled() ?
        mergeAction : super.getDefaultAction(context);
    }

    /**
     * Operation items appear only when something is selected and focus is not in the options
     * panel. Merge (0.9, if enabled) and the five operations (1.0) come first, then compare and
     * replace menus (3.0). The conflicts toggle (3.9) and refresh are added in every case.
     */
    public void menuWillShowImpl(ContextMenu popup)
    {
      Context context = popup.getContext();

      if (context.getSelection().length > 0 &&
          !getChangeList().isFocusInOptions())
      {
        IdeAction mergeAction = getContextualMergeAction(context);

        if (mergeAction.isEnabled())
        {
          popup.add(popup.createMenuItem(mergeAction), 0.9F);
        }

        popup.add(popup.createMenuItem(getLocalAction(popup,
          CVSCommandConstants.OPERATION_COMMIT_CMD_ID)), 1.0F);
        popup.add(popup.createMenuItem(getLocalAction(popup,
          CVSCommandConstants.OPERATION_COMMIT_ALL_CMD_ID)), 1.0F);
        popup.add(popup.createMenuItem(getLocalAction(popup,
          CVSCommandConstants.OPERATION_UNEDIT_CMD_ID)), 1.0F);
        popup.add(popup.createMenuItem(getLocalAction(popup,
          CVSCommandConstants.OPERATION_ADD_CMD_ID)), 1.0F);
        popup.add(popup.createMenuItem(getLocalAction(popup,
          CVSCommandConstants.OPERATION_UNDO_CHANGES_CMD_ID)), 1.0F);

        CompareViewer cv = CompareViewer.get();
        if (cv != null)
          popup.add(cv.getContextCompareMenu(), 3.0F);
        ReplaceMenuManager replaceMenuMgr = ReplaceMenuManager.getInstance();
        if (replaceMenuMgr != null)
          popup.add(replaceMenuMgr.getContextReplaceMenu(), 3.0F);

      }
      popup.add(Ide.getMenubar().createMenuItem(CVSChangeListWindow.
        getDisplayConflictsAction()), 3.9F);

      addMenuItemRefresh(popup);
    }

    /**
     * updateAction is called with this context before the caller checks isEnabled, so the enabled
     * state reflects the current selection.
     */
    private IdeAction getContextualMergeAction(Context context)
    {
      IdeAction mergeAction =
          getLocalAction(context, CVSCommandConstants.OPERATION_MERGE_CMD_ID);
      mergeAction.updateAction(context);

      return mergeAction;
    }
  }

  private static class IncomingContextMenuListener
    extends MultiChangeListContextMenuListener
  {
    IncomingContextMenuListener(ChangeList changeList)
    {
      super(changeList);
    }

    /**
     * Returns the action found for OPEN_INCOMING_CMD_ID; the window's constructor obtains that
     * action through IdeAction.get.
     */
    protected IdeAction getDefaultAction()
    {
      return IdeAction.find(OPEN_INCOMING_CMD_ID);

    }

    /**
     * With a selection, the menu offers open and open-head-revision (0.9), update and update-all
     * (1.0) and compare (3.0). Copy-file-list and refresh are always added. Select-in-navigator is
     * added only for a single selected item.
     */
    public void menuWillShowImpl(ContextMenu popup)
    {
      Context context = popup.getContext();
      Object[] selection = context.getSelection();

      if (selection.length > 0)
      {
        popup.add(popup.createMenuItem(IdeAction.find(
          ChangeListWindow.OPEN_CMD_ID)), 0.9F);

        popup.add(popup.createMenuItem(getLocalAction(popup,
          CVSCommandConstants.OPERATION_UPDATE_CMD_ID)), 1.0F);
        popup.add(popup.createMenuItem(getLocalAction(popup,
          CVSCommandConstants.OPERATION_UPDATE_ALL_CMD_ID)), 1.0F);

        popup.add(popup.createMenuItem(getLocalAction(popup,
          CVSCommandConstants.OPERATION_OPEN_HEAD_REVISION_CMD_ID)),
                  0.9F);

        CompareViewer cv = CompareViewer.get();
        if (cv != null)
          popup.add(cv.getContextCompareMenu(), 3.0F);
      }

      addMenuItemCopyFileList(popup);
      addMenuItemRefresh(popup);

      if (context.getSelection().length == 1)
      {
        addMenuItemSelectInNavigator(popup);
      }
    }
  }

  private static class CandidatesContextMenuListener
    extends MultiChangeListContextMenuListener
  {
    CandidatesContextMenuListener(ChangeList changeList)
    {
      super(changeList);
    }

    /**
     * With a selection, the menu offers add and add-all (1.0) and exclude-file-type (1.1). Refresh
     * and copy-file-list are always added, and select-in-navigator only for a single selected
     * item.
     */
    public void menuWillShowImpl(ContextMenu popup)
    {
      Context context = popup.getContext();

      if (context.getSelection().length > 0)
      {
        popup.add(popup.createMenuItem(getLocalAction(popup,
          CVSCommandConstants.OPERATION_ADD_CMD_ID)), 1.0F);
        popup.add(popup.createMenuItem(getLocalAction(popup,
          CVSCommandConstants.OPERATION_ADD_ALL_CMD_ID)), 1.0F);
        popup.add(popup.createMenuItem(getLocalAction(popup,
          CVSCommandConstants.OPERATION_EXCLUDE_FILE_TYPE_CMD_ID)),
                  1.1F);
      }
      addMenuItemRefresh(popup);
      addMenuItemCopyFileList(popup);

      if (context.getSelection().length == 1)
      {
        addMenuItemSelectInNavigator(popup);
      }
    }
  }

  /**
   * Keeps the options action enabled exactly when at least one operation action is enabled. With
   * an empty action array, getState returns false and the options action stays disabled.
   */
  private class OptionsStateListener
    implements PropertyChangeListener
  {
    private final Action _optionsAction;
    private final Action[] _operationActions;

    OptionsStateListener(Action optionsAction, Action[] operationActions)
    {
      _optionsAction = optionsAction;
      _operationActions = operationActions;
    }

    /**
     * Only "enabled" changes trigger a recompute, and the state is recomputed from all the
     * operation actions, not just the one that changed.
     */
    public void propertyChange(PropertyChangeEvent pce)
    {
      if (pce.getPropertyName().equals("enabled"))
      {
        updateOptionsState();
      }
    }

    private void updateOptionsState()
    {
      _optionsAction.setEnabled(getState());
    }

    private boolean getState()
    {
      for (int i = 0; i < _operationActions.length; i++)
      {
        if (_operationActions[i].isEnabled())
        {
          return true;
        }
      }

      return false;
    }
  }

  /**
   * Opening an incoming file performs the diff-against-head action in place of the default editor.
   * Any exception, including the one thrown when IdeAction.find returns null, is dropped, and in
   * that case nothing opens.
   */
  public static class OpenIncomingCommand extends OpenCommand
  {
    public OpenIncomingCommand()
    {
      super(OPEN_INCOMING_CMD_ID);
    }

    protected void openDefaultEditorInFrame(Context context)
    {
      try
      {
        IdeAction.find(CVSCommandConstants.OPERATION_DIFF_HEAD_CMD_ID).
          performAction();
      }
      catch (Exception ignore)
      {
      }
    }

  }

}
