package oracle.jdevimpl.vcs.cvs.client;

/**
 * Constants of the CVS client; its implementer reads none of them yet.
 */
public interface CVSClientConstants
{
}
