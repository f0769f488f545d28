// Stands in for the IDE host's class oracle.ide.explorer.ExplorerManager: only the members this project calls.
package oracle.ide.explorer;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

import oracle.ide.Context;
import oracle.ide.model.Node;

/**
 * The structure window: for the node of a context it shows the explorer registered for the type
 * of the node's data, in a frame titled with the registered title.
 */
public class ExplorerManager
{
  private static final ExplorerManager _manager = new ExplorerManager();

  private final Map<Class, Class> _explorerClasses = new LinkedHashMap<Class, Class>();
  private final Map<Class, String> _titles = new LinkedHashMap<Class, String>();
  private final Map<Class, Explorer> _explorers = new LinkedHashMap<Class, Explorer>();
  private Explorer _shown;
  private JFrame _frame;

  public static ExplorerManager getExplorerManager()
  {
    return _manager;
  }

  public synchronized void register(Class dataClass, Class explorerClass, Class parent,
                                    String title, Icon icon)
  {
    _explorerClasses.put(dataClass, explorerClass);
    _titles.put(dataClass, title);
  }

  /** Shows the explorer for the context's node; does nothing when none is registered for it. */
  public synchronized void showExplorer(Context context) throws ReflectiveOperationException
  {
    Node node = context.getNode();
    Object data = node != null ? node.getData() : null;
    for (Map.Entry<Class, Class> e : _explorerClasses.entrySet())
    {
      if (!e.getKey().isInstance(data))
        continue;
      Explorer explorer = _explorers.get(e.getValue());
      if (explorer == null)
        _explorers.put(e.getValue(), explorer =
          (Explorer)e.getValue().getDeclaredConstructor().newInstance());
      if (_shown != null)
        _shown.stateChanged(2);
      if (_frame == null)
      {
        _frame = new JFrame();
        _frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        _frame.setSize(300, 300);
      }
      explorer.setContext(context);
      _frame.setTitle(_titles.get(e.getKey()));
      _frame.getContentPane().removeAll();
      _frame.getContentPane().add(explorer.getGUI());
      explorer.stateChanged(0);
      _shown = explorer;
      _frame.validate();
      _frame.setVisible(true);
      return;
    }
  }
}
