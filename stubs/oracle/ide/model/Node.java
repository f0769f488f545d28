// Stands in for the IDE host's class oracle.ide.model.Node: only the members this project calls.
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.net.URLFileSystem;

/**
 * A document in the IDE, found by its URL. open() tells the listeners registered for its type,
 * then runs openImpl(), whose base marks the node open; only then do the observers get
 * OBJECT_OPENED. Observers attach to a node and are told of the UpdateMessages fired for it.
 */
public class Node implements Element, Locatable, Dirtyable, Displayable
{
  private static final List _typeListeners = new ArrayList();

  private URL _url;
  private volatile boolean _open;
  private final List _observers = new ArrayList();
  private final ElementAttributes _attributes = new ElementAttributes();

  public Node()
  {
  }

  public Node(URL url)
  {
    _url = url;
  }

  public URL getURL()
  {
    return _url;
  }

  public void setURL(URL url)
  {
    _url = url;
  }

  public Object getData()
  {
    return null;
  }

  public ElementAttributes getAttributes()
  {
    return _attributes;
  }

  public Icon getIcon()
  {
    return null;
  }

  public String getShortLabel()
  {
    return _url != null ? URLFileSystem.getFileName(_url) : "";
  }

  public String getLongLabel()
  {
    return _url != null ? URLFileSystem.getPlatformPathName(_url) : getShortLabel();
  }

  public String getToolTipText()
  {
    return getLongLabel();
  }

  public String toString()
  {
    return getShortLabel();
  }

  public boolean isDirty()
  {
    return false;
  }

  /** Whether NodeFactory keeps this node in its cache. */
  protected boolean isTrackedInNodeCache()
  {
    return true;
  }

  public boolean isOpen()
  {
    return _open;
  }

  public void setOpen(boolean open)
  {
    _open = open;
  }

  public void open() throws IOException
  {
    if (_open)
      return;
    NodeEvent event = new NodeEvent(this);
    Object[] listeners;
    synchronized (_typeListeners)
    {
      listeners = _typeListeners.toArray();
    }
    for (int i = 0; i < listeners.length; i++)
    {
      Object[] entry = (Object[])listeners[i];
      if (((Class)entry[0]).isInstance(this))
        ((NodeListener)entry[1]).nodeWillOpen(event);
    }
    openImpl();
    if (_open)
      UpdateMessage.fire(this, UpdateMessage.OBJECT_OPENED);
  }

  protected void openImpl() throws IOException
  {
    _open = true;
  }

  public void close() throws IOException
  {
    if (_open)
      closeImpl();
  }

  protected void closeImpl() throws IOException
  {
    _open = false;
  }

  public void attach(Observer observer)
  {
    synchronized (_observers)
    {
      _observers.add(observer);
    }
  }

  public void detach(Observer observer)
  {
    synchronized (_observers)
    {
      _observers.remove(observer);
    }
  }

  void notifyObservers(UpdateMessage message)
  {
    Object[] observers;
    synchronized (_observers)
    {
      observers = _observers.toArray();
    }
    for (int i = 0; i < observers.length; i++)
      ((Observer)observers[i]).update(this, message);
  }

  /** The listener hears of every node that is an instance of type. */
  public static void addNodeListenerForTypeHierarchy(Class type, NodeListener listener)
  {
    synchronized (_typeListeners)
    {
      _typeListeners.add(new Object[] { type, listener });
    }
  }

  public static void removeNodeListenerForTypeHierarchy(Class type, NodeListener listener)
  {
    synchronized (_typeListeners)
    {
      for (Iterator itr = _typeListeners.iterator(); itr.hasNext();)
      {
        Object[] entry = (Object[])itr.next();
        if (entry[0] == type && entry[1] == listener)
          itr.remove();
      }
    }
  }
}
