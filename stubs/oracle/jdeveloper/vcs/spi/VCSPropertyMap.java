// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSPropertyMap: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.util.HashMap;
import java.util.Map;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/** A stored map of versioning properties; its listeners hear of each new map. */
public class VCSPropertyMap
{
  private Map _map;
  private final EventListenerList _listeners = new EventListenerList();

  public VCSPropertyMap()
  {
    this(new HashMap());
  }

  public VCSPropertyMap(Map map)
  {
    _map = map;
  }

  public Map getMap()
  {
    return _map;
  }

  public void setMap(Map map)
  {
    _map = map;
    fireChangeEventFromSource(this);
  }

  public void addChangeListener(ChangeListener listener)
  {
    _listeners.add(ChangeListener.class, listener);
  }

  public void removeChangeListener(ChangeListener listener)
  {
    _listeners.remove(ChangeListener.class, listener);
  }

  public void fireChangeEventFromSource(Object source)
  {
    ChangeListener[] listeners = (ChangeListener[])_listeners.getListeners(ChangeListener.class);
    for (int i = 0; i < listeners.length; i++)
      listeners[i].stateChanged(new ChangeEvent(source));
  }
}
