package oracle.jdevimpl.vcs.cvs.nav;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.jdevimpl.vcs.cvs.client.CVSRootString;

/**
 * Queries and changes of the connection list. Queries read the model, so they work before the
 * list node is opened; changes go through the list node, which saves them.
 */
public class CVSConnectionListData
{
  private final CVSConnectionListNode _owner;
  private final CVSConnectionListModel _model;

  CVSConnectionListData(CVSConnectionListNode owner, CVSConnectionListModel model)
  {
    _owner = owner;
    _model = model;
  }

  public Collection getConnectionNames()
  {
    Collection names = new ArrayList();
    for (Iterator itr = _model.getKeys(); itr.hasNext(); )
      names.add(itr.next());
    return names;
  }

  public boolean hasConnection(String name)
  {
    return _model.getValues(name) != null;
  }

  public Map getConnectionDetails(String name)
  {
    return _model.getValues(name);
  }

  public String getConnectionRoot(String name)
  {
    Map details = _model.getValues(name);
    return details != null ? (String)details.get(CVSConnectionDetailsKey.KEY_CONNECTION_ROOT) : null;
  }

  /**
   * The name of the connection whose root equals the given one (as CVSRootString compares
   * roots), or null.
   */
  public String getRootConnection(String root)
  {
    CVSRootString rootString = new CVSRootString(root);
    for (Iterator itr = _model.getKeys(); itr.hasNext(); )
    {
      String name = (String)itr.next();
      String connectionRoot = getConnectionRoot(name);
      if (connectionRoot != null && rootString.equals(new CVSRootString(connectionRoot)))
        return name;
    }
    return null;
  }

  public int getConnectionCount()
  {
    return getConnectionNames().size();
  }

  public CVSConnectionData getConnectionAPI(String name)
  {
    return hasConnection(name) ? new CVSConnectionData(name, _model) : null;
  }

  public CVSConnectionNode getConnectionNode(String name)
  {
    return _owner.getConnectionNode(name);
  }

  public CVSConnectionListAPI createConnectionListAPI()
  {
    return new CVSConnectionListAPI(_owner, _model);
  }

  public void addConnection(Map details)
  {
    _owner.addConnectionImpl(details);
  }

  public void updateConnection(String name, Map details)
  {
    _owner.updateConnectionImpl(name, details);
  }

  public void removeConnection(String name)
  {
    _owner.removeConnectionImpl(name);
  }
}
