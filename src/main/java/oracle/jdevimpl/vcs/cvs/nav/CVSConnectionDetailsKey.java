/*
 * Names the keys of each connection's details map. Entries are looked up by these exact strings,
 * so an entry stored under a renamed key would no longer be found.
 */
package oracle.jdevimpl.vcs.cvs.nav;

/**
 * Keys of a connection's details map, as kept in cvs_connect.xml.
 */
public interface CVSConnectionDetailsKey
{
  public static final String KEY_CONNECTION_NAME = "name";
  public static final String KEY_CONNECTION_ROOT = "root";
  public static final String KEY_CONNECTION_CVS_RSH = "cvs_rsh";
  public static final String KEY_CONNECTION_CVS_SERVER = "cvs_server";
  public static final String KEY_CONNECTION_SET_RSH = "set_rsh";
  public static final String KEY_CONNECTION_SET_SERVER = "set_server";
  public static final String KEY_CONNECTION_ENCODING = "encoding";
  public static final String KEY_CONNECTION_AUTO_CONNECT = "auto_connect";
}
