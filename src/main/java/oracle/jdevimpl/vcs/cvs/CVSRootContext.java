package oracle.jdevimpl.vcs.cvs;

import java.util.Map;

import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionDetailsKey;
import oracle.jdevimpl.vcs.cvs.util.CVSEnvironmentVars;

/**
 * A root with the CVS_RSH and CVS_SERVER values a command against it runs with.
 */
public final class CVSRootContext
{
  private final CVSRootString _root;
  private final String _rsh;
  private final String _server;

  /**
   * Takes CVS_RSH and CVS_SERVER from the connection of the root, where it sets them.
   */
  public CVSRootContext(CVSRootString root)
  {
    _root = root;
    CVSConnectionData connection = CVSUtil.getRootConnection(root);
    Map details = connection != null ? connection.getDetails() : null;
    _rsh = getSetValue(details, CVSConnectionDetailsKey.KEY_CONNECTION_SET_RSH,
                       CVSConnectionDetailsKey.KEY_CONNECTION_CVS_RSH);
    _server = getSetValue(details, CVSConnectionDetailsKey.KEY_CONNECTION_SET_SERVER,
                          CVSConnectionDetailsKey.KEY_CONNECTION_CVS_SERVER);
  }

  public CVSRootContext(String root, String rsh, String server)
  {
    _root = new CVSRootString(root);
    _rsh = rsh;
    _server = server;
  }

  private static String getSetValue(Map details, Object setKey, Object valueKey)
  {
    return details != null && Boolean.TRUE.equals(details.get(setKey)) ?
           (String)details.get(valueKey) : null;
  }

  public CVSRootString getCVSRoot()
  {
    return _root;
  }

  public String getCVSRsh()
  {
    return _rsh;
  }

  public String getCVSServer()
  {
    return _server;
  }

  /**
   * The connection whose root equals this root, or null.
   */
  public CVSConnectionData getConnection()
  {
    return CVSUtil.getRootConnection(_root);
  }

  /**
   * True for an :ext: root whose CVS_RSH, this context's or else the environment's, is an ssh.
   */
  public boolean isAccessExternalSSH()
  {
    String rsh = _rsh != null && !_rsh.equals("") ? _rsh :
                 CVSEnvironmentVars.getInstance().getVariable("CVS_RSH");
    return _root.getAccessMethod().equals("ext") && rsh != null &&
           rsh.toLowerCase().indexOf("ssh") >= 0;
  }
}
