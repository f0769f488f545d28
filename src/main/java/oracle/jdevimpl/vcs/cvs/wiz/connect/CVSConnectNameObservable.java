package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.util.Observable;

/**
 * The connection name shared by the connect wizard's pages; setName marks it changed, and the
 * caller notifies the observers.
 */
class CVSConnectNameObservable
extends Observable
{
  private String _name;

  String getName()
  {
    return _name;
  }

  void setName( String name )
  {
    _name = name;
    setChanged();
  }
}
