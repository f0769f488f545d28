/*
 * Describes a CVS root that uses the "ssh2" method. It adds a key, a proxy and a proxy port, kept
 * as the strings given, to the base root fields.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

public class OCVSSsh2Root extends OCVSRoot {
   private final String _key;
   private final String _proxy;
   private final String _proxyPort;

   public OCVSSsh2Root(String rootSpec, String userName, String hostName, String repository,
                       String key, String proxy, String proxyPort) {
      super(rootSpec, "ssh2", userName, hostName, repository);

      _key = key;
      _proxy = proxy;
      _proxyPort = proxyPort;
   }

   public String getKey() {
      return _key;
   }

   public String getProxy() {
      return _proxy;
   }

   public String getProxyPort() {
      return _proxyPort;
   }
}
