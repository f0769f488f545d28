// Stands in for the IDE host's class oracle.jdeveloper.history.HistoryManager: builds a file's history from the providers and shows it in a history viewer, with a compare of the selected revision against the file.
package oracle.jdeveloper.history;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.algorithm.text.TextCompareModel;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.history.HistoryComponent;
import oracle.javatools.history.HistoryEntry;
import oracle.javatools.history.HistoryModel;
import oracle.javatools.history.HistoryProperty;
import oracle.jdeveloper.compare.URLContributor;
import oracle.jdevimpl.history.HistoryViewer;

public class HistoryManager
{
  private static final HistoryManager INSTANCE = new HistoryManager();

  private final List _providers = new CopyOnWriteArrayList();

  public static HistoryManager getHistoryManager()
  {
    return INSTANCE;
  }

  /** The newest provider is asked first. */
  void addProvider(HistoryProvider provider)
  {
    _providers.add(0, provider);
  }

  /**
   * The entries of the provider for the file that pass its type filter and the given filter
   * (null for all). The stand-in host keeps no local history, so localHistory adds nothing.
   */
  public HistoryModel buildModel(URL url, boolean localHistory, HistoryFilter filter)
  {
    HistoryProvider provider = findProvider(url);
    if (provider == null)
      return new HistoryModel(new HistoryProperty[0], new HistoryEntry[0]);
    HistoryEntry[] entries = provider.getEntries(url, filter);
    HistoryFilter typeFilter = provider.getTypeFilter();
    List accepted = new ArrayList();
    for (int i = 0; i < entries.length; i++)
      if ((typeFilter == null || typeFilter.accept(entries[i])) && (filter == null || filter.accept(entries[i])))
        accepted.add(entries[i]);
    return new HistoryModel(provider.getProperties(), (HistoryEntry[])accepted.toArray(new HistoryEntry[0]));
  }

  public HistoryComponent createHistoryComponent(HistoryModel model)
  {
    return new HistoryComponent(model);
  }

  /**
   * Shows the history of the context's file in a window. The revision selected in the table, or
   * first the one the context's HistoryContext selector picks, is compared with the file. The
   * window is a history viewer of the upper and lower of two selected rows; focused, it is the
   * main window's last active view.
   */
  public void showHistory(final Context context)
  {
    final URL url = context.getNode().getURL();
    final HistoryProvider provider = findProvider(url);
    final HistoryModel model = buildModel(url, false, null);
    HistoryEntrySelector selector = HistoryContext.getHistoryEntrySelectorLHS(context);
    final HistoryEntry first = selector != null ? selector.select(model) : null;
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        final HistoryComponent table = createHistoryComponent(model);
        final JPanel comparePane = new JPanel(new BorderLayout());
        table.addListSelectionListener(new ListSelectionListener()
        {
          public void valueChanged(ListSelectionEvent e)
          {
            if (!e.getValueIsAdjusting())
              showCompare(provider, table.getSingleSelection(), url, comparePane);
          }
        });
        showCompare(provider, first, url, comparePane);
        final JTable rows = (JTable)table.getViewport().getView();
        rows.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        final HistoryViewer viewer = new HistoryViewer()
        {
          public Context getContext(EventObject event)
          {
            Context history = Context.newIdeContext(context.getNode());
            history.setSelection(new Element[] { history.getProject() });
            history.setView(this);
            return history;
          }

          public Element[] getSelectionLHS()
          {
            return selection(0);
          }

          public Element[] getSelectionRHS()
          {
            return selection(1);
          }

          private Element[] selection(int index)
          {
            int[] selected = rows.getSelectedRows();
            return selected.length > index ? new Element[] { new Revision(model.getEntry(selected[index])) }
                                           : new Element[0];
          }
        };
        rows.addFocusListener(new FocusAdapter()
        {
          public void focusGained(FocusEvent e)
          {
            Ide.getMainWindow().setLastActiveView(viewer);
          }
        });
        JFrame frame = new JFrame(url.getPath());
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setContentPane(new JSplitPane(JSplitPane.VERTICAL_SPLIT, table, comparePane));
        frame.setSize(900, 700);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
      }
    });
  }

  /** A selected row of the history viewer. */
  private static class Revision implements Element, HistoryElement
  {
    private final HistoryEntry _entry;

    Revision(HistoryEntry entry)
    {
      _entry = entry;
    }

    public Object getData()
    {
      return _entry;
    }

    public HistoryEntry getEntry()
    {
      return _entry;
    }
  }

  private HistoryProvider findProvider(URL url)
  {
    for (Iterator i = _providers.iterator(); i.hasNext(); )
    {
      HistoryProvider provider = (HistoryProvider)i.next();
      if (provider.isProviderFor(url))
        return provider;
    }
    return null;
  }

  private void showCompare(HistoryProvider provider, HistoryEntry entry, URL url, JPanel pane)
  {
    pane.removeAll();
    if (entry != null)
    {
      try
      {
        CompareContributor revision = provider.getCompareContributor(entry);
        if (revision == null)
          revision = entry.getCompareContributor();
        pane.add(new CompareView(new TextCompareModel(revision, new URLContributor(url))), BorderLayout.CENTER);
      }
      catch (Exception e)
      {
        MessageDialog.error(pane, String.valueOf(e.getMessage()), "History", null);
      }
    }
    pane.revalidate();
    pane.repaint();
  }
}
