package oracle.jdevimpl.vcs.cvs.nav;

/**
 * An element that belongs to a connection.
 */
public interface CVSConnectionContext
{
  public CVSConnectionData getConnection();
}
