package oracle.jdevimpl.vcs.cvs.util;

/**
 * Keys of CVSAdminProperties; its implementers use none yet.
 */
public interface CVSAdminPropertyKey
{
}
