package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.util.Observable;

import oracle.jdevimpl.vcs.cvs.client.CVSRootString;

/**
 * The root last applied by the connection or root page; setRoot marks it changed, and the page
 * notifies the observers with the wizard's properties.
 */
class CVSConnectRootObservable
extends Observable
{
  private CVSRootString _root;

  CVSRootString getRoot()
  {
    return _root;
  }

  void setRoot( CVSRootString root )
  {
    _root = root;
    setChanged();
  }
}
