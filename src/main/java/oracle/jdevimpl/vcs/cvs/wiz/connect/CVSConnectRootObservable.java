package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.util.Map;
import java.util.Observable;

import oracle.jdevimpl.vcs.cvs.client.CVSRootString;

/**
 * The root last applied by the connection or root page; both pages observe it.
 */
class CVSConnectRootObservable
extends Observable
{
  private CVSRootString _root;

  /**
   * A root the user changed on a page: the name follows it (see CVSConnectNamePage), and the
   * pages show it with the wizard's properties.
   */
  void applyRoot( String root, Map props, CVSConnectNameObservable nameobs )
  {
    CVSRootString rootstr = new CVSRootString( root );
    CVSConnectNamePage.propagateCurrentRootToName( props, nameobs, this, rootstr );
    setRoot( rootstr );
    notifyObservers( props );
  }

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
