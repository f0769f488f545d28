// Stands in for the IDE host's class oracle.ide.IdeMainWindow: only the members this project calls.
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import oracle.ide.view.View;

/**
 * The IDE's main frame, with the status bar along its foot. It tells its activation listeners
 * when it gains or loses the focus. The host sets the view that was last active.
 */
public class IdeMainWindow extends JFrame
{
  public static final String ACTION_CATEGORY_VIEW = "View";

  private final List _activationListeners = new ArrayList();
  private View _lastActiveView;

  public IdeMainWindow()
  {
    super(oracle.ide.util.IdeUtil.getProgramName());
    getContentPane().add(Ide.getStatusBar(), BorderLayout.SOUTH);
    addWindowListener(new WindowAdapter()
    {
      public void windowActivated(WindowEvent e)
      {
        IdeActivationEvent event = new IdeActivationEvent(IdeMainWindow.this);
        Object[] listeners = activationListeners();
        for (int i = 0; i < listeners.length; i++)
          ((IdeActivationListener)listeners[i]).activated(event);
      }

      public void windowDeactivated(WindowEvent e)
      {
        IdeActivationEvent event = new IdeActivationEvent(IdeMainWindow.this);
        Object[] listeners = activationListeners();
        for (int i = 0; i < listeners.length; i++)
          ((IdeActivationListener)listeners[i]).deactivated(event);
      }
    });
  }

  private synchronized Object[] activationListeners()
  {
    return _activationListeners.toArray();
  }

  public synchronized void addIdeActivationListener(IdeActivationListener listener)
  {
    _activationListeners.add(listener);
  }

  public synchronized void removeIdeActivationListener(IdeActivationListener listener)
  {
    _activationListeners.remove(listener);
  }

  public View getLastActiveView()
  {
    return _lastActiveView;
  }

  public void setLastActiveView(View view)
  {
    _lastActiveView = view;
  }
}
