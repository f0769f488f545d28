package oracle.jdevimpl.vcs.cvs.client;

/**
 * Constants of the CVS client.
 */
public interface CVSClientConstants
{
}
