package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * Root for the "pserver" method, adding the port and an HTTP proxy. Each is held as given, or null.
 */
public class OCVSPServerRoot
  extends OCVSRoot
{
  private final String _port;
  private final String _proxy;
  private final String _proxyPort;

  public OCVSPServerRoot(String rootSpec, String userName, String hostName, String port,
                         String repository, String proxy, String proxyPort)
  {
    super(rootSpec, ACCESS_METHOD_PSERVER, userName, hostName, repository);
    _port = port;
    _proxy = proxy;
    _proxyPort = proxyPort;
  }

  public String getPort()
  {
    return _port;
  }

  public String getProxy()
  {
    return _proxy;
  }

  public String getProxyPort()
  {
    return _proxyPort;
  }
}
